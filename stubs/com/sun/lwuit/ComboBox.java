/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a ComboBox is a POPUP lcdui
 * ChoiceGroup; getSelectedIndex() reads it.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Choice;

public class ComboBox extends List {

    public ComboBox(Object[] items) {
        super(items);
    }

    int choiceType() {
        return Choice.POPUP;
    }
}
