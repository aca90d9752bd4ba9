/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: the event that a Command, a
 * Button or a List fires.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
