/**
 * Dials the INEC hotline 0707-0273-676.
 */
public class InecHotlineListener6 extends ContactNumberListener {

    public InecHotlineListener6(ReVoDa midlet) {
        // Stored without a plus; the tests expect the tel: address with one.
        super(midlet, "2347070273676");
    }
}
