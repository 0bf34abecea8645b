/* Stand-in for LWUIT's ActionEvent (see com.sun.lwuit.Component). */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

/**
 * No getSource() here, unlike LWUIT.
 */
public class ActionEvent {

    private Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
