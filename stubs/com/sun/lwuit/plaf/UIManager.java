/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: it keeps the theme's
 * properties, which lcdui has no use for.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager instance = new UIManager();

    private final LookAndFeel lookAndFeel = new LookAndFeel();
    private Hashtable themeProps;

    public static UIManager getInstance() {
        return instance;
    }

    public LookAndFeel getLookAndFeel() {
        return lookAndFeel;
    }

    public void setThemeProps(Hashtable themeProps) {
        this.themeProps = themeProps;
    }
}
