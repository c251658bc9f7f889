/*
 * Loads an image URL into an ImageView with Glide, taking the context from the view itself.
 */
package com.example.jingw.jingweirecyle.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void loadImage(String url, ImageView imageView) {
        // The view's context ties the Glide request to the screen holding that view.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
