/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: Form.addCommand makes it an
 * lcdui Command; when that is chosen, actionPerformed runs, then the form's command listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;

public class Command {

    final String name;
    private final int id;

    public Command(String name) {
        this(name, 0);
    }

    public Command(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void actionPerformed(ActionEvent evt) {
    }
}
