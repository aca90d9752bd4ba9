/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: it draws through the MIDlet's
 * lcdui Display, and runs every LWUIT listener on one event thread, where a listener may block in
 * Dialog.show. The third soft button has no lcdui counterpart: its value is kept.
 */
package com.sun.lwuit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance;

    final javax.microedition.lcdui.Display display;
    private final Executor events = Executors.newSingleThreadExecutor();
    private boolean thirdSoftButton;

    private Display(MIDlet midlet) {
        display = javax.microedition.lcdui.Display.getDisplay(midlet);
    }

    public static void init(MIDlet midlet) {
        instance = new Display(midlet);
    }

    public static Display getInstance() {
        return instance;
    }

    public void setThirdSoftButton(boolean thirdSoftButton) {
        this.thirdSoftButton = thirdSoftButton;
    }

    public boolean isTouchScreenDevice() {
        return new Canvas() {
            protected void paint(Graphics g) {
            }
        }.hasPointerEvents();
    }

    void callSerially(Runnable action) {
        events.execute(action);
    }
}
