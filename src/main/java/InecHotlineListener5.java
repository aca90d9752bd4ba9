/**
 * Dials the INEC hotline 0707-0273-675.
 */
public class InecHotlineListener5 extends ContactNumberListener {

    public InecHotlineListener5(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273675");
    }
}
