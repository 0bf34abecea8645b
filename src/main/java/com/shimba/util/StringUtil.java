package com.shimba.util;

/**
 * String helpers for the text that comes from the server.
 */
public class StringUtil {

    private static final String[] ENTITIES = {"&amp;", "&lt;", "&gt;", "&quot;", "&nbsp;"};
    /**
     * CHARACTERS.charAt(i) is the character of ENTITIES[i], so keep both in the same order.
     */
    private static final String CHARACTERS = "&<>\"\u00a0";

    /**
     * Returns the text with every tag (&lt;...&gt;) removed and the entities &amp;amp; &amp;lt;
     * &amp;gt; &amp;quot; &amp;nbsp; turned into their characters.
     */
    public static String removeHtml(String text) {
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = text.indexOf('>', i);
            // A '<' with no later '>' stays as text.
            if (c == '<' && end > i) {
                i = end + 1;
                continue;
            }
            int entity = ENTITIES.length - 1;
            while (entity >= 0 && !text.startsWith(ENTITIES[entity], i)) {
                entity--;
            }
            // This is one pass only: "&amp;lt;" gives "&lt;", and unknown entities stay as
            // written.
            if (entity >= 0) {
                sb.append(CHARACTERS.charAt(entity));
                i += ENTITIES[entity].length();
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }
}
