/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: show() puts up an lcdui Alert
 * that stays until it is answered, blocks its caller until then, and puts back the screen that
 * was current.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Dialog implements CommandListener {

    private javax.microedition.lcdui.Command answer;

    public static boolean show(String title, String text, String okText,
            String cancelText) {
        javax.microedition.lcdui.Display display = Display.getInstance().display;
        Displayable previous = display.getCurrent();
        Alert alert = new Alert(title, text, null, null);
        alert.setTimeout(Alert.FOREVER);
        javax.microedition.lcdui.Command ok = new javax.microedition.lcdui.Command(
                okText, javax.microedition.lcdui.Command.OK, 1);
        alert.addCommand(ok);
        if (cancelText != null) {
            alert.addCommand(new javax.microedition.lcdui.Command(cancelText,
                    javax.microedition.lcdui.Command.CANCEL, 1));
        }
        Dialog dialog = new Dialog();
        alert.setCommandListener(dialog);
        display.setCurrent(alert);
        boolean result = dialog.await() == ok;
        display.setCurrent(previous);
        return result;
    }

    private synchronized javax.microedition.lcdui.Command await() {
        while (answer == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                return null;
            }
        }
        return answer;
    }

    public synchronized void commandAction(javax.microedition.lcdui.Command command,
            Displayable displayable) {
        answer = command;
        notify();
    }
}
