package com.example.jingw.jingweirecyle.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

    @Test
    public void parseIntGivesZeroForTextThatIsNoNumber() {
        assertEquals(12, IntegerUtil.parseInt("12"));
        assertEquals(0, IntegerUtil.parseInt(""));
        assertEquals(0, IntegerUtil.parseInt(null));
        assertEquals(0, IntegerUtil.parseInt("3号"));
    }
}
