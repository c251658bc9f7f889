/*
 * Declares a single callback for an object that must act when its host is destroyed.
 */
package com.example.jingw.jingweirecyle.impl;

public interface LifecycleManager {

    void onHostDestroy();
}
