/**
 * Dials the INEC hotline 0707-0273-672.
 */
public class InecHotlineListener2 extends ContactNumberListener {

    public InecHotlineListener2(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273672");
    }
}
