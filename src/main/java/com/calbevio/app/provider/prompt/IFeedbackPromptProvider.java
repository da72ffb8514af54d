package com.calbevio.app.provider.prompt;

import androidx.lifecycle.LiveData;

import com.calbevio.app.provider.Resource;

public interface IFeedbackPromptProvider {
    /**
     * Sends whether the positive or the negative feedback prompt was accepted; the result carries
     * status only.
     */
    LiveData<Resource<Void>> onFeedbackFinish(boolean isPositive, boolean isAccepted);
}
