/*
 * Plays a list of video paths one after another in a VideoView, under a title on the top bar. The
 * static start and play pack the title and paths into the intent under TITLE and PATHS, and
 * onCreate reads them back. The completion listener advances playing to chain the videos.
 */
package com.liu.shi.bjiops.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.iqtt.beauty.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows a title and plays videos one after another. The tool screens are players of this kind
 * under their tool's name.
 */
public class SimplePlayer extends AppCompatActivity {

    private static final String TITLE = "title";
    private static final String PATHS = "paths";

    private int playing;

    public static void start(Context context, String title, String content) {
        // Collections.singletonList is not an ArrayList, which putStringArrayListExtra needs, so
        // it is copied into one.
        play(context, SimplePlayer.class, title, new ArrayList<>(Collections.singletonList(content)));
    }

    public static void play(Context context, Class<? extends SimplePlayer> screen, String title, ArrayList<String> paths) {
        context.startActivity(new Intent(context, screen).putExtra(TITLE, title).putStringArrayListExtra(PATHS, paths));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra(TITLE));
        ArrayList<String> paths = getIntent().getStringArrayListExtra(PATHS);
        VideoView video = findViewById(R.id.video);
        video.setOnCompletionListener(player -> {
            // Example: with two paths, the first ending makes playing 1 and starts the second. The
            // second ending makes it 2, which is not below the size, so playback stops on the last
            // video.
            if (++playing < paths.size()) {
                video.setVideoPath(paths.get(playing));
                video.start();
            }
        });
        // Needs at least one path, because an empty list makes get(0) throw.
        video.setVideoPath(paths.get(0));
        video.start();
    }
}
