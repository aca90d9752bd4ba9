/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a List shows, for each entry,
 * the text and icon of the Label that its renderer gives.
 */
package com.sun.lwuit.list;

import com.sun.lwuit.Component;
import com.sun.lwuit.List;

public interface ListCellRenderer {

    Component getListCellRendererComponent(List list, Object value, int index,
            boolean isSelected);
}
