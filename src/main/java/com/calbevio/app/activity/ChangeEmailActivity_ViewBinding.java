/*
 * Binds the toolbar view of a ChangeEmailActivity with ButterKnife after the PromptHostActivity
 * binding has bound its own fields. The one-argument constructor looks views up in the window's
 * decor view. unbind clears the toolbar field before the parent binding clears its fields, and it
 * throws if called a second time.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class ChangeEmailActivity_ViewBinding extends PromptHostActivity_ViewBinding {
    private ChangeEmailActivity target;

    @UiThread
    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChangeEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        super.unbind();
    }
}
