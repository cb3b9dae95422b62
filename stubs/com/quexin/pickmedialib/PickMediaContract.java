// Stand-in for the media picker library com.quexin.pickmedialib, which no registry serves: a small
// working replacement with only the members that the app calls. It hands on to the system's picker.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class PickMediaContract extends ActivityResultContract<PickMediaParameter, PickMediaResult> {

    /** The parameter of the pick in progress: its bounds and request code judge the result. */
    private PickMediaParameter parameter = new PickMediaParameter();

    @Override
    public Intent createIntent(Context context, PickMediaParameter input) {
        parameter = input;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(new MediaModel(clip.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                picked.add(new MediaModel(intent.getData()));
            }
        }
        return new PickMediaResult(parameter.requestCode, picked,
                picked.size() >= parameter.min && picked.size() <= parameter.max);
    }
}
