/*
 * Hosts the tab bar and shows one fragment in R.id.container for whichever RadioGroup button is
 * checked.
 */
package com.liu.shi.bjiops.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.liu.shi.bjiops.fragment.Tab2Frament;
import com.liu.shi.bjiops.fragment.Tab3Frament;
import com.liu.shi.bjiops.fragment.Tab4Fragment;
import com.video.iqtt.beauty.R;

/**
 * The launcher: three tabs, video tools first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.tabs);
        // Each check builds a new fragment and replaces whatever the container held, so a tab
        // keeps no state once left. Any id other than tab2 or tab3 falls to Tab4Fragment.
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, checkedId == R.id.tab2 ? new Tab2Frament()
                        : checkedId == R.id.tab3 ? new Tab3Frament() : new Tab4Fragment())
                .commit());
        // Runs on first creation only, because after recreation the fragment manager brings back
        // the shown fragment itself.
        if (savedInstanceState == null) {
            tabs.check(R.id.tab2);
        }
    }
}
