/* Stand-in for LWUIT's Style: the lcdui items keep the device's look (see com.sun.lwuit.Component). */
package com.sun.lwuit.plaf;

public class Style {

    public void setBgColor(int bgColor) {
    }

    public void setBgTransparency(int transparency) {
    }
}
