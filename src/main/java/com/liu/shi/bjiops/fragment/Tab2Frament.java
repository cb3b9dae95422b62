/*
 * Shows a grid of video tools plus four header buttons. A tap asks for the MANAGE_EXTERNAL_STORAGE
 * permission, and once it is granted the tap stores its index in selectedIndex and calls
 * requestAction. performAction posts to the top bar and then launches the media picker with a
 * request code equal to that index. The callback registered in initView receives the pick and uses
 * the request code to choose which editing activity to open. It passes the video path to most
 * tools, two paths for code 6 and the whole media item for code 12. selectedIndex is the shared
 * state that links a tap to the picker launch.
 */
package com.liu.shi.bjiops.fragment;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liu.shi.bjiops.activity.function.CcActivity;
import com.liu.shi.bjiops.activity.function.ExtractionAudioActivity;
import com.liu.shi.bjiops.activity.function.FilterActivity;
import com.liu.shi.bjiops.activity.function.GraffitiActivity;
import com.liu.shi.bjiops.activity.function.InvertedActivity;
import com.liu.shi.bjiops.activity.function.JoinerActivity;
import com.liu.shi.bjiops.activity.function.MirrorActivity;
import com.liu.shi.bjiops.activity.function.MuteActivity;
import com.liu.shi.bjiops.activity.function.RotateActivity;
import com.liu.shi.bjiops.activity.function.SlowFastActivity;
import com.liu.shi.bjiops.activity.function.TextActivity;
import com.liu.shi.bjiops.activity.function.ToGifActivity;
import com.liu.shi.bjiops.activity.function.VideoDubActivity;
import com.liu.shi.bjiops.adapter.ToolAdapter;
import com.liu.shi.bjiops.base.BaseFragment;
import com.liu.shi.bjiops.util.PermissionHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParameter;
import com.quexin.pickmedialib.PickMediaResult;
import com.video.iqtt.beauty.R;

import java.util.ArrayList;

