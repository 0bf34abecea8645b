/*
 * Stand-in for LWUIT's Form (see Component): an lcdui Form of the same title, with its components'
 * items and an lcdui Command for each command. A chosen command reaches the command listeners; a
 * fired ChoiceGroup, the component that it shows.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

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
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
    }

    public Form(String title) {
        this();
        setTitle(title);
    }

    public void setTitle(String title) {
        screen.setTitle(title);
    }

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
        screen.addCommand(shown);
    }

    public void addCommandListener(ActionListener l) {
        commandListeners.addElement(l);
    }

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

    /** Builds the screen anew from the components and makes it current. */
    public synchronized void show() {
        screen.deleteAll();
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
