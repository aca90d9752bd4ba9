/**
 * Dials the INEC hotline 0707-0273-679.
 */
public class InecHotlineListener9 extends ContactNumberListener {

    public InecHotlineListener9(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273679");
    }
}
