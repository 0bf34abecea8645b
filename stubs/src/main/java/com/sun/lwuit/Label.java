/* Stand-in for LWUIT's Label (see Component): icon as an lcdui ImageItem, text as a StringItem. */
package com.sun.lwuit;

import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

public class Label extends Component {

    String text;
    Image icon;

    public Label() {
    }

    public Label(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    void appendTo(Form form) {
        if (icon != null) {
            form.screen.append(new ImageItem(null, icon.image, ImageItem.LAYOUT_DEFAULT, null));
        }
        if (text != null) {
            form.screen.append(new StringItem(null, text));
        }
    }
}
