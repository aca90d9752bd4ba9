/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: lcdui has no tactile
 * feedback, so the duration is kept and nothing more.
 */
package com.sun.lwuit.plaf;

public class LookAndFeel {

    private int tactileTouchDuration;

    public void setTactileTouchDuration(int tactileTouchDuration) {
        this.tactileTouchDuration = tactileTouchDuration;
    }
}
