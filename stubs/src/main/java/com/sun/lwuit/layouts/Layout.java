/* Stand-in for LWUIT's Layout: components are shown one under another (see com.sun.lwuit.Component). */
package com.sun.lwuit.layouts;

public class Layout {
}
