package unnamed;

import com.shimba.util.StringUtil;
import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Renders each story title of the main list as a Label, HTML removed.
 */
public class BiblicalRenderer implements ListCellRenderer {

    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
        // Each value must be a String; index and selection don't change the row.
        return new Label(StringUtil.removeHtml((String) value));
    }
}
