import com.sun.lwuit.Command;
import com.sun.lwuit.events.ActionEvent;

/**
 * Goes back from the REC list to the INEC hotlines.
 */
public class RecBackCommand extends Command {

    private ReVoDa midlet;

    public RecBackCommand(ReVoDa midlet, String name) {
        super(name);
        this.midlet = midlet;
    }

    /**
     * Not the main form: Back leads to the hotlines screen, where REC List was pressed.
     */
    public void actionPerformed(ActionEvent evt) {
        ReVoDa.showInecHotlines(midlet);
    }
}
