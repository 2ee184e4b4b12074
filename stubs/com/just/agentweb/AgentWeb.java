// Stand-in for AgentWeb (com.just.agentweb, not served), under the names its caller uses: AgentWeb, its builder (b_2) and its ready-to-go step (c_2).
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView put into the builder's parent with the builder's clients; shows the error layout
 * when a page fails, and a click on it (or on its view m) reloads.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final b_2 builder;
    private final WebView webView;
    private View errorView;

    public AgentWeb(b_2 builder, Object unused) {
        this.builder = builder;
        this.webView = builder.i != null ? builder.i : new WebView(builder.a);
    }

    public WebView getWebView() {
        return webView;
    }

    void ready() {
        FrameLayout frame = new FrameLayout(builder.a);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = null;
        if (builder.c) {
            progress = new ProgressBar(builder.a, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(progress, new FrameLayout.LayoutParams(-1, (int) (3 * builder.a.getResources().getDisplayMetrics().density)));
        }
        if (builder.b != null) {
            if (builder.d != null) builder.b.addView(frame, builder.d);
            else builder.b.addView(frame);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        final ProgressBar bar = progress;
        final WebChromeClient chrome = builder.f;
        // Only progress and title reach the builder's chrome client; AgentWeb passes on its other
        // callbacks too, such as file choosers and dialogs.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (bar != null) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                if (chrome != null) chrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(view, title);
            }
        });
        final WebViewClient client = builder.e;
        // Only link, page-finished and error calls reach the builder's client; AgentWeb forwards
        // the rest as well.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (client != null && client.shouldOverrideUrlLoading(view, url)) return true;
                boolean web = url.startsWith("http://") || url.startsWith("https://");
                // Links to other apps are not opened (ASK and DISALLOW), and with k set an
                // unknown scheme is swallowed instead of shown as an error.
                return !web && (builder.k || builder.j != DefaultWebClient.OpenOtherPageWays.DERECT);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (client != null) client.onPageFinished(view, url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showError(frame);
                if (client != null) client.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    private void showError(FrameLayout frame) {
        if (builder.l == 0 || errorView != null) return;
        errorView = LayoutInflater.from(builder.a).inflate(builder.l, frame, false);
        View reload = builder.m == -1 ? errorView : errorView.findViewById(builder.m);
        if (reload != null) {
            reload.setOnClickListener(v -> {
                frame.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        frame.addView(errorView);
    }

    /** The builder: a the activity, b the parent, c a progress bar, d the parent's params, e/f the clients. */
    public static class b_2 {
        public final Activity a;
        public ViewGroup b;
        public boolean c;
        public ViewGroup.LayoutParams d;
        public WebViewClient e;
        public WebChromeClient f;
        /**
         * Never read here, unlike AgentWeb, whose security checks it sets.
         */
        public SecurityType g = SecurityType.DEFAULT_CHECK;
        /** A WebView to use in place of a new one. */
        public WebView i;
        public DefaultWebClient.OpenOtherPageWays j = DefaultWebClient.OpenOtherPageWays.ASK;
        /** Swallow links of schemes that no page handles. */
        public boolean k;
        /** The error page's layout, and the id in it that reloads (-1: all of it). */
        public int l;
        public int m = -1;
        /** 1 when the parent must be given. */
        public int n = 1;

        public b_2(Activity activity) {
            this.a = activity;
        }
    }

    /** Set up (b) and then load a URL (a). */
    public static class c_2 {
        private final AgentWeb agentWeb;
        private boolean ready;

        public c_2(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public c_2 b() {
            if (!ready) {
                agentWeb.ready();
                ready = true;
            }
            return this;
        }

        public AgentWeb a(String url) {
            b();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
