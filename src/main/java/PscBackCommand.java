/**
 * Goes back to the main form.
 */
public class PscBackCommand extends AboutBackCommand {

    /**
     * Same action as AboutBackCommand; only the label differs.
     */
    public PscBackCommand(ReVoDa midlet, String name) {
        super(midlet, name);
    }
}
