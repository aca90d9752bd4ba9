/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: lcdui has no virtual keypad
 * to install; the phone's own keypad types into its text fields.
 */
package com.sun.lwuit.impl.midp;

public class VKBImplementationFactory {

    public static void init() {
    }
}
