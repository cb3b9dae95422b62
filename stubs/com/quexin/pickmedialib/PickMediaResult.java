// Stand-in for the media picker library com.quexin.pickmedialib (see PickMediaContract): what was picked.
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickMediaResult {

    private final int requestCode;
    private final ArrayList<MediaModel> resultData;
    private final boolean picked;

    PickMediaResult(int requestCode, ArrayList<MediaModel> resultData, boolean picked) {
        this.requestCode = requestCode;
        this.resultData = resultData;
        this.picked = picked;
    }

    /** True when at least min and at most max items were picked. */
    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
