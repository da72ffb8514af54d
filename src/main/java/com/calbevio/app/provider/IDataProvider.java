/*
 * Groups data providers and declares the three-callback Listener they use to report results:
 * success data, a tagged error list, and completion.
 */
package com.calbevio.app.provider;

import com.calbevio.app.domain.ApiError;

import java.util.List;

public interface IDataProvider {

    interface Listener<T> {

        void onSuccess(T data);

        void onFailure(int tag, List<ApiError> errors);

        void onFinish();

    }

}
