/*
 * A WebChromeClient for the address-book page that accepts its fragment but keeps nothing from it
 * and drops every page-load progress update.
 */
package app.callback.rescue;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;

public class AddressBookWebChromeClient
extends WebChromeClient {
	public AddressBookWebChromeClient(AddressBookFragment fragment) {
	}

	@Override
	public void onProgressChanged(WebView webview, int progress) {
	}
}
