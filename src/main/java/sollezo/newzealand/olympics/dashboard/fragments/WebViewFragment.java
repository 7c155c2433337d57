/*
 * Shows the page whose URL arrives under the argument key "value" in a WebView that has JavaScript
 * and the app cache turned on. The save button of the base layout is hidden, and the setListeners
 * and onSaveButtonClick overrides do nothing.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseFragment;

public class WebViewFragment extends BaseFragment {
    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.address_icon);
    }

    @Override
    protected String getHeaderName() {
        return null;
    }

    @Override
    protected void initializeViews() {
        findViewById(R.id.saveButton).setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // The caller must supply arguments with a URL string under "value".
        String value = bundle.getString("value");
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(value);

        // Spaces appear as %20 only in this log line. loadUrl above receives the raw value.
        Log.e("web url", " web url " + value.replaceAll(" ", "%20"));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onSaveButtonClick() {

    }
}
