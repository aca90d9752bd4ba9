/**
 * Dials the INEC hotline 0707-0273-674.
 */
public class InecHotlineListener4 extends ContactNumberListener {

    public InecHotlineListener4(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273674");
    }
}
