/*
 * Makes HttpResourceListener parse response bodies with JsonResourceParser; each constructor only
 * forwards to its superclass match, which delivers results to a MutableLiveData or to a
 * CallbackStrategy.
 */
package com.calbevio.app.network;

import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.IResourceParser;
import com.calbevio.app.parser.JsonResourceParser;
import com.calbevio.app.provider.Resource;

/**
 * Listener for JSON resources (data, errors and meta nodes). If the parser is null, the data
 * node will be null.
 *
 * @param <T> type of Data object
 */
public class HttpJsonResourceListener<T> extends HttpResourceListener<T> {

    /**
     * Meta-only responses are accepted here, because the superclass chain passes true for the
     * flag.
     */
    public HttpJsonResourceListener(IDataParser<T> parser,
                                    MutableLiveData<Resource<T>> targetLiveData) {
        super(parser, targetLiveData);
    }

    /**
     * With the flag false, a 2xx reply other than 201 or 204 whose parsed data is null is reported
     * as a parse error.
     */
    public HttpJsonResourceListener(IDataParser<T> parser,
                                    MutableLiveData<Resource<T>> targetLiveData,
                                    boolean metaOnlyAllowed) {
        super(parser, targetLiveData, metaOnlyAllowed);
    }


    public HttpJsonResourceListener(IDataParser<T> parser,
                                    CallbackStrategy<T> callbackStrategy) {
        super(parser, callbackStrategy);
    }

    public HttpJsonResourceListener(IDataParser<T> parser,
                                    CallbackStrategy<T> callbackStrategy,
                                    boolean metaOnlyOnReturn) {
        super(parser, callbackStrategy, metaOnlyOnReturn);
    }

    @Override
    protected IResourceParser<T> getResourceParser() {
        // onResult calls this on every response, so each response gets a new parser.
        return new JsonResourceParser<>();
    }
}
