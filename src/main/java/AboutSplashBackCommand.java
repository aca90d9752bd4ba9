import com.sun.lwuit.Command;
import com.sun.lwuit.events.ActionEvent;

/**
 * Goes back from the About form to the first screen.
 */
public class AboutSplashBackCommand extends Command {

    private ReVoDa midlet;

    public AboutSplashBackCommand(ReVoDa midlet, String name) {
        super(name);
        this.midlet = midlet;
    }

    /**
     * Returns to the registration screen; StartTest reaches About from there and expects to come
     * back to it.
     */
    public void actionPerformed(ActionEvent evt) {
        ReVoDa.getFirstForm(midlet).show();
    }
}
