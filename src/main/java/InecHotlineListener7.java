/**
 * Dials the INEC hotline 0707-0273-677.
 */
public class InecHotlineListener7 extends ContactNumberListener {

    public InecHotlineListener7(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273677");
    }
}
