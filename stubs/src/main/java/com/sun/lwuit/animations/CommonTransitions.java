/* Stand-in for LWUIT's CommonTransitions: screens change at once, with no animation. */
package com.sun.lwuit.animations;

public class CommonTransitions {

    public static final int SLIDE_HORIZONTAL = 0;

    public static CommonTransitions createFade(int duration) {
        return new CommonTransitions();
    }

    public static CommonTransitions createSlide(int type, boolean forward, int duration) {
        return new CommonTransitions();
    }
}
