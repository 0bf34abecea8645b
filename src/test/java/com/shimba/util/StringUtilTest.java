/*
 * Checks that removeHtml drops tags, including those with attributes, and turns all five entities
 * into characters.
 */
package com.shimba.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StringUtilTest {

    @Test
    public void removesTagsAndTurnsEntitiesIntoCharacters() {
        assertEquals("Noah & the <Ark> \"said\"\u00a0!",
                StringUtil.removeHtml("<p class=\"x\">Noah &amp; <b>the</b> &lt;Ark&gt; &quot;said&quot;&nbsp;!</p>"));
    }
}
