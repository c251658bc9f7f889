package com.example.jingw.jingweirecyle.util;

public class IntegerUtil {

    /**
     * Returns 0 for null, empty or non-numeric text.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
