/*
 * Stand-in for LWUIT's Button (see Component). In MicroEmulator only a ChoiceGroup of these items
 * takes focus, so the button is a one-row exclusive ChoiceGroup; firing it runs the listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

public class Button extends Label {

    private Vector listeners = new Vector();

    public Button() {
        this("");
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    void appendTo(Form form) {
        ChoiceGroup group = new ChoiceGroup(null, Choice.EXCLUSIVE);
        group.append(text, icon == null ? null : icon.image);
        form.append(group, this);
    }

    void fired(ChoiceGroup group) {
        fireActionEvent(listeners, new ActionEvent(this));
    }
}
