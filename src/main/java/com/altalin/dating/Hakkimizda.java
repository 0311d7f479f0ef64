/*
 * Shows a hosted about page in a WebView, with a back arrow that calls onBackPressed. Because a
 * plain WebViewClient is set, links open inside the WebView rather than in a browser. JavaScript
 * is turned on before loadUrl, and the user agent is replaced after the load has been requested.
 */
package com.altalin.dating;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Hakkimizda extends AppCompatActivity {

    public ImageView backButton;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakkimizda);
        backButton = findViewById(R.id.geri);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        webView = findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://api-host.example/about.php");
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; rv:15.0) Gecko/20120716 Firefox/15.0a2");
    }
}
