/**
 * Goes back to the main form.
 */
public class HelpBackCommand extends AboutBackCommand {

    /**
     * Same action as AboutBackCommand; only the label differs.
     */
    public HelpBackCommand(ReVoDa midlet, String name) {
        super(midlet, name);
    }
}
