/*
 * Base for presenters that hold at most one view of type E, where E is an Android View. attachView
 * and detachView keep that single reference and notify subclasses through the abstract callbacks.
 */
package com.calbevio.app.presenter;

import android.view.View;

public abstract class BasePresenter<E extends View> {

    protected E mView;

    public E getView() {
        return mView;
    }

    /**
     * Re-attaching the same (equal) view is allowed and runs onViewAttached again; a different
     * view throws until detachView clears the current one.
     */
    public void attachView(E view) {
        if (mView != null && !mView.equals(view)) {
            throw new IllegalStateException("Another view is already attached to presenter");
        }
        mView = view;
        onViewAttached();
    }

    public void detachView() {
        // mView is cleared before onViewDetached runs, so subclasses see a null view in that
        // callback; detaching twice fires the callback only once.
        if (mView != null) {
            mView = null;
            onViewDetached();
        }
    }

    // callbacks

    protected abstract void onViewAttached();

    protected abstract void onViewDetached();

}
