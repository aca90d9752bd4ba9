/**
 * Opens the app's page.
 */
public class RevodaListener extends ContactUrlListener {

    public RevodaListener(ReVoDa midlet) {
        // A fixed address, not read from the app properties like EIEurl.
        super(midlet, "http://reporting-app.example");
    }
}
