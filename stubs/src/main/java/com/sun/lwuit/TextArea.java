/* Stand-in for LWUIT's TextArea (see Component): a read-only lcdui StringItem. */
package com.sun.lwuit;

import javax.microedition.lcdui.StringItem;

public class TextArea extends Component {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public void setEditable(boolean editable) {
    }

    void appendTo(Form form) {
        form.screen.append(new StringItem(null, text));
    }
}
