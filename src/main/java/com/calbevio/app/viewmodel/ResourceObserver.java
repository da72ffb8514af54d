/*
 * Base observer that turns Resource updates into UI reactions and hands the rest to subclasses
 * through processChange and shouldShowToastOnError.
 */
package com.calbevio.app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;

public class ResourceObserver<T> implements Observer<Resource<T>> {
    private Context mContext;
    private LogoutHelper mLogoutHelper;

    public ResourceObserver(Context context, LogoutHelper logoutHelper) {
        mContext = context;
        mLogoutHelper = logoutHelper;
    }

    @Override
    public void onChanged(Resource<T> tResource) {
        // A LOGOUT with an Activity context shows the error, logs out and skips processChange.
        // With any other context it falls through: no toast is shown and processChange still runs.
        if (tResource.status == Resource.Status.LOGOUT && mContext instanceof Activity) {
            showErrorToast(tResource);
            mLogoutHelper.logout((Activity) mContext);
        } else {
            if (tResource.status == Resource.Status.ERROR && shouldShowToastOnError()) {
                showErrorToast(tResource);
            }

            processChange(tResource);
        }
    }

    protected void showErrorToast(Resource<T> resource) {
        Toast.makeText(mContext, ApiError.resolveErrorMessage(mContext, resource.errors), Toast.LENGTH_LONG).show();
    }

    protected void processChange(Resource<T> resource) {}

    /**
     * Subclasses return false to handle ERROR quietly in processChange.
     */
    protected boolean shouldShowToastOnError() {
        return true;
    }
}
