/*
 * Keeps prompt state in the private "prompt" preferences file, under keys declared in the
 * interface. The prompt type is stored as its enum name and its time in milliseconds.
 * hasSavedPromptInfo counts a prompt as saved only when the type can be read back. Writes go
 * through apply, which is asynchronous, while clear uses commit, which is synchronous.
 */
package com.calbevio.app.provider.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevio.app.domain.UserUpdates;

import javax.inject.Inject;

import timber.log.Timber;

public class LocalPromptPreferencesProvider implements ILocalPromptPreferencesProvider {

    //region constructor
    @Inject
    public LocalPromptPreferencesProvider(Context context) {
        mSharedPrefs = context.getApplicationContext().getSharedPreferences(sSharedPrefName, Context.MODE_PRIVATE);
    }

    //endregion

    // region members
    private SharedPreferences mSharedPrefs;

    // endregion
    @Override
    public void clear() {
        // commit, unlike apply in the setters, finishes the wipe before it returns.
        mSharedPrefs.edit().clear().commit();
    }

    @Override
    public void savePromptInfo(UserUpdates.PromptType promptType, long promptTime) {
        // The time and the type are written in one edit, so they are applied together.
        mSharedPrefs.edit()
                .putLong(PROMPT_TIME, promptTime)
                .putString(PROMPT_TYPE, promptType.name())
                .apply();
        Timber.d("save prompt:" + promptType + ", " + promptTime);
    }

    @Override
    public long getPromptTime() {
        // With nothing saved this returns the current time, so the value is never 0.
        return mSharedPrefs.getLong(PROMPT_TIME, System.currentTimeMillis());
    }

    @Override
    public UserUpdates.PromptType getPromptType() {
        String promptTypeString = mSharedPrefs.getString(PROMPT_TYPE, null);
        // valueOf throws IllegalArgumentException if the stored name matches no PromptType
        // constant.
        return promptTypeString == null ? null : UserUpdates.PromptType.valueOf(promptTypeString);
    }

    @Override
    public boolean hasSavedPromptInfo() {
        // Presence depends only on the type key; a saved time with no type counts as nothing
        // saved.
        return getPromptType() != null;
    }

    @Override
    public void setShouldShowVisibleAgain(boolean shouldShowVisibleAgain) {
        mSharedPrefs.edit().putBoolean(SHOW_VISIBLE_AGAIN, shouldShowVisibleAgain).apply();
    }

    @Override
    public boolean shouldShowVisibleAgain() {
        return mSharedPrefs.getBoolean(SHOW_VISIBLE_AGAIN, false);
    }

    @Override
    public void setChatVisited(boolean visited) {
        mSharedPrefs.edit().putBoolean(VISITED_CHAT, visited).apply();
    }

    @Override
    public boolean hasVisitedChat() {
        return mSharedPrefs.getBoolean(VISITED_CHAT, false);
    }
    //region constants

    private final static String sSharedPrefName = "prompt";
    //endregion
}
