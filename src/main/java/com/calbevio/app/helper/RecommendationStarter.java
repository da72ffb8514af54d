/*
 * Starts the ask-for-recommendation activity, showing an info dialog only the first time. A local
 * preference flag records that the dialog was shown. On that first call the activity starts only
 * through the dialog's listener; later calls start it directly.
 */
package com.calbevio.app.helper;

import androidx.fragment.app.FragmentActivity;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.RecommendationsInfoDialog;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

public class RecommendationStarter {
    private ILocalPreferencesProvider mLocalPreferencesProvider;

    public RecommendationStarter(ILocalPreferencesProvider localPreferencesProvider) {
        mLocalPreferencesProvider = localPreferencesProvider;
    }

    public void startAskForRecommendation(final FragmentActivity activity, final User caretaker) {
        // The flag is set right after show, not when the listener fires, so a dialog dismissed
        // without triggering the listener is still never shown again.
        if (!mLocalPreferencesProvider.getShownRecommendationsInfo()) {
            RecommendationsInfoDialog dialog = RecommendationsInfoDialog.newInstance();
            dialog.setListener(() -> ActivityStarter.startAskForRecommendationActivity(activity, caretaker));
            dialog.show(activity.getSupportFragmentManager(), "dialog");
            mLocalPreferencesProvider.setShownRecommendationsInfo(true);
        } else
            ActivityStarter.startAskForRecommendationActivity(activity, caretaker);
    }

    public void startAskForRecommendation(final FragmentActivity activity) {
        // Same flow with a null caretaker passed on to ActivityStarter.
        startAskForRecommendation(activity, null);
    }
}
