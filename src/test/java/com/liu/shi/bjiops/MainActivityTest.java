package com.liu.shi.bjiops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.liu.shi.bjiops.activity.MainActivity;
import com.liu.shi.bjiops.activity.SimplePlayer;
import com.liu.shi.bjiops.activity.function.JoinerActivity;
import com.liu.shi.bjiops.activity.function.MirrorActivity;
import com.liu.shi.bjiops.activity.function.VideoDubActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.iqtt.beauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final ShadowActivity shadow = shadowOf(main);

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private void allFilesAccess(int mode) {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                main.getApplicationInfo().uid, main.getPackageName(), mode);
    }

    private void tap(int list, int position) {
        RecyclerView rv = main.findViewById(list);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that the tap opened with these files; returns the screen that opened. */
    private Intent pick(String... paths) {
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        Intent data = new Intent().setData(Uri.fromFile(new java.io.File(paths[0])));
        if (paths.length > 1) {
            data.setClipData(ClipData.newRawUri(null, Uri.fromFile(new java.io.File(paths[0]))));
            data.getClipData().addItem(new ClipData.Item(Uri.fromFile(new java.io.File(paths[1]))));
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        return shadow.getNextStartedActivity();
    }

    private static VideoView play(Intent screen) {
        return Robolectric.buildActivity(SimplePlayer.class, screen).setup().get().findViewById(R.id.video);
    }

    @Test
    public void opensEachTabWithItsTitle() {
        assertEquals("视频工具", title(main));
        main.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大师秘籍", title(main));
        main.findViewById(R.id.tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语录", title(main));
    }

    @Test
    public void gridToolPlaysThePickedVideo() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        tap(R.id.rv, 1);
        Intent screen = pick("/sdcard/a.mp4");
        assertEquals(MirrorActivity.class.getName(), screen.getComponent().getClassName());
        Activity mirror = Robolectric.buildActivity(MirrorActivity.class, screen).setup().get();
        assertEquals("Mirror", title(mirror));
        ShadowVideoView video = shadowOf((VideoView) mirror.findViewById(R.id.video));
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void joinerTakesExactlyTwoVideosAndPlaysThemInOrder() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        tap(R.id.rv, 6);
        assertNull(pick("/sdcard/a.mp4"));
        tap(R.id.rv, 6);
        Intent screen = pick("/sdcard/a.mp4", "/sdcard/b.mp4");
        assertEquals(JoinerActivity.class.getName(), screen.getComponent().getClassName());
        ShadowVideoView video = shadowOf(play(screen));
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/sdcard/b.mp4", video.getVideoPath());
    }

    @Test
    public void refusedAccessOpensNoPicker() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        tap(R.id.rv, 0);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void dubButtonOpensVideoDubWithThePickedVideo() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        main.findViewById(R.id.qib4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = pick("/sdcard/a.mp4");
        assertEquals(VideoDubActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", shadowOf(play(screen)).getVideoPath());
    }

    @Test
    public void tutorialCardPlaysItsContentUnderItsTitle() {
        main.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.rv, 1);
        Intent screen = shadow.getNextStartedActivity();
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, screen).setup().get();
        assertEquals("教程二", title(player));
        assertEquals("https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerEscapes.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }
}
