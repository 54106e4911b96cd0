// Stand-in for EasyPhotos' Photo (photo picker library not served here): only what the app calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.Objects;

public class Photo {

    public String name;
    public Uri uri;
    public String path;
    public long time;
    public int width;
    public int height;
    public long size;
    public long duration;
    public String type;

    public Photo(String name, Uri uri, String path, long time, int width, int height, long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    /** Two photos are the same when they have the same path. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && Objects.equals(path, ((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
