/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a component that Form.show
 * puts on an lcdui Form as one lcdui Item.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;
import java.util.Vector;
import javax.microedition.lcdui.Item;

public class Component {

    public static final int CENTER = Item.LAYOUT_CENTER;

    private final Style style = new Style();
    private boolean focusable = true;
    Item item;

    public Style getStyle() {
        return style;
    }

    /**
     * Ignored here; in LWUIT a non-focusable component never takes focus.
     */
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /** The lcdui Item that shows this component; made once, on its first show. */
    Item createItem() {
        return null;
    }

    void showOn(Form form) {
        if (item == null) {
            item = createItem();
        }
        form.append(item);
    }

    static void fire(Vector listeners, ActionEvent evt) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
        }
    }
}
