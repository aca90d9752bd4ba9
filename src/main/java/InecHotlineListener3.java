/**
 * Dials the INEC hotline 0707-0273-673.
 */
public class InecHotlineListener3 extends ContactNumberListener {

    public InecHotlineListener3(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273673");
    }
}
