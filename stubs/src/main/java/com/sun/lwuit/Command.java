/* Stand-in for LWUIT's Command (see Component): a form shows it as an lcdui Command. */
package com.sun.lwuit;

public class Command {

    String commandName;

    public Command(String commandName) {
        this.commandName = commandName;
    }
}
