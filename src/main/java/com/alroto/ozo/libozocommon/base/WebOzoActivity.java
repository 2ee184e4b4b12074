/*
 * Builds its layout in code, a close button above a WebView that fills the rest, and loads the
 * address passed to start.
 */
package com.alroto.ozo.libozocommon.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ui.click.ViewClickListener;

/** Shows the web page whose address comes in the "url" extra, with a button that closes it. */
public class WebOzoActivity extends AppCompatActivity {
    public WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebOzoActivity.class);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, so only that case adds it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        back.setContentDescription("Back");
        back.setOnClickListener(new ViewClickListener(this));
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        // JavaScript is on for the loaded pages, and the plain WebViewClient keeps link clicks
        // inside this WebView rather than handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 gives the WebView all the height the button leaves.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the WebView stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
