/*
 * Stand-in for LWUIT's List (see Button): its rows, as its renderer's Labels, are an exclusive
 * ChoiceGroup; choosing a row selects it and runs the listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

public class List extends Component {

    private Vector items = new Vector();
    private Vector listeners = new Vector();
    private ListCellRenderer renderer;
    private int selectedIndex;

    /** Adds a row, and shows it at once if the list's form is shown. */
    public void addItem(Object item) {
        items.addElement(item);
        Form form = getComponentForm();
        if (form != null && form == Display.getInstance().getCurrent()) {
            form.show();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    void appendTo(Form form) {
        if (items.size() == 0) {
            return;
        }
        ChoiceGroup group = new ChoiceGroup(null, Choice.EXCLUSIVE);
        for (int i = 0; i < items.size(); i++) {
            Label row = (Label) renderer.getListCellRendererComponent(this, items.elementAt(i), i, false);
            group.append(row.text, row.icon == null ? null : row.icon.image);
        }
        group.setSelectedIndex(selectedIndex, true);
        form.append(group, this);
    }

    void fired(ChoiceGroup group) {
        selectedIndex = group.getSelectedIndex();
        fireActionEvent(listeners, new ActionEvent(this));
    }
}
