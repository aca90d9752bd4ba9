/**
 * Opens CivicNet's Twitter page.
 */
public class ContactTwitterListener extends ContactUrlListener {

    public ContactTwitterListener(ReVoDa midlet) {
        // A fixed address, not read from the app properties like EIEurl.
        super(midlet, "http://twitter.com/CivicNet");
    }
}
