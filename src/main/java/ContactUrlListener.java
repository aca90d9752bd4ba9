import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * A click-to-browse button: opens CivicNet's site, the EIEurl property, or the address that a
 * subclass gives.
 */
public class ContactUrlListener implements ActionListener {

    private ReVoDa midlet;
    private String url;

    public ContactUrlListener(ReVoDa midlet) {
        // Reads EIEurl once, at construction.
        this(midlet, midlet.getAppProperty("EIEurl"));
    }

    /**
     * Package-private: subclasses in this package give a fixed address instead.
     */
    ContactUrlListener(ReVoDa midlet, String url) {
        this.midlet = midlet;
        this.url = url;
    }

    public void actionPerformed(ActionEvent evt) {
        // Passes the stored address on unchanged.
        ReVoDa.openUrl(midlet, url);
    }
}
