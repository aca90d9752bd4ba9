/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: lcdui has no styles, so a
 * Style keeps its values and nothing more.
 */
package com.sun.lwuit.plaf;

public class Style {

    private int fgColor;
    private int bgTransparency;

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
    }

    public void setBgTransparency(int bgTransparency) {
        this.bgTransparency = bgTransparency;
    }
}
