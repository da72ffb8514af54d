package com.calbevio.app.network;

import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.IResourceParser;
import com.calbevio.app.provider.Resource;

import java.util.Collections;
import java.util.List;

/**
 * Turns a raw response into exactly one strategy call: onSuccess, onFailure or onLogout.
 */
public abstract class HttpResourceListener<T> implements IHttpClient.Listener {

    public static final int ERROR_CODE_UNAUTHORIZED = 401;
    public static final int ERROR_CODE_FORBIDDEN = 403;

    /**
     * Passed straight to parseResource, including when null.
     */
    IDataParser<T> mObjectParser; // nullable
    CallbackStrategy<T> mCallbackStrategy;
    /**
     * When true, a 2xx response whose data is null is still a success.
     */
    boolean mMetaOnly;

    /**
     * Saves result to {@link Resource} stored in the targetLiveData.
     *
     * @param targetLiveData Live data for the {@link Resource} object, it does NOT need to have
     *                      a default value set. You only need the reference (used for updating the
     *                      value and tracking when the value is loaded)
     */
    protected HttpResourceListener(MutableLiveData<Resource<T>> targetLiveData) {
        this(null, targetLiveData);
    }

    /**
     * Saves result to {@link Resource} stored in the targetLiveData.
     *
     * @param parser The parser for the objects, or null if you user does not need to be parsed
     *               and accessed through the data field (but can use the meta field)
     * @param targetLiveData Live data for the {@link Resource} object, it does NOT need to have
     *                      a default value set. You only need the reference (used for updating the
     *                      value and tracking when the value is loaded)
     */
    protected HttpResourceListener(IDataParser<T> parser,
                                   MutableLiveData<Resource<T>> targetLiveData) {
        this(parser, new LiveDataCallbackStrategy(targetLiveData));
    }

    /**
     * Saves result to {@link Resource} stored in the targetLiveData.
     *
     * @param parser The parser for the objects, or null if you user does not need to be parsed
     *               and accessed through the data field (but can use the meta field)
     * @param targetLiveData Live data for the {@link Resource} object, it does NOT need to have
     *                      a default value set. You only need the reference (used for updating the
     *                      value and tracking when the value is loaded)
     * @param metaOnlyAllowed Boolean indicating if a {@link Resource#data} == null has to be
     *                        considered in in case of a successful network call or consider this
     *                        as an error
     */
    protected HttpResourceListener(IDataParser<T> parser,
                                   MutableLiveData<Resource<T>> targetLiveData,
                                   boolean metaOnlyAllowed) {
        this(parser, new LiveDataCallbackStrategy(targetLiveData), metaOnlyAllowed);
    }

    /**
     * Invoke the callback when finished.
     *
     * @param parser The parser for the objects, or null if you user does not need to be parsed
     *               and accessed through the data field (but can use the meta field)
     * @param callbackStrategy the {@link CallbackStrategy}
     */
    protected HttpResourceListener(IDataParser<T> parser,
                                   CallbackStrategy<T> callbackStrategy) {
        // The two-argument forms default metaOnlyAllowed to true.
        this(parser, callbackStrategy, true);
    }

    /**
     * Invoke the callback when finished.
     *
     * @param parser The parser for the objects, or null if you user does not need to be parsed
     *               and accessed through the data field (but can use the meta field)
     * @param callbackStrategy the {@link CallbackStrategy}
     * @param metaOnlyAllowed Boolean indicating if a {@link Resource#data} == null has to be
     *                        considered in in case of a successful network call or consider this
     *                        as an error
     */
    protected HttpResourceListener(IDataParser<T> parser,
                                   CallbackStrategy<T> callbackStrategy,
                                boolean metaOnlyAllowed) {
        mObjectParser = parser;
        mCallbackStrategy = callbackStrategy;
        mMetaOnly = metaOnlyAllowed;
    }

    /**
     * Updates the live data with the new response. Can be successful, error or logout.
     *
     * @param networkStatusCode the network status code in the response
     * @param responseString the string representation of the request
     */
    @Override
    public void onResult(int networkStatusCode, String responseString) {

        // Parsing runs before the status check, so error bodies are parsed too and their errors
        // reach onFailure. The result may be null.
        Resource<T> resource = getResourceParser().parseResource(responseString, mObjectParser);

        if (networkStatusCode >= 200 && networkStatusCode < 300) {

            // && binds tighter than ||, so 201 and 204 succeed even when the resource is null.
            // Example: status 200 with null data and mMetaOnly false becomes a parse error.
            if (networkStatusCode == 204 ||
                    networkStatusCode == 201 || // (204 = No Content)
                    resource != null && (resource.data != null || mMetaOnly)) {
                mCallbackStrategy.onSuccess(resource);
            } else {
                // no actual error from API
                onFailure(0 /* no network status code */, Collections.singletonList(ApiError.createParseError()));
            }
        } else {
            // Errors are null when the body could not be parsed.
            List<ApiError> errors = (resource == null ? null : resource.errors);
            onFailure(networkStatusCode, errors);
        }
    }

    /**
     * Passes the errors to the callback strategy, as a logout for unauthorized and forbidden
     * responses.
     *
     * @param networkStatusCode the network status code in the response
     * @param errors list of {@link ApiError} to set as the error
     */
    @Override
    public void onFailure(int networkStatusCode, List<ApiError> errors) {
        // The HTTP client may also call this directly. 401 and 403 both log out, whether they
        // arrive here or through onResult.
        if (networkStatusCode == ERROR_CODE_UNAUTHORIZED ||
                networkStatusCode == ERROR_CODE_FORBIDDEN) {
            mCallbackStrategy.onLogout(errors);
        } else {
            mCallbackStrategy.onFailure(errors);
        }
    }

    /**
     * Called once per onResult.
     */
    protected abstract IResourceParser<T> getResourceParser();

    /**
     * Defines callbacks
     *
     * @param <T> data type
     */
    public interface CallbackStrategy<T> {
        void onSuccess(Resource<T> resource);
        void onFailure(List<ApiError> errors);
        void onLogout(List<ApiError> errors);
    }
}
