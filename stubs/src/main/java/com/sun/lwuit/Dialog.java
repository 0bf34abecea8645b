/*
 * Stand-in for LWUIT's Dialog (see Form), modal: show() returns once a command is chosen, and the
 * form shown before comes back.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Displayable;

public class Dialog extends Form {

    private Command chosen;

    public Dialog(String title) {
        super(title);
    }

    /** Tells whether okText was chosen. */
    public static boolean show(String title, String text, String okText, String cancelText) {
        Dialog dialog = new Dialog(title);
        TextArea body = new TextArea();
        body.setText(text);
        dialog.addComponent(body);
        Command ok = new Command(okText);
        dialog.addCommand(ok);
        dialog.addCommand(new Command(cancelText));
        dialog.show();
        return dialog.chosen == ok;
    }

    public void show() {
        Form previous = Display.getInstance().getCurrent();
        synchronized (this) {
            chosen = null;
            super.show();
            while (chosen == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        previous.show();
    }

    public synchronized void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        chosen = (Command) commands.get(c);
        notifyAll();
    }
}
