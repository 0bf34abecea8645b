/* Stand-in for LWUIT's Container (see Component): layouts aside, children in the order added. */
package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

public class Container extends Component {

    private Vector components = new Vector();

    public Container() {
    }

    /**
     * The layout is ignored here, unlike LWUIT, which arranges children with it.
     */
    public Container(Layout layout) {
    }

    public void addComponent(Component cmp) {
        cmp.parent = this;
        components.addElement(cmp);
    }

    public void addComponent(Object constraints, Component cmp) {
        addComponent(cmp);
    }

    void appendTo(Form form) {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).appendTo(form);
        }
    }
}
