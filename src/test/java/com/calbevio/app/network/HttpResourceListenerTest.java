/*
 * Checks how HttpJsonResourceListener turns a status code and a response body into exactly one of
 * the three CallbackStrategy calls, recorded as strings in mCalls. The data parser it is given
 * returns the data JSON unchanged, so a success records the data with its quotes. Plain JUnit; no
 * Android runtime.
 */
package com.calbevio.app.network;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class HttpResourceListenerTest {

    private final List<String> mCalls = new ArrayList<>();

    /**
     * Each callback adds one line to mCalls, and the null checks keep a null resource or error
     * list from throwing.
     */
    private final HttpResourceListener.CallbackStrategy<String> mStrategy = new HttpResourceListener.CallbackStrategy<String>() {
        @Override
        public void onSuccess(Resource<String> resource) {
            mCalls.add("success:" + (resource == null ? null : resource.data));
        }

        @Override
        public void onFailure(List<ApiError> errors) {
            mCalls.add("failure:" + (errors == null ? null : errors.get(0).getCode()));
        }

        @Override
        public void onLogout(List<ApiError> errors) {
            mCalls.add("logout");
        }
    };

    private HttpJsonResourceListener<String> listener(boolean metaOnly) {
        // metaOnly is passed on as given; the data parser just hands back the data element.
        return new HttpJsonResourceListener<>((data, included) -> data, mStrategy, metaOnly);
    }

    @Test
    public void statusDecidesBetweenSuccessFailureAndLogout() {
        // From top to bottom: 200 succeeds, 422 fails with the first error's code, 401 and 403 log
        // out (403 even with an empty body), and 500 with HTML fails with a null error list.
        listener(false).onResult(200, "{\"data\":\"a\"}");
        listener(false).onResult(422, "{\"errors\":[{\"code\":\"INVALID_VALUE\"}]}");
        listener(false).onResult(401, "{\"errors\":[{\"code\":\"UNAUTHORIZED\"}]}");
        listener(false).onResult(403, "");
        listener(false).onResult(500, "<html>");

        assertEquals(List.of("success:\"a\"", "failure:INVALID_VALUE", "logout", "logout", "failure:null"), mCalls);
    }

    @Test
    public void missingDataIsAParseErrorUnlessMetaOnlyOrCreated() {
        // A 200 without data is a PARSE_ERROR failure; the same body with metaOnly succeeds with
        // null data, and so does a 201 that has only an empty meta.
        listener(false).onResult(200, "{\"meta\":{\"totalCount\":3}}");
        listener(true).onResult(200, "{\"meta\":{\"totalCount\":3}}");
        listener(false).onResult(201, "{\"meta\":{}}");

        assertEquals(List.of("failure:PARSE_ERROR", "success:null", "success:null"), mCalls);
    }
}
