/*
 * Shows a screen whose only setup is inflating the activity_search layout, with no views, data or
 * listeners wired.
 */
package vip.alleys.qianji_app.ui.home.ui.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vip.alleys.qianji_app.R;

public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }
}
