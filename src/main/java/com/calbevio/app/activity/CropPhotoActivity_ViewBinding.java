/*
 * Binds the toolbar of a CropPhotoActivity with ButterKnife, searching the decor view when only
 * the activity is given; the lookup fails if the view is missing or not a Toolbar. unbind clears
 * the toolbar field and the target, so a second call throws IllegalStateException.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class CropPhotoActivity_ViewBinding implements Unbinder {
    private CropPhotoActivity target;

    @UiThread
    public CropPhotoActivity_ViewBinding(CropPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropPhotoActivity_ViewBinding(CropPhotoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CropPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
