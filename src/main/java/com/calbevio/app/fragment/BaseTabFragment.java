/*
 * Serves as the base for fragments shown as tabs. It inflates the layout a subclass names, binds
 * views with ButterKnife, and fades the root view in or out as the user-visible hint changes. Top
 * padding is kept in a field, so a value set before the view exists is applied in onViewCreated.
 * Views are unbound in onDestroyView, so bound fields must not be used after that.
 */
package com.calbevio.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseTabFragment extends Fragment {
    private Unbinder mUnbinder;
    int mTopPadding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies any padding that an earlier setTopPadding call stored while getView() was still
        // null.
        setTopPadding(mTopPadding);

        // A tab that is not visible when its view is built starts hidden: it fades to alpha 0 and
        // then becomes GONE.
        if (!getUserVisibleHint()) {
            hideView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded by the superclass, and onViewCreated
        // reads it later.
        if (getView() != null) {
            if (isVisibleToUser) {
                showView();
            } else {
                hideView();
            }
        }
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
        View view = getView();
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), mTopPadding, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public abstract int getTitleResId();

    protected abstract int getLayoutResource();

    private void showView() {
        // Visibility is set to VISIBLE at the start so the fade-in can be seen, while hideView
        // sets GONE only at the end so the fade-out plays first. The null checks cover a view
        // destroyed while the animation runs.
        getView().animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void hideView() {
        getView().animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getView() != null) {
                    getView().setVisibility(View.GONE);
                }
            }
        });
    }
}
