import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Draws each main menu entry as its icon, its name and its description.
 */
public class MyListRenderer extends Label implements ListCellRenderer {

    public MyListRenderer(ReVoDa midlet) {
        super("");
    }

    /**
     * One Label serves every row. It is reset and returned for each cell, so nothing may keep it
     * between calls.
     */
    public Component getListCellRendererComponent(List list, Object value,
            int index, boolean isSelected) {
        // Every value must be a MenuOptions; anything else throws ClassCastException.
        MenuOptions option = (MenuOptions) value;
        setIcon(option.getIcon());
        setText(option.getName() + " - " + option.getDescription());
        return this;
    }
}
