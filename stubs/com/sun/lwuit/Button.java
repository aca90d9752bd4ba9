/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls. MicroEmulator gives no focus
 * and no clicks to a StringItem or a CustomItem, so a Button becomes a command of the screen that
 * holds it, labelled with its text, that fires the Button's ActionListeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import java.util.Vector;

public class Button extends Label {

    private final Vector listeners = new Vector();
    private javax.microedition.lcdui.Command command;

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    void showOn(Form form) {
        if (command == null) {
            command = new javax.microedition.lcdui.Command(getText(),
                    javax.microedition.lcdui.Command.SCREEN, 1);
        }
        form.addAction(command, new Runnable() {
            public void run() {
                fire(listeners, new ActionEvent(Button.this));
            }
        });
    }
}
