/* Stand-in for LWUIT's BoxLayout (see Layout). */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout {

    public static final int X_AXIS = 1;

    public BoxLayout(int axis) {
    }
}
