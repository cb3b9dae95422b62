// Stand-in for the media picker library com.quexin.pickmedialib (see PickMediaContract): one picked item.
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaModel {

    private final String path;

    MediaModel(Uri uri) {
        path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** A file's path, or the address of content that the picker handed over. */
    public String getPath() {
        return path;
    }
}
