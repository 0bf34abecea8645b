/* Stand-in for LWUIT's Display (see Component): the MIDlet's lcdui Display and the form shown. */
package com.sun.lwuit;

import javax.microedition.midlet.MIDlet;

public class Display {

    private static Display instance = new Display();
    private javax.microedition.lcdui.Display display;
    private Form current;

    public static void init(MIDlet midlet) {
        instance.display = javax.microedition.lcdui.Display.getDisplay(midlet);
    }

    public static Display getInstance() {
        return instance;
    }

    public Form getCurrent() {
        return current;
    }

    void setCurrent(Form form) {
        current = form;
        display.setCurrent(form.screen);
    }
}
