/*
 * Hosts a premium banner in a plain dialog and hands the banner's content and lifecycle to an
 * injected delegate. onCreate injects before anything else. onCreateDialog gives the delegate an
 * empty FrameLayout and the user's role. onStart and onStop are forwarded to the delegate.
 * onDismiss notifies the target fragment if it implements Listener.
 */
package com.calbevio.app.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbevio.app.delegate.IPremiumBannerListener;
import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class PremiumDialogFragment extends DialogFragment {

    @Inject PopupPremiumBannerDelegate mPremiumBannerDelegate;
    @Inject ILocalAuthTokenProvider mLocalAuthTokenProvider;

    public static PremiumDialogFragment newInstance() {
        PremiumDialogFragment premiumDialog = new PremiumDialogFragment();
        premiumDialog.setArguments(new Bundle());
        return premiumDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both fields are set before the later callbacks,
        // such as onCreateDialog, use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPremiumBannerDelegate.onViewStart(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        mPremiumBannerDelegate.onViewStop();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        FrameLayout fl = new FrameLayout(activity);
        // The target fragment is cast to IPremiumBannerListener. A target of another type throws
        // ClassCastException, while a missing target passes null.
        mPremiumBannerDelegate.setupInContainerView(getActivity(),
                (IPremiumBannerListener) getTargetFragment(),
                fl);
        mPremiumBannerDelegate.setUserRole(UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider));

        // The dialog has no title; the FrameLayout filled by the delegate is its whole content.
        return new AlertDialog.Builder(activity)
                .setTitle(null)
                .setView(fl)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // A target that is absent or does not implement Listener is skipped without notice.
        if (getTargetFragment() instanceof Listener) {
            ((Listener) getTargetFragment()).onPremiumBannerDismiss();
        }
    }

    public interface Listener {
        void onPremiumBannerDismiss();
    }
}
