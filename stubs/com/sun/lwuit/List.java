/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a List is an EXCLUSIVE lcdui
 * ChoiceGroup, each entry's text and icon given by its ListCellRenderer. Choosing an entry
 * selects it and fires the List's ActionListeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.ListCellRenderer;
import java.util.Vector;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

public class List extends Component {

    private final Object[] items;
    private final Vector listeners = new Vector();
    private ListCellRenderer renderer;
    /**
     * Only stored here; LWUIT uses these to fix the selection, scroll smoothly and fire on a
     * click.
     */
    private int fixedSelection;
    private boolean smoothScrolling;
    private boolean fireOnClick;

    public List(Object[] items) {
        this.items = items;
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public int getSelectedIndex() {
        return item == null ? 0 : ((ChoiceGroup) item).getSelectedIndex();
    }

    public Object getSelectedItem() {
        return items[getSelectedIndex()];
    }

    public void setFixedSelection(int fixedSelection) {
        this.fixedSelection = fixedSelection;
    }

    public void setSmoothScrolling(boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

    public void setFireOnClick(boolean fireOnClick) {
        this.fireOnClick = fireOnClick;
    }

    int choiceType() {
        return Choice.EXCLUSIVE;
    }

    Item createItem() {
        ChoiceGroup group = new ChoiceGroup(null, choiceType());
        for (int i = 0; i < items.length; i++) {
            // Needs a renderer set that gives a Label; LWUIT gives a List a default renderer.
            Label entry = (Label) renderer.getListCellRendererComponent(this,
                    items[i], i, false);
            group.append(entry.getText(),
                    entry.getIcon() == null ? null : entry.getIcon().image);
        }
        return group;
    }

    void showOn(Form form) {
        super.showOn(form);
        form.addAction(item, new Runnable() {
            public void run() {
                fire(listeners, new ActionEvent(List.this));
            }
        });
    }
}
