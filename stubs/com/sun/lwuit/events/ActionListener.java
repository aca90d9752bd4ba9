/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls.
 */
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent evt);
}
