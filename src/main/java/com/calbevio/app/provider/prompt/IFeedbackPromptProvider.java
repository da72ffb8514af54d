package com.calbevio.app.provider.prompt;

import androidx.lifecycle.LiveData;

import com.calbevio.app.provider.Resource;

public interface IFeedbackPromptProvider {
    /**
     * Sends both prompt answers; the result carries status only.
     */
    LiveData<Resource<Void>> onFeedbackFinish(boolean giveFeedbackAnswer, boolean dontAskAnswer);
}
