package com.calbevio.app.network;

import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.parser.IResourceParser;
import com.calbevio.app.parser.StringParser;
import com.calbevio.app.provider.Resource;

/**
 * String resources. Every constructor passes a null object parser, so data comes only from what
 * StringParser puts in the Resource.
 */
public class HttpStringResourceListener extends HttpResourceListener<String> {

    /**
     * Saves result to {@link Resource} stored in the targetLiveData.
     *
     * @param targetLiveData Live data for the {@link Resource} object, it does NOT need to have
     *                      a default value set. You only need the reference (used for updating the
     *                      value and tracking when the value is loaded)
     */
    public HttpStringResourceListener(MutableLiveData<Resource<String>> targetLiveData) {
        // Goes through the base with a null parser and metaOnlyAllowed defaulting to true.
        super(targetLiveData);
    }

    /**
     * Saves result to {@link Resource} stored in the targetLiveData.
     *
     * @param targetLiveData Live data for the {@link Resource} object, it does NOT need to have
     *                      a default value set. You only need the reference (used for updating the
     *                      value and tracking when the value is loaded)
     * @param metaOnlyAllowed Boolean indicating if a {@link Resource#data} == null has to be
     *                        considered in in case of a successful network call or consider this
     *                        as an error
     */
    public HttpStringResourceListener(MutableLiveData<Resource<String>> targetLiveData,
                                      boolean metaOnlyAllowed) {
        // With metaOnlyAllowed false, a 2xx response other than 201 or 204 with null data is
        // reported as a parse error.
        super(null, targetLiveData, metaOnlyAllowed);
    }

    /**
     * Invoke the callback when finished.
     *
     * @param callbackStrategy the {@link CallbackStrategy}
     */
    public HttpStringResourceListener(CallbackStrategy<String> callbackStrategy) {
        // metaOnlyAllowed defaults to true here, so 2xx responses with null data succeed.
        super(null, callbackStrategy);
    }

    /**
     * Invoke the callback when finished.
     *
     * @param callbackStrategy the {@link CallbackStrategy}
     * @param metaOnlyAllowed Boolean indicating if a {@link Resource#data} == null has to be
     *                        considered in in case of a successful network call or consider this
     *                        as an error
     */
    public HttpStringResourceListener(CallbackStrategy<String> callbackStrategy, boolean metaOnlyAllowed) {
        super(null, callbackStrategy, metaOnlyAllowed);
    }

    @Override
    protected IResourceParser<String> getResourceParser() {
        // A new StringParser is created for each response.
        return new StringParser();
    }
}
