/*
 * Wraps Glide requests that load an image from a network URL or a local file path into an
 * ImageView. Each method builds a fresh RequestOptions with its own placeholder, error image,
 * crop, memory-cache and size settings. The methods share no state. The two that choose GIF
 * decoding decide by whether the URL, after StrUtil.nullToStr and lowercasing, ends in "gif".
 */
package com.valmelia.housekeeping.tech.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ui.user.StrUtil;

import java.io.File;

public class GlideUtil {

    /**
     * Sets the launcher icon only as placeholder, with no error image, and does not skip the
     * memory cache.
     */
    public static void loadNetHeadSmall(Context context, String imgUrl, ImageView view) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.centerCrop();
        Glide.with(context).asDrawable().apply(requestOptions).load(imgUrl).into(view);
    }

    /**
     * The caller's defDrawable serves as both placeholder and error image, and override requests a
     * 400x400 pixel target.
     */
    public static void loadNetSmall(Context context, String imgUrl, int defDrawable, ImageView view) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(defDrawable);
        requestOptions.skipMemoryCache(true);
        requestOptions.placeholder(defDrawable);
        requestOptions.centerCrop();
        requestOptions.override(400, 400);
        Glide.with(context).asDrawable().apply(requestOptions).load(imgUrl).into(view);
    }

    /**
     * No crop or size override is set, and the memory cache is skipped, so each call loads the
     * image again.
     */
    public static void loadNetImage(Context context, String imgUrl, ImageView view) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_launcher);
        requestOptions.skipMemoryCache(true);
        requestOptions.placeholder(R.mipmap.ic_launcher);
        Glide.with(context).asDrawable().apply(requestOptions).load(imgUrl).into(view);
    }

    /**
     * Requests a 200x200 pixel target with the launcher icon for placeholder and error, skipping
     * the memory cache.
     */
    public static void loadNetSmall(Context context, String imgUrl, ImageView view) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_launcher);
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.centerCrop();
        requestOptions.skipMemoryCache(true);
        requestOptions.override(200, 200);

        // Only the last three characters count: "pic.GIF" lowercases to end in "gif" and loads as
        // an animated GIF, while "pic.png" goes through asDrawable.
        if (StrUtil.nullToStr(imgUrl).toLowerCase().endsWith("gif")) {
            Glide.with(context).asGif().apply(requestOptions).load(imgUrl).into(view);
        } else {
            Glide.with(context).asDrawable().apply(requestOptions).load(imgUrl).into(view);
        }
    }

    /**
     * The path is wrapped in a File, so a null imgPath throws NullPointerException before Glide is
     * reached.
     */
    public static void loadLocalSmall(Context context, String imgPath, ImageView view) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_launcher);
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.centerCrop();
        Glide.with(context).asDrawable().apply(requestOptions).load(new File(imgPath)).into(view);
    }

    /**
     * Same as loadLocalSmall, but the caller picks the placeholder and error image.
     */
    public static void load(Context context, String filePath, ImageView view, int defPic) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(defPic);
        requestOptions.placeholder(defPic);
        requestOptions.centerCrop();
        Glide.with(context).asDrawable().apply(requestOptions).load(new File(filePath)).into(view);
    }

    /**
     * Like the three-argument loadNetSmall, but with a 400x400 target, the caller's default image,
     * and the memory cache left on.
     */
    public static void loadGifOrPng(Context context, String imgUrl, ImageView view, int defPic) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(defPic);
        requestOptions.placeholder(defPic);
        requestOptions.centerCrop();
        requestOptions.override(400, 400);

        if (StrUtil.nullToStr(imgUrl).toLowerCase().endsWith("gif")) {
            Glide.with(context).asGif().apply(requestOptions).load(imgUrl).into(view);
        } else {
            Glide.with(context).asDrawable().apply(requestOptions).load(imgUrl).into(view);
        }
    }
}
