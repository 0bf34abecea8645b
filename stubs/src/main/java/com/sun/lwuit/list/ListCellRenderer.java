/* Stand-in for LWUIT's ListCellRenderer: the List stand-in shows the Label that it returns. */
package com.sun.lwuit.list;

import com.sun.lwuit.Component;
import com.sun.lwuit.List;

public interface ListCellRenderer {

    Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected);
}
