/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a Form is an lcdui Form that
 * show() makes current, holding its components in the order they were added. Its commands, the
 * commands of its buttons and the choices made in its lists run on LWUIT's event thread.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class Form extends Container implements CommandListener,
        ItemStateListener {

    private final javax.microedition.lcdui.Form screen;
    private final Vector commandListeners = new Vector();
    // what each lcdui Command or Item of the screen runs when it is chosen
    private final Hashtable actions = new Hashtable();
    /**
     * Scrolling and the out transition are only kept here; LWUIT applies them, while lcdui scrolls
     * a Form itself.
     */
    private boolean scrollable;
    private CommonTransitions transitionOut;

    public Form(String title) {
        super(null);
        screen = new javax.microedition.lcdui.Form(title);
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setTransitionOutAnimator(CommonTransitions transitionOut) {
        this.transitionOut = transitionOut;
    }

    public void addCommand(final Command command) {
        addAction(new javax.microedition.lcdui.Command(command.name,
                javax.microedition.lcdui.Command.SCREEN, 1), new Runnable() {
            public void run() {
                ActionEvent evt = new ActionEvent(command);
                command.actionPerformed(evt);
                fire(commandListeners, evt);
            }
        });
    }

    public void setCommandListener(ActionListener listener) {
        commandListeners.removeAllElements();
        addCommandListener(listener);
    }

    public void addCommandListener(ActionListener listener) {
        commandListeners.addElement(listener);
    }

    public void show() {
        screen.deleteAll();
        showOn(this);
        Display.getInstance().display.setCurrent(screen);
    }

    void append(Item item) {
        screen.append(item);
    }

    void addAction(Object source, Runnable action) {
        if (source instanceof javax.microedition.lcdui.Command) {
            screen.addCommand((javax.microedition.lcdui.Command) source);
        }
        actions.put(source, action);
    }

    public void commandAction(javax.microedition.lcdui.Command command,
            Displayable displayable) {
        Display.getInstance().callSerially((Runnable) actions.get(command));
    }

    public void itemStateChanged(Item item) {
        Runnable action = (Runnable) actions.get(item);
        if (action != null) {
            Display.getInstance().callSerially(action);
        }
    }
}
