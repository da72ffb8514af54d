/*
 * Shows the parent's children in a horizontal list, with buttons to add a child, add an expected
 * baby, or finish. The add buttons open RegistrationAddChildFragment as a popup through the
 * registration listener, passing the current user and a bundle whose KEY_ACTION holds the action.
 * Finishing reports success with ACTION_FINISH. Each resume reloads the user from the database,
 * and refresh builds a new adapter and sets which buttons show from the child count. Removing a
 * child from the adapter calls the view model's delete and observes the result until it is no
 * longer loading.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.RegistrationChildrenAdapter;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.RegistrationParentViewModel;

import java.util.ArrayList;

public class RegistrationChildrenFragment extends RegistrationFragment<RegistrationParentViewModel> implements View.OnClickListener, RegistrationChildrenAdapter.IChildListListener {

    /**
     * Bundle key under which onClick stores one of the three ACTION_ values for the next step of
     * the flow.
     */
    public static final String KEY_ACTION = "action";

    public static final String ACTION_ADD_CHILD = "add_child";
    public static final String ACTION_ADD_FUTURE_CHILD = "add_future_child";
    public static final String ACTION_FINISH = "finish";


    @BindView(R.id.recycler_view)
    RecyclerView mChildrenView;

    @BindView(R.id.btn_add_first_child)
    Button mBtnAddFirstChild;

    @BindView(R.id.btn_add_child)
    Button mBtnAddChild;

    @BindView(R.id.btn_expect_baby)
    Button mBtnExpectBaby;

    @BindView(R.id.btn_added_all)
    Button mBtnAddedAll;


    public static RegistrationChildrenFragment newInstance() {
        return new RegistrationChildrenFragment();
    }

    @Override
    public Class<RegistrationParentViewModel> getViewModelClass() {
        return RegistrationParentViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBtnAddFirstChild.setOnClickListener(this);
        mBtnAddChild.setOnClickListener(this);
        mBtnExpectBaby.setOnClickListener(this);
        mBtnAddedAll.setOnClickListener(this);
        // Horizontal and not reversed, so the children run left to right.
        mChildrenView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onClick(View view) {

        // A fresh bundle is built on each click, so no action value carries over from an earlier
        // click.
        Bundle flowData = new Bundle();

        switch (view.getId()) {
            case R.id.btn_add_first_child:
            // The first-child and next-child buttons share one action; refresh shows only one of
            // them at a time.
            case R.id.btn_add_child: {
                flowData.putString(KEY_ACTION, ACTION_ADD_CHILD);
                getRegistrationListener().showPopupFragment(RegistrationAddChildFragment.class, mViewModel.getUser(), flowData);
                break;
            }
            case R.id.btn_expect_baby: {
                flowData.putString(KEY_ACTION, ACTION_ADD_FUTURE_CHILD);
                getRegistrationListener().showPopupFragment(RegistrationAddChildFragment.class, mViewModel.getUser(), flowData);
                break;
            }
            case R.id.btn_added_all: {
                flowData.putString(KEY_ACTION, ACTION_FINISH);
                // getClass() identifies this screen to the listener when it reports that the step
                // is done.
                getRegistrationListener().onSuccess(getClass(), mViewModel.getUser(), flowData);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded on every resume, not only when the fragment is first created.
        refreshUserFromDb();
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);

        if (user == null) {
            return;
        }

        int numChildren = UserUtils.getChildrenNumber(user);

        // A null children list becomes an empty one, so the adapter always gets a list; a new
        // adapter replaces the old one on each refresh.
        RegistrationChildrenAdapter adapter = new RegistrationChildrenAdapter(user.getChildren() != null ? user.getChildren() : new ArrayList<>());
        adapter.setChildListener(this);
        mChildrenView.setAdapter(adapter);

        // With no children, only "add first child" and "expect baby" show; finishing is hidden.
        if (numChildren == 0) {
            mBtnAddedAll.setVisibility(View.GONE);
            mBtnAddFirstChild.setVisibility(View.VISIBLE);
            mBtnExpectBaby.setVisibility(View.VISIBLE);
            mBtnAddChild.setVisibility(View.GONE);
        } else {
            // A label is set only for counts 1 to 3; at 4 or more the button keeps whatever text
            // it had before.
            if (numChildren == 1) {
                mBtnAddChild.setText(R.string.btn_add_second_child);
            } else if (numChildren == 2) {
                mBtnAddChild.setText(R.string.btn_add_third_child);
            } else if (numChildren == 3) {
                mBtnAddChild.setText(R.string.btn_add_fourth_child);
            }

            mBtnAddedAll.setVisibility(View.VISIBLE);

            // Example: with a count below Constants.MAX_ALLOWED_CHILDREN, "add child" and "expect
            // baby" stay visible; once the count reaches that limit, both are hidden and only
            // "added all" remains.
            boolean canAddMoreChildren = numChildren < Constants.MAX_ALLOWED_CHILDREN;

            mBtnAddChild.setVisibility(canAddMoreChildren ? View.VISIBLE : View.GONE);
            mBtnExpectBaby.setVisibility(canAddMoreChildren ? View.VISIBLE : View.GONE);
            mBtnAddFirstChild.setVisibility(View.GONE);
        }

        // The activity is told after every refresh that got past the null check, including those
        // that follow a delete.
        getRegistrationActivity().onFragmentResumed(this);
    }

    @Override
    public void onRemoveChild(Child child) {
        // Deletes using the view model's current user and the child passed in by the adapter
        // callback.
        LiveData<Resource<User>> liveResult = mViewModel.deleteChild(mViewModel.getUser(), child);

        liveResult.observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                // Buttons are locked while the status is LOADING and unlocked on any other status.
                updateUiState(userResource.status == Resource.Status.LOADING);

                if (userResource.status != Resource.Status.LOADING) {
                    // The observer removes itself on the first result that is not LOADING, so each
                    // delete has its own one-shot observer.
                    liveResult.removeObserver(this);
                }

                // A SUCCESS with null data leaves the list as it is.
                if (userResource.status == Resource.Status.SUCCESS && userResource.data != null) {
                    refresh(userResource.data);
                } else if (userResource.status == Resource.Status.ERROR) {
                    String message = ApiError.resolveErrorMessage(getContext(), userResource.errors);
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                    // After an error, the list is rebuilt from the view model's current user.
                    refresh(mViewModel.getUser());
                }
            }
        });
    }

    @Override
    protected void updateUiState(boolean enable) {
        // Inverted for the same reason as on the other registration screens: true means loading,
        // so the buttons are disabled.
        enable = !enable;
        if (isViewDestroyed()) {
            return;
        }

        mBtnAddChild.setEnabled(enable);
        mBtnAddFirstChild.setEnabled(enable);
        mBtnAddedAll.setEnabled(enable);
        mBtnExpectBaby.setEnabled(enable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_children;
    }
}
