import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * The [Register] button of the first screen: saves the profile.
 */
public class RegisterListener implements ActionListener {

    private ReVoDa midlet;

    public RegisterListener(ReVoDa midlet) {
        this.midlet = midlet;
    }

    public void actionPerformed(ActionEvent evt) {
        // SavePreference does the checks and the storing; StartTest shows its error dialogs for
        // empty or short codes.
        midlet.SavePreference();
    }
}
