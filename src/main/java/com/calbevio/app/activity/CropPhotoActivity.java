/*
 * Hosts a CropPhotoFragment for the photo URI passed in the "photo_uri" extra, under a toolbar
 * whose up button closes the screen. The layout is made fullscreen with a transparent status bar.
 * After the first layout pass, the toolbar and the no-internet banner are moved down by the status
 * bar height.
 */
package com.calbevio.app.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.fragment.CropPhotoFragment;

import dagger.android.AndroidInjection;

public class CropPhotoActivity extends BaseInternetListenerActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_photo);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Uri photoUri= getIntent().getParcelableExtra("photo_uri");
            CropPhotoFragment cropPhotoFragment = CropPhotoFragment.newInstance(photoUri);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, cropPhotoFragment)
                    .commit();
        }

        mStatusBarManager.setLayoutFullscreenWithStableStatusBar(this);
        mStatusBarManager.setBackgroundColor(this, Color.TRANSPARENT);

        // push the toolbar and the no-internet banner below the status bar
        mToolbar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself on its first call, so the offset is applied once and
                // not on every later layout.
                mToolbar.removeOnLayoutChangeListener(this);

                // Example: with a 72 px status bar the toolbar gets a 72 px top margin and the
                // banner 72 px of top padding. requestLayout makes the new margin take effect.
                int statusBarHeight = mStatusBarManager.getStatusBarHeight(CropPhotoActivity.this);
                ((ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams()).topMargin = statusBarHeight;
                mToolbar.requestLayout();
                mNoInternetFragment.setTopPadding(statusBarHeight);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
