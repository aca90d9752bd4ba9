/**
 * Dials CivicNet's second phone line, the EIEnumber2 property.
 */
public class ContactNumber2Listener extends ContactNumberListener {

    public ContactNumber2Listener(ReVoDa midlet) {
        // Read once here; a missing property gives getAppProperty's null.
        super(midlet, midlet.getAppProperty("EIEnumber2"));
    }
}
