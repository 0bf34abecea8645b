/* Stand-in for LWUIT's Resources: LWUIT's resource files (themes) are not read, so open() fails. */
package com.sun.lwuit.util;

import java.io.IOException;
import java.util.Hashtable;

public class Resources {

    public static Resources open(String resource) throws IOException {
        throw new IOException(resource + ": LWUIT resource files are not read by this stand-in");
    }

    /**
     * Null in this stub; LWUIT gives the theme names.
     */
    public String[] getThemeResourceNames() {
        return null;
    }

    public Hashtable getTheme(String id) {
        return null;
    }
}
