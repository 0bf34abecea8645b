/*
 * Stand-in for LWUIT (served by no registry), only what the app calls: LWUIT draws its own
 * widgets; this stand-in shows each one as MIDP lcdui items, one under another (see Form).
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.util.Vector;

public class Component {

    Container parent;
    private int preferredW;
    private Style style = new Style();

    public Style getStyle() {
        return style;
    }

    public int getPreferredW() {
        return preferredW;
    }

    public void setPreferredW(int preferredW) {
        this.preferredW = preferredW;
    }

    /**
     * Ignored in this stub, unlike LWUIT, which uses it in layout.
     */
    public void setPreferredH(int preferredH) {
    }

    Form getComponentForm() {
        return parent == null ? null : parent.getComponentForm();
    }

    /** Appends the lcdui items that show this component to its form's screen. */
    void appendTo(Form form) {
    }

    /** The ChoiceGroup that shows this component was fired. */
    void fired(javax.microedition.lcdui.ChoiceGroup group) {
    }

    /** Runs the listeners on a thread of their own, as LWUIT's event thread would. */
    static void fireActionEvent(final Vector listeners, final ActionEvent evt) {
        new Thread() {
            public void run() {
                for (int i = 0; i < listeners.size(); i++) {
                    ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
                }
            }
        }.start();
    }
}
