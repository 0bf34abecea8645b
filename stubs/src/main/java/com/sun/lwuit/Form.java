/*
 * Stand-in for LWUIT's Form (see Component): an lcdui Form with its components' items and commands.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class Form extends Container implements CommandListener, ItemStateListener {

    javax.microedition.lcdui.Form screen = new javax.microedition.lcdui.Form("");
    Hashtable commands = new Hashtable();
    private Hashtable groups = new Hashtable();
    private Vector commandListeners = new Vector();

    public Form() {
    }

    public Form(String title) {
        setTitle(title);
    }

    public void setTitle(String title) {
        screen.setTitle(title);
    }

    /**
     * Ignored in this stub, unlike LWUIT, where it decides whether the form scrolls.
     */
    public void setScrollable(boolean scrollable) {
    }

    public int getWidth() {
        return screen.getWidth();
    }

    public int getHeight() {
        return screen.getHeight();
    }

    public void addCommand(Command cmd) {
        javax.microedition.lcdui.Command shown = new javax.microedition.lcdui.Command(
                cmd.commandName, javax.microedition.lcdui.Command.SCREEN, commands.size() + 1);
        commands.put(shown, cmd);
    }

    public void addCommandListener(ActionListener l) {
        commandListeners.addElement(l);
    }

    /**
     * Both animators are ignored here, unlike LWUIT, which animates the change of form.
     */
    public void setTransitionInAnimator(CommonTransitions transition) {
    }

    public void setTransitionOutAnimator(CommonTransitions transition) {
    }

    Form getComponentForm() {
        return this;
    }

    void append(ChoiceGroup group, Component cmp) {
        screen.append(group);
        groups.put(group, cmp);
    }

    /** Makes a new screen current: MicroEmulator loses the focus of one made current twice. */
    public synchronized void show() {
        screen = new javax.microedition.lcdui.Form(screen.getTitle());
        for (Enumeration e = commands.keys(); e.hasMoreElements();) {
            screen.addCommand((javax.microedition.lcdui.Command) e.nextElement());
        }
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
        groups.clear();
        appendTo(this);
        Display.getInstance().setCurrent(this);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        fireActionEvent(commandListeners, new ActionEvent(commands.get(c)));
    }

    public void itemStateChanged(Item item) {
        ((Component) groups.get(item)).fired((ChoiceGroup) item);
    }
}
