import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * A click-to-call button: dials CivicNet's first phone line, the EIEnumber property, or the
 * number that a subclass gives.
 */
public class ContactNumberListener implements ActionListener {

    private ReVoDa midlet;
    private String number;

    /**
     * Reads EIEnumber once, at construction, and keeps it for every click.
     */
    public ContactNumberListener(ReVoDa midlet) {
        this(midlet, midlet.getAppProperty("EIEnumber"));
    }

    /**
     * Package-private, so only classes in this package can give their own number.
     */
    ContactNumberListener(ReVoDa midlet, String number) {
        this.midlet = midlet;
        this.number = number;
    }

    public void actionPerformed(ActionEvent evt) {
        // Passes the stored number on as is, without any check.
        ReVoDa.dialNumber(midlet, number);
    }
}
