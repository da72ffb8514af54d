/*
 * Declares a single call that posts a feedback text and returns its outcome as LiveData.
 */
package com.calbevio.app.provider.feedback;

import androidx.lifecycle.LiveData;

import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

public interface IRemoteFeedbackProvider extends IDataProvider {

    LiveData<Resource<Void>> postFeedback(String description);
}
