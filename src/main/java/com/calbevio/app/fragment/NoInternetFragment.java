/*
 * Shows a no-internet panel whose close button broadcasts HIDE_ACTION instead of removing the
 * fragment itself, so hiding is left to whatever receives that intent. The layout is inflated and
 * bound in onCreateView and unbound in onDestroyView. setTopPadding can be called at any time, and
 * a value stored before the view exists is applied in onViewCreated.
 */
package com.calbevio.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class NoInternetFragment extends Fragment {
    public static final String HIDE_ACTION = "NoInternetFragment.hide";

    private Unbinder mUnbinder;

    public static NoInternetFragment newInstance() {
        NoInternetFragment fragment = new NoInternetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.close)
    View mBtnClose;

    /**
     * -1 means no margin has been requested. setTopPadding changes the layout only for values of 0
     * or more.
     */
    int mTopPadding = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets an empty Bundle, so this throws only for an instance created
        // some other way.
        if(getArguments() == null) {
            throw new IllegalArgumentException("NoInternetFragment needs arguments");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_internet, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reapplies a margin stored before the view existed. With the default -1 nothing changes.
        setTopPadding(mTopPadding);
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().sendBroadcast(new Intent(HIDE_ACTION));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
        View view = getView();
        // For example, setTopPadding(24) before onCreateView only stores 24, and onViewCreated
        // later sets content's topMargin to 24 pixels. The cast requires content's layout params
        // to be MarginLayoutParams.
        if(view != null && mTopPadding > -1) {
            View content = view.findViewById(R.id.content);
            ((ViewGroup.MarginLayoutParams)content.getLayoutParams()).topMargin = topPadding;
            content.requestLayout();
        }
    }
}
