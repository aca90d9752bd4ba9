/*
 * Routes a choice from the main menu list to the matching screen or action of the midlet. It reads
 * the selected MenuOptions from the List that fired the event and compares its name with fixed
 * strings, so a name that matches none of them does nothing.
 */
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * Opens the screen of the main menu entry that was chosen.
 */
public class menulistActionListener implements ActionListener {

    private ReVoDa midlet;

    public menulistActionListener(ReVoDa midlet) {
        this.midlet = midlet;
    }

    public void actionPerformed(ActionEvent evt) {
        // Assumes the event source is a List whose items are MenuOptions; any other source or item
        // type throws ClassCastException.
        MenuOptions option = (MenuOptions) ((List) evt.getSource()).
                getSelectedItem();
        String name = option.getName();
        // Names must match exactly, case included. Profile, Facebook and Twitter go through
        // instance methods of the midlet, and the rest through static ReVoDa helpers that take it.
        if (name.equals("Profile")) {
            midlet.ShowPreference();
        } else if (name.equals("Report")) {
            ReVoDa.showReportForm(midlet);
        } else if (name.equals("Call")) {
            ReVoDa.showContactPage(midlet);
        } else if (name.equals("Share")) {
            ReVoDa.showFriendForm(midlet);
        } else if (name.equals("Parties")) {
            ReVoDa.showPartyForm(midlet);
        } else if (name.equals("Facebook")) {
            midlet.SendFacebook();
        } else if (name.equals("Twitter")) {
            midlet.SendTwitter();
        } else if (name.equals("Feedback")) {
            ReVoDa.showFeedbackForm(midlet);
        } else if (name.equals("INEC")) {
            ReVoDa.showInecHotlines(midlet);
        } else if (name.equals("Police")) {
            ReVoDa.showPscForm(midlet);
        } else if (name.equals("Add PUs")) {
            ReVoDa.showAddPUFormFor(midlet);
        } else if (name.equals("Help")) {
            ReVoDa.showHelpForm(midlet);
        }
    }
}
