// Stand-in for EasyPhotos' AlbumBuilder (photo picker library not served here): the device's album and
// camera are the image files in its public pictures folder.
package com.huantansheng.easyphotos.Builder;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AlbumBuilder {

    private final boolean camera;
    private int count = 1;
    private final ArrayList<Photo> selected = new ArrayList<>();

    public AlbumBuilder(boolean camera) {
        this.camera = camera;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Photos already chosen stay chosen and count towards the limit. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selected.clear();
        selected.addAll(photos);
        return this;
    }

    /** The puzzle and clean menus belong to the album screen, which the stand-in does not have. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** The stand-in's camera needs no FileProvider: its shot is already in the pictures folder. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /**
     * Album: the chosen photos, then the folder's images by name, up to the count. Camera: the
     * newest image of the folder. Either list may be empty; it is delivered on the main thread.
     */
    public void start(SelectCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png)"));
        ArrayList<Photo> result = new ArrayList<>();
        if (camera) {
            if (files != null && files.length > 0) {
                result.add(toPhoto(Arrays.stream(files).max(Comparator.comparingLong(File::lastModified)).get()));
            }
        } else {
            result.addAll(selected.subList(0, Math.min(count, selected.size())));
            if (files != null) {
                Arrays.sort(files, Comparator.comparing(File::getName));
                for (File file : files) {
                    Photo photo = toPhoto(file);
                    if (result.size() < count && !result.contains(photo)) {
                        result.add(photo);
                    }
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, false));
    }

    private static Photo toPhoto(File file) {
        String type = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.lastModified(),
                0, 0, file.length(), 0, type);
    }
}
