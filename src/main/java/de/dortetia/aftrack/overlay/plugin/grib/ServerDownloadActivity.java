/*
 * Shows a WebView for browsing a download page and hands the GRIB or compressed file link the user
 * picks back to the calling activity. onCreate takes the page address from the url extra, falling
 * back to a fixed listing page. It installs a client that intercepts every navigation: links
 * ending in .grb, .grb2, .gz or .bz2 go to returnResult, which sets RESULT_PATH and finishes,
 * while other links load in place. Responses the WebView treats as downloads are passed to an
 * external viewer instead.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ServerDownloadActivity extends Activity {
	
	/**
	 * The value stored under RESULT_PATH is the link address, not a local file; the activity
	 * closes right after with RESULT_OK.
	 */
	public void returnResult(String fileName) {
		 Intent returnIntent = new Intent();
	     returnIntent.putExtra("RESULT_PATH",fileName);
       setResult(RESULT_OK,returnIntent);
       finish();
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_main);
        setTitle("Download");
		try {
			Bundle extras = getIntent().getExtras();
	    		if (extras == null) {
	            finish();
	        }
	    		String url = extras.getString("url");
	    		if(url == null) {
	    			url="https://download.mapsforge.org/maps/";	       			
	    		}
	    		WebView web = findViewById( R.id.main );
	    			WebSettings settings = web.getSettings();
	    			settings.setJavaScriptEnabled(true);
	    			settings.setDatabaseEnabled(false);
	    			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	    			
	    			// A WebChromeClient is what lets the WebView show JavaScript dialogs, such as
	    			// the alert used by the xftp page below.
	    			web.setWebChromeClient(new WebChromeClient());  
	    			
	    			web.setWebViewClient(new WebViewClient() {
	    				@Override
	    				public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    					try {
	    						if(url.endsWith(".grb") || url.endsWith(".grb2")) {
	    							returnResult(url);
	    						}
	    						else
	    						if(url.endsWith(".gz")) {
	    		  				  returnResult(url);
	    						}
	    						else if(url.endsWith(".bz2")) {
	    		  				  returnResult(url);
	    						}
	    						else
	    							view.loadUrl(url);
	    					}
	    					catch(Exception e) {
	    						
	    					}
	    					// Returning true for every address means the WebView never navigates
	    					// on its own: the branches above decide whether to load or return, and
	    					// exceptions in them are dropped silently.
	    					return true;
	    				}
	    			});

	    			// Responses the WebView treats as downloads are opened through ACTION_VIEW by
	    			// whichever app handles the address, while this activity stays open.
	    			web.setDownloadListener(new DownloadListener() {   
	    			    public void onDownloadStart(String url, String userAgent,  
	    			                                String contentDisposition, String mimetype,  
	    			                                long contentLength) {  
	    			        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);  
	    			        intent.setData(Uri.parse(url));  
	    			        startActivity(intent);  
	    			    }});

	    			// For xftp: addresses the page is built locally: a link whose click handler
	    			// shows the address in an alert and then navigates to it, which routes through
	    			// shouldOverrideUrlLoading. The HTML is base64-encoded and passed to loadData
	    			// with that encoding named.
	    			if(url.startsWith("xftp:")) {
	    				web.loadData(android.util.Base64.encodeToString(
	    						("<html><body><script type=\"text/javascript\">\n"+
		    					"function loadUrl(location)\n"+
		    					"{\n"+
		    					"alert(location) \n"+
		    					"this.document.location.href = location;\n"+
		    					"}"+
	    						"</script>\n"+
		    					"'%28' is the code for '('<br/>"+
		    					"<a href='#' onclick=\"loadUrl('"+url+"')\">load</a></body></html>").getBytes(),android.util.Base64.NO_PADDING), "text/html", "base64");            
	    			}
	    			else	    				
	    				web.loadUrl(url);
		}
		catch(Exception e) {
			// Any setup failure closes the activity without calling setResult, so the caller
			// receives RESULT_CANCELED.
			e.printStackTrace();
			finish();
		}
    }

	@Override
    public void onResume() {
        super.onResume();
    }

}
