package com.example.jingw.jingweirecyle.event;

/**
 * Posted when the server says the session has ended; list screens then go back to login.
 */
public class ReLoginEventBean {
}
