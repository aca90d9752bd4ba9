/*
 * Shows the main form that ReVoDa.getMainForm returns for the stored midlet; the Help, Party and
 * Psc back commands extend it.
 */
import com.sun.lwuit.Command;
import com.sun.lwuit.events.ActionEvent;

/**
 * Goes back to the main form.
 */
public class AboutBackCommand extends Command {

    private ReVoDa midlet;

    public AboutBackCommand(ReVoDa midlet, String name) {
        super(name);
        this.midlet = midlet;
    }

    public void actionPerformed(ActionEvent evt) {
        ReVoDa.getMainForm(midlet).show();
    }
}
