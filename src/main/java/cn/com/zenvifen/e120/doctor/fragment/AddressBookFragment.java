/*
 * Hosts a web page for the address-book tab. createView builds the toolbar without a working back
 * action, enables JavaScript, attaches a JsBridge with two named handlers, and then loads the
 * address-book path under the session's base url.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.callback.rescue.AddressBookDataCallback;
import app.callback.rescue.AddressBookUrlCallback;
import app.callback.rescue.AddressBookWebChromeClient;
import app.common.core.SessionStore;
import app.rescue.mobile.client.bridge.JsBridge;
import app.shared.lib.core.ui.base.BaseFragment;

/**
 * The address-book tab: the doctors' address-book web page. Through the JS bridge the page asks
 * for the login token ("getToken") and opens its links in a web screen ("openUrl").
 */
public class AddressBookFragment extends BaseFragment {

    /**
     * Holds the fragment for the bridge's handlers.
     */
    public static class Owner {
        public AddressBookFragment fragment;
    }

    public CenterTitleActionbar toolbar;
    public WebView webView;
    public JsBridge bridge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView only forwards to createView, so both entry points build the same view.
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_book, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        getBaseActivity().setupToolbar(toolbar);
        // The navigation icon is the white color resource and its listener is removed, so tapping
        // it does nothing.
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.address_book_fragment_label));

        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AddressBookWebChromeClient(this));
        // Both handlers receive the same Owner, which points back at this fragment, together with
        // the fragment itself.
        Owner owner = new Owner();
        owner.fragment = this;
        bridge = new JsBridge(webView);
        bridge.register("getToken", new AddressBookDataCallback(owner, this));
        // The handlers are registered before loadUrl, so they already exist when the page first
        // calls them.
        bridge.register("openUrl", new AddressBookUrlCallback(owner, this));
        webView.loadUrl(SessionStore.getInstance(getContext()).getBaseUrl() + "/address-book");
        return view;
    }
}
