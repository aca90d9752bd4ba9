/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a Container is flattened onto
 * its Form, its components in the order they were added; layouts and their constraints are kept
 * out of lcdui, which lays out an lcdui Form itself.
 */
package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;
import java.util.Vector;

public class Container extends Component {

    private final Vector components = new Vector();
    private Layout layout;

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void addComponent(Component component) {
        components.addElement(component);
    }

    public void addComponent(Object constraint, Component component) {
        addComponent(component);
    }

    void showOn(Form form) {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).showOn(form);
        }
    }
}
