/*
 * Shows a banner's page in a WebView that is the whole content view; the url arrives wrapped in
 * JSON in the "link" extra, as the banner click in the test sends it.
 */
package com.wellebex.scdjysylzx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the page of a banner; the extra "link" holds {"link": url}.
 */
public class BannerActivity extends Activity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WebView webView = new WebView(this);
      setContentView(webView);
      try {
         // Malformed JSON or a missing "link" key is only logged, leaving the WebView blank.
         webView.loadUrl(new JSONObject(getIntent().getStringExtra("link")).getString("link"));
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }
}
