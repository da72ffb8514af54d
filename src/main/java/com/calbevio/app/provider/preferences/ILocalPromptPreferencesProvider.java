/*
 * Contract for stored prompt state: the type and time of a saved prompt, plus flags for showing
 * again and for having visited the chat.
 */
package com.calbevio.app.provider.preferences;

import com.calbevio.app.domain.UserUpdates;

public interface ILocalPromptPreferencesProvider {
    /**
     * Preference key names shared by the interface and the implementation's storage.
     */
    String PROMPT_TYPE = "prompt_type";
    String PROMPT_TIME = "prompt_time";
    String SHOW_VISIBLE_AGAIN = "show_visible_again";
    String VISITED_CHAT = "visited_chat";

    void clear();

    void savePromptInfo(UserUpdates.PromptType promptType, long promptTime);

    UserUpdates.PromptType getPromptType();

    long getPromptTime();

    boolean hasSavedPromptInfo();

    void setShouldShowVisibleAgain(boolean shouldShowVisibleAgain);

    boolean shouldShowVisibleAgain();

    void setChatVisited(boolean visited);

    boolean hasVisitedChat();
}
