import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Draws each option of a combo box as a check-box entry with its text.
 */
public class checkBoxRenderer extends Label implements ListCellRenderer {

    public checkBoxRenderer() {
        super("");
    }

    public Component getListCellRendererComponent(List list, Object value,
            int index, boolean isSelected) {
        // Shows only toString; the selection state is not drawn, and a null value throws.
        setText(value.toString());
        return this;
    }
}
