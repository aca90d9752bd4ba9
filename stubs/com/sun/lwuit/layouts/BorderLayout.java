/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls (see Layout).
 */
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {

    public static final String NORTH = "North";
    public static final String CENTER = "Center";
    public static final String SOUTH = "South";
}
