/*
 * Drives MainActivity through Robolectric and checks which screen each tap opens and what it
 * plays. JUnit builds a new instance per test, so each test starts from a fresh MainActivity, with
 * shadow recording the intents it starts. The helpers chain together: allFilesAccess decides the
 * permission check, tap clicks a list item, pick answers the picker that follows, and open builds
 * the started screen for video to inspect.
 */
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

    /**
     * Environment.isExternalStorageManager() reports the app-op mode set here for this package's
     * uid: MODE_ALLOWED grants and MODE_ERRORED refuses. The external dir gives that check a
     * storage volume to look at.
     */
    private void allFilesAccess(int mode) {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                main.getApplicationInfo().uid, main.getPackageName(), mode);
    }

    private void tap(int list, int position) {
        RecyclerView rv = main.findViewById(list);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null. Idling afterwards runs the work the click
        // posted.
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
        // A single path travels as the intent's data. Two paths also go into ClipData, which
        // PickMediaContract reads first. Example: pick(a, b) gives ClipData [a, b].
        Intent data = new Intent().setData(Uri.parse("file://" + paths[0]));
        if (paths.length > 1) {
            data.setClipData(ClipData.newRawUri(null, data.getData()));
            data.getClipData().addItem(new ClipData.Item(Uri.parse("file://" + paths[1])));
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        // Null when the answer started nothing, as when the number of files picked is outside what
        // the picker accepts.
        return shadow.getNextStartedActivity();
    }

    /** Starts the screen that the intent names, which must be the expected one. */
    private static SimplePlayer open(Class<? extends SimplePlayer> expected, Intent screen) {
        assertEquals(expected.getName(), screen.getComponent().getClassName());
        // Built from the intent so its extras reach SimplePlayer.onCreate. setup runs it to
        // resumed, so the first video has already started.
        return Robolectric.buildActivity(expected, screen).setup().get();
    }

    private static ShadowVideoView video(Activity screen) {
        return shadowOf((VideoView) screen.findViewById(R.id.video));
    }

    /**
     * Each tab click commits a fragment transaction that runs only once the main looper idles, so
     * each title is read after idle().
     */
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
        SimplePlayer mirror = open(MirrorActivity.class, pick("/sdcard/a.mp4"));
        assertEquals("Mirror", title(mirror));
        ShadowVideoView video = video(mirror);
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /**
     * With one file no screen starts, while two open JoinerActivity. Robolectric plays nothing, so
     * the completion listener is called by hand. The listener ignores its argument, so null
     * serves.
     */
    @Test
    public void joinerTakesExactlyTwoVideosAndPlaysThemInOrder() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        tap(R.id.rv, 6);
        assertNull(pick("/sdcard/a.mp4"));
        tap(R.id.rv, 6);
        ShadowVideoView video = video(open(JoinerActivity.class, pick("/sdcard/a.mp4", "/sdcard/b.mp4")));
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/sdcard/b.mp4", video.getVideoPath());
    }

    /**
     * With access refused, the settings screen is the only thing started. No picker follows,
     * because the callback never ran.
     */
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
        assertEquals("/sdcard/a.mp4", video(open(VideoDubActivity.class, pick("/sdcard/a.mp4"))).getVideoPath());
    }

    /**
     * The tutorial card needs no access check or picker. It starts a plain SimplePlayer at once,
     * with the second tutorial's title and address.
     */
    @Test
    public void tutorialCardPlaysItsContentUnderItsTitle() {
        main.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.rv, 1);
        SimplePlayer player = open(SimplePlayer.class, shadow.getNextStartedActivity());
        assertEquals("教程二", title(player));
        assertEquals("https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerEscapes.mp4",
                video(player).getVideoPath());
    }
}