public class Tab2Frament extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * -1 means no tool chosen yet. Grid taps store positions 0 to 8 and the header buttons store 9
     * to 12. performAction reuses the value as the picker request code, so a value outside 0 to 12
     * launches nothing.
     */
    int selectedIndex=-1;

    /**
     * Registered once in initView and launched from performAction. Each result comes back to that
     * single callback, which tells the tools apart only by request code.
     */
    private ActivityResultLauncher<PickMediaParameter> pickerLauncher;

    /**
     * The list order fixes the grid positions, and each position becomes a request code. The nine
     * icons give positions 0 to 8, so the third icon (position 2) opens InvertedActivity.
     * Reordering, adding or removing icons changes which activity each icon opens unless both
     * switches are changed to match.
     */
    private ArrayList<Integer> getToolIcons() {
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.tab2_gif);
        icons.add(R.mipmap.tab2_jx);
        icons.add(R.mipmap.tab2_df);
        icons.add(R.mipmap.tab2kmf);
        icons.add(R.mipmap.tab2xz);
        icons.add(R.mipmap.tab2_jy);
        icons.add(R.mipmap.tab2_pj);
        icons.add(R.mipmap.tab2_ty);
        icons.add(R.mipmap.tab2_tq);
        return icons;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("视频工具");

        ToolAdapter adapter = new ToolAdapter(getToolIcons());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The permission is requested on every tap. Only the granted path records the
                // position and requests the action, so a denied request leaves selectedIndex as it
                // was and opens no picker.
                PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        selectedIndex= position;
                        requestAction();
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            }
        });
        // Three columns, so the nine tool icons fill three rows.
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);

        // AndroidX only accepts registerForActivityResult before the fragment is started, so this
        // registration must stay on the setup path rather than move into a click handler.
        pickerLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                // A cancelled pick fails this check and nothing opens.
                if (result.isPicked()) {
                    // Single-video tools all use the first picked item. Code 6 reads every item,
                    // and code 12 passes the item itself instead of its path.
                    String path = result.getResultData().get(0).getPath();
                    // the request code tells which tool started the pick
                    switch (result.getRequestCode()) {
                        case 0:
                            ToGifActivity.Companion.start(activity, path);
                            break;
                        case 1:
                            MirrorActivity.Companion.start(activity, path);
                            break;
                        case 2:
                            InvertedActivity.Companion.start(activity, path);
                            break;
                        case 3:
                            SlowFastActivity.Companion.start(activity, path);
                            break;
                        case 4:
                            RotateActivity.Companion.start(activity, path);
                            break;
                        case 5:
                            MuteActivity.Companion.start(activity, path);
                            break;
                        case 6:
                            // performAction sets both min and max to 2 for this code, so the list
                            // holds the two videos in the order the picker returned them.
                            ArrayList<String> videoPathList = new ArrayList<>();
                            for (MediaModel media : result.getResultData()) {
                                videoPathList.add(media.getPath());
                            }
                            JoinerActivity.Companion.start(activity, videoPathList);
                            break;
                        case 7:
                            GraffitiActivity.Companion.start(activity, path);
                            break;
                        case 8:
                            ExtractionAudioActivity.Companion.start(activity, path);
                            break;
                        case 9:
                            CcActivity.Companion.start(activity, path);
                            break;
                        case 10:
                            FilterActivity.Companion.start(activity, path);
                            break;
                        case 11:
                            TextActivity.Companion.start(activity, path);
                            break;
                        case 12:
                            // This tool receives the MediaModel rather than a path string.
                            VideoDubActivity.start(getContext(), result.getResultData().get(0));
                            break;
                    }
                }

            }
        });
    }

    @Override
    protected void performAction() {
        // The launch runs later from the main-thread queue through the top bar, and it reads
        // selectedIndex at that time rather than at the moment of the tap.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                PickMediaParameter picker;
                // Every case builds a video-only picker whose request code equals selectedIndex.
                // Case 6 also limits the selection to exactly two items. There is no default
                // branch, so -1 or any other value does nothing.
                switch (selectedIndex){
                    case 0:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(0);
                        pickerLauncher.launch(picker);
                        break;
                    case 1:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(1);
                        pickerLauncher.launch(picker);
                        break;
                    case 2:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(2);
                        pickerLauncher.launch(picker);
                        break;
                    case 3:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(3);
                        pickerLauncher.launch(picker);
                        break;
                    case 4:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(4);
                        pickerLauncher.launch(picker);
                        break;
                    case 5:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(5);
                        pickerLauncher.launch(picker);
                        break;
                    case 6:
                        picker = new PickMediaParameter();
                        // With min and max both set to 2, the picker returns exactly two videos
                        // for the joiner tool.
                        picker.min(2);
                        picker.max(2);
                        picker.video();
                        picker.requestCode(6);
                        pickerLauncher.launch(picker);
                        break;
                    case 7:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(7);
                        pickerLauncher.launch(picker);
                        break;
                    case 8:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(8);
                        pickerLauncher.launch(picker);
                        break;

                    case 9:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(9);
                        pickerLauncher.launch(picker);
                        break;
                    case 10:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(10);
                        pickerLauncher.launch(picker);
                        break;
                    case 11:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(11);
                        pickerLauncher.launch(picker);
                        break;
                    case 12:
                        picker = new PickMediaParameter();
                        picker.video();
                        picker.requestCode(12);
                        pickerLauncher.launch(picker);
                        break;
                }
            }
        });
    }

    /**
     * The four header buttons follow the same permission-then-action path as the grid. They map
     * qib1 to qib4 onto indices 9 to 12, which lie beyond the nine grid positions, so the two
     * sources never share a request code.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4})
    public void onClick(View view) {

        PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

                // The id of the clicked view selects the index; the callback runs only after the
                // permission is granted.
                switch (view.getId()) {
                    case R.id.qib1:
                        selectedIndex = 9;
                        requestAction();

                        break;
                    case R.id.qib2:
                        selectedIndex = 10;
                        requestAction();

                        break;
                    case R.id.qib3:
                        selectedIndex = 11;
                        requestAction();

                        break;
                    case R.id.qib4:
                        selectedIndex = 12;
                        requestAction();

                        break;
                }

            }
        },Manifest.permission.MANAGE_EXTERNAL_STORAGE);



    }
}
