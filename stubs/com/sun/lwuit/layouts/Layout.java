/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: lcdui lays out an lcdui Form
 * itself, so a layout keeps its values and nothing more.
 */
package com.sun.lwuit.layouts;

public abstract class Layout {
}
