/**
 * Dials the INEC hotline 0707-0273-678.
 */
public class InecHotlineListener8 extends ContactNumberListener {

    public InecHotlineListener8(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273678");
    }
}
