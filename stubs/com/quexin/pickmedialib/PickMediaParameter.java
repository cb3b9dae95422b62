// Stand-in for the media picker library com.quexin.pickmedialib (see PickMediaContract): what to pick.
package com.quexin.pickmedialib;

public class PickMediaParameter {

    String type = "*/*";
    int min = 1;
    int max = 1;
    int requestCode;

    public void video() {
        type = "video/*";
    }

    public void min(int min) {
        this.min = min;
    }

    public void max(int max) {
        this.max = max;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
