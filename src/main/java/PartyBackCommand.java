/**
 * Goes back to the main form.
 */
public class PartyBackCommand extends AboutBackCommand {

    /**
     * Same action as AboutBackCommand; only the label differs.
     */
    public PartyBackCommand(ReVoDa midlet, String name) {
        super(midlet, name);
    }
}
