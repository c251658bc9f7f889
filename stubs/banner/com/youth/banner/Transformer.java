// Stands in for com.youth.banner 1.4 (not served here): only the members the app calls.
package com.youth.banner;

/** Page change animations; this stand-in has only the default one, a plain switch. */
public class Transformer {
    public static final Class<Transformer> Default = Transformer.class;
}
