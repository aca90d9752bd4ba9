/**
 * Opens CivicNet's Facebook page.
 */
public class ContactFacebookListener extends ContactUrlListener {

    public ContactFacebookListener(ReVoDa midlet) {
        // Passes a fixed address, so the EIEurl property is not read.
        super(midlet, "http://m.facebook.com/CivicNet");
    }
}
