/*
 * Listener whose three callbacks do nothing, so a subclass overrides only the callbacks it needs.
 */
package com.calbevio.app.provider;

import com.calbevio.app.domain.ApiError;

import java.util.List;

public class SimpleDataProviderListener<T> implements IDataProvider.Listener<T> {

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onFailure(int tag, List<ApiError> errors) {

    }

    @Override
    public void onFinish() {

    }

}
