/**
 * Dials the INEC hotline 0707-0273-671.
 */
public class InecHotlineListener1 extends ContactNumberListener {

    public InecHotlineListener1(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273671");
    }
}
