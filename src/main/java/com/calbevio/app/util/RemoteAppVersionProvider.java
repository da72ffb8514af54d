/*
 * Fetches the app's Google Play listing page and pulls the published version string out of its
 * HTML, reporting progress through LiveData. getRemoteVersion starts a plain thread that posts a
 * loading state, builds an OkHttp client and enqueues a GET. The callback posts an error on a
 * network failure, or a success carrying the text found after the softwareVersion marker. The
 * LiveData is returned at once and filled later through postValue, so observers see loading and
 * then success or error.
 */
package com.calbevio.app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/*
 * TODO: This is very simple and unstable class that just parses html string from Google Play Market page to find app version tag string of production app
 */
public class RemoteAppVersionProvider {

    public static final String APPLICATION_ID = "com.calbevio.app";

    /**
     * Sent as the User-Agent and Referer headers, so the request looks like it comes from a
     * desktop browser.
     */
    private static final String VALUE_USER_AGENT = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6";
    private static final String VALUE_REFERRER = "http://www.google.com";


    public static LiveData<Resource<String>> getRemoteVersion() {

        final MutableLiveData<Resource<String>> result = new MutableLiveData<>();

        // Both this runnable and the OkHttp callbacks run off the main thread, which is why every
        // update uses postValue rather than setValue.
        Runnable delay = new Runnable() {
            @Override
            public void run() {
                result.postValue(Resource.loading((String)null));

                // Builds a new client on each call, with 10-second connect and write timeouts and
                // a 30-second read timeout.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();

                Request versionRequest = new Request.Builder()
                        .method("GET", null)
                        .header("User-Agent", VALUE_USER_AGENT)
                        .header("Referer", VALUE_REFERRER)
                        .url("https://play.google.com/store/apps/details?id=" + APPLICATION_ID)
                        .build();

                client.newCall(versionRequest).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.e(e, "version check request failure");
                        result.postValue(Resource.error(ApiError.singletonList(e), (String) null));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole body into one string before searching it for the version
                        // marker.
                        String version = extractAppVersion(response.body().string());
                        Timber.d("version check success:" + version);
                        result.postValue(Resource.success(version));
                    }
                });
            }
        };
        new Thread(delay).start();

        return result;
    }

    /**
     * Copies characters from just after the marker up to the next '<', then trims the spaces. For
     * example, the marker followed by " 2.1.0 </div>" gives "2.1.0".
     */
    private static String extractAppVersion(String htmlStrippedBody) {
        String tag = "itemprop=\"softwareVersion\">";
        int begin = htmlStrippedBody.indexOf(tag) + tag.length();
        StringBuilder version = new StringBuilder();
        char next;
        while ((next = htmlStrippedBody.charAt(begin)) != '<') {
            version.append(next);
            begin++;
        }
        return version.toString().trim();
    }

}
