/* Stand-in for LWUIT's ActionListener (see com.sun.lwuit.Component). */
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent evt);
}
