/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a read-only TextArea is an
 * lcdui StringItem with its text, an editable one an lcdui TextField, read back by getText().
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class TextArea extends Component {

    public static final int PHONENUMBER = javax.microedition.lcdui.TextField.PHONENUMBER;

    private String text = "";
    /**
     * Rows, columns, border and growth are stored but unused here; LWUIT sizes and draws the area
     * with them.
     */
    private int rows;
    private int columns;
    private int constraint;
    private int maxSize = 500;
    private boolean editable = true;
    private boolean borderPainted = true;
    private boolean growByContent;

    public TextArea() {
    }

    public TextArea(int rows, int columns, int constraint) {
        this.rows = rows;
        this.columns = columns;
        this.constraint = constraint;
    }

    public String getText() {
        if (item instanceof javax.microedition.lcdui.TextField) {
            return ((javax.microedition.lcdui.TextField) item).getString();
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
        if (item instanceof javax.microedition.lcdui.TextField) {
            ((javax.microedition.lcdui.TextField) item).setString(text);
        }
    }

    /**
     * Read only at first show here, so a later change is ignored, unlike LWUIT.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setConstraint(int constraint) {
        this.constraint = constraint;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setBorderPainted(boolean borderPainted) {
        this.borderPainted = borderPainted;
    }

    public void setGrowByContent(boolean growByContent) {
        this.growByContent = growByContent;
    }

    Item createItem() {
        if (editable) {
            return new javax.microedition.lcdui.TextField(null, text, maxSize,
                    constraint);
        }
        return new StringItem(null, text);
    }
}
