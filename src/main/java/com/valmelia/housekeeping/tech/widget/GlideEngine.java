/*
 * Adapts the photo picker's image engine to Glide, with one shared instance that hands each load
 * to Glide bound to the caller's context.
 */
package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the photo picker's images with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
        // asBitmap decodes the GIF as a still image, so only its first frame is shown.
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri gifUri, ImageView imageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView);
    }

    /**
     * Blocks until the bitmap is loaded, so call it off the main thread.
     */
    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // submit(width, height) asks for that decoded size, and get() waits for the result,
        // throwing if the load fails.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
