/*
 * A command that, when chosen, asks the stored midlet to text its share counter through
 * SendShareCounter.
 */
import com.sun.lwuit.Command;
import com.sun.lwuit.events.ActionEvent;

/**
 * Sends the share counter by SMS.
 */
public class HelpSendCounterCommand extends Command {

    private ReVoDa midlet;

    public HelpSendCounterCommand(ReVoDa midlet, String name) {
        super(name);
        this.midlet = midlet;
    }

    public void actionPerformed(ActionEvent evt) {
        midlet.SendShareCounter();
    }
}
