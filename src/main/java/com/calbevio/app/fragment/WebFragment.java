/*
 * Hosts a WebView that loads one URL given at creation, sends each navigation to the host
 * activity's WebFragmentListener, and shows a no-internet text view in place of the page when the
 * main page fails. Error callbacks record the failing URL in mFailingUrl, onPageStarted clears it,
 * and onPageFinished reads it to choose which view to show. While restoreState replays a page,
 * mWebViewIsRestoringState keeps that page visible during its first load. File inputs on the page
 * are answered through PhotoPickerDelegate: the chooser callback is held until onActivityResult
 * delivers a picked Uri or a cancel. The root view is inflated once and reused, and the URL, the
 * failing URL and the WebView history are saved into the state bundle.
 */
package com.calbevio.app.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.util.BuildUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class WebFragment extends Fragment {

    /**
     * The same key serves for the fragment arguments and for the saved state bundle, so
     * onCreateView reads the URL back under it after recreation.
     */
    private static final String ARG_URL = "url";

    WebView mWebView;

    private TextView mTvNoInternet;

    WebFragmentListener mListener;
    String mUrl;
    /**
     * Non-null after a main-frame load error until the next page starts; onPageFinished shows the
     * no-internet view while it is set.
     */
    private String mFailingUrl;

    /**
     * File chooser callback from the page, kept until onActivityResult answers it and then set to
     * null so it is answered only once.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Root view, inflated on the first onCreateView only and returned again on later calls.
     */
    View v;
    /**
     * True while restoreState replays a page, so onPageStarted leaves the visible views as they
     * are; cleared on a successful finish, or when a failing page forces a reload.
     */
    private boolean mWebViewIsRestoringState = false;

    @Inject
    PhotoPickerDelegate mPhotoPickerDelegate;

    /**
     * Puts the URL into the arguments bundle, which the framework keeps across fragment
     * recreation, rather than into a constructor parameter.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_URL);
        }

        // Assigns a new delegate bound to this fragment, then lets it read back its own state from
        // the bundle, which is null on first creation.
        mPhotoPickerDelegate = new PhotoPickerDelegate();
        mPhotoPickerDelegate.setContextOwner(new PhotoPickerDelegate.FragmentContextOwner(WebFragment.this));
        mPhotoPickerDelegate.restoreInstanceState(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement WebFragmentListener, otherwise this cast throws
        // ClassCastException.
        mListener = (WebFragmentListener) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mPhotoPickerDelegate.saveInstanceState(outState);
        outState.putString(ARG_URL, mUrl);
        outState.putString("failingUrl", mFailingUrl);
        super.onSaveInstanceState(outState);
        mWebView.saveState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // After the first call, the view and the WebView already exist with their page, so only
        // the else branch runs; it detaches v from its old parent before v is returned to be
        // attached again.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_web, null);

            mTvNoInternet = v.findViewById(R.id.tvNoInternet);

            if (BuildUtils.hasKitkatFeatures()) {
                // debug webview
                if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }

            mWebView = v.findViewById(R.id.webView);
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new MyWebChromeClient());
            // JavaScript and DOM storage are enabled before any load, so the first page already
            // runs with them.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);

            if (savedInstanceState != null) {
                // loading page
                mUrl = savedInstanceState.getString(ARG_URL);
                mFailingUrl = savedInstanceState.getString("failingUrl");
                // Set before restoreState, so the onPageStarted that the restore triggers does not
                // hide the WebView.
                mWebViewIsRestoringState = true;
                mWebView.restoreState(savedInstanceState);

                // A page that had failed before saving is reloaded instead of showing restored
                // content. The flag is dropped so that the reload hides the views as a fresh load
                // does.
                if (mFailingUrl != null) {
                    mWebViewIsRestoringState = false;
                    // reloading page, probably u changed internet connection state
                    mWebView.reload();
                }
            } else {
                // loading page first time
                mWebView.loadUrl(mUrl);
            }
        } else {
            ((ViewGroup) v.getParent()).removeView(v);
        }

        return v;
    }

    /**
     * Returns true when the listener takes the URL, which makes the WebView cancel its own
     * navigation; with no listener it returns false and the WebView loads the URL itself.
     */
    public boolean handleUrl(Uri uri) {
        if (mListener!=null) {
            return mListener.onWebViewWillLoadUrl(uri);
        }

        return false;
    }

    private class MyWebViewClient extends WebViewClient {

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.d("WebFragment shouldOverrideUrlLoading " + url);
            // Older API variant; both overloads pass the URL to handleUrl, so the listener decides
            // on every API level.
            return handleUrl(Uri.parse(url));
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Timber.d("WebFragment shouldOverrideUrlLoading " + request.getUrl().toString());
            return handleUrl(request.getUrl());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.d("WebFragment onPageStarted " + url);

            // Each new load starts without an error; an error callback during this load sets it
            // again before onPageFinished runs.
            mFailingUrl = null;

            // Don't make the webview visible or hide failing content message
            // if it is restoring it's state!
            if (!mWebViewIsRestoringState) {
                // This is not a page restoration (we generated this call with restoreState()) so we remove the views
                // which should be displayed only if there is an error - we will receive onReceivedError() call if the
                // page fails to load!
                mWebView.setVisibility(View.INVISIBLE);
                mTvNoInternet.setVisibility(View.GONE);
            }

            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.d("WebFragment onPageFinished " + url);

            // Example: a main-frame load fails while offline, onReceivedError stores its URL, and
            // this branch hides the WebView and shows tvNoInternet.
            if (mFailingUrl != null) {
                // SHOW failing view
                mWebView.setVisibility(View.GONE);
                mTvNoInternet.setVisibility(View.VISIBLE);
            } else {
                // SHOW WebView
                // Page finished loading so we are not restoring state any more
                mWebViewIsRestoringState = false;
                mWebView.setVisibility(View.VISIBLE);
            }

            super.onPageFinished(view, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mFailingUrl = failingUrl;
            Timber.e("WebView url failed: " + mFailingUrl);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors from images, scripts and other subresources are ignored, so one broken
            // resource doesn't replace the whole page with the no-internet view.
            if (!request.isForMainFrame()) {
                return;
            }
            mFailingUrl = request.getUrl().toString();
            String errorText = "";
            // The code and description are added to the log only when the BuildUtils check passes;
            // otherwise the log line holds the URL alone.
            if (BuildUtils.hasMarshmellowFeatures()) {
                errorText = " " + error.getErrorCode() + " " + error.getDescription();
            }
            Timber.e("WebView url failed: |" + mFailingUrl + errorText);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        // For Android 5.0+
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app owns this callback; it is answered in
            // onActivityResult after the picker dialog is started with request code 1.
            mFilePathCallback = filePathCallback;

            mPhotoPickerDelegate.startImageChooserDialog(1, getString(R.string.image_chooser_title_default));
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (mPhotoPickerDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate turns the activity result into a photo Uri, or null when it has none for
        // this request.
        Uri photoUri = mPhotoPickerDelegate.onActivityResult(getContext(), requestCode, resultCode, data);
        if(photoUri != null) {
            if(mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{photoUri});
                mFilePathCallback = null;
            } else {
                Timber.e("Cannot send result, mFilePathCallback is null");
            }
        } else if (resultCode == Activity.RESULT_CANCELED && mFilePathCallback != null) {
            // On cancel the callback gets null, so the WebView is not left waiting for an answer
            // to the chooser.
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    public interface WebFragmentListener {
        boolean onWebViewWillLoadUrl(Uri url);
    }

    /**
     * Steps back through the WebView history and returns true; returns false when there is no
     * history, so the caller can handle back itself.
     */
    public boolean onBackPressed () {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }
}
