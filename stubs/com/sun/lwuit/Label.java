/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a Label is an lcdui
 * StringItem with its text, or an ImageItem with its icon.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class Label extends Component {

    private String text;
    private Image icon;
    private int alignment;

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    /**
     * Once shown, the label keeps its old text here, unlike LWUIT.
     */
    public void setText(String text) {
        this.text = text;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    Item createItem() {
        if (icon == null) {
            return new StringItem(null, text);
        }
        return new ImageItem(null, icon.image, alignment, text);
    }
}
