/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: an editable TextArea, shown
 * as an lcdui TextField.
 */
package com.sun.lwuit;

public class TextField extends TextArea {
}
