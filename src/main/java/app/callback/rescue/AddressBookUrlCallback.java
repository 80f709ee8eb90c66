/*
 * Handles a bridge call in which the web page asks to open a route. A non-empty route string is
 * appended after a fixed base address and its '#' marker and opened in DrWebActivity. Either way,
 * the page always gets a text reply saying whether the route was opened or the address was bad.
 */
package app.callback.rescue;

import android.text.TextUtils;

import app.rescue.mobile.client.bridge.JsBridge;
import app.rescue.mobile.client.bridge.JsResponse;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;

public class AddressBookUrlCallback implements JsBridge.JsMethodHandler {
    public final AddressBookFragment.Owner owner;

    public AddressBookUrlCallback(AddressBookFragment.Owner owner, AddressBookFragment fragment) {
        this.owner = owner;
    }

    @Override
    public void handle(Object object, JsBridge.JsResponder callback) {
        // The payload is cast straight to String, so any other non-null type throws here; null and
        // empty strings both take the error branch.
        String url = (String) object;

        String responseString;
        if (!TextUtils.isEmpty(url)) {
            DrWebActivity.start(owner.fragment.getContext(), "https://web.rescue.example/doctor/#" + url, null);
            responseString = "成功";
        } else {
            responseString = "网址有误";
        }

        JsResponse response = (JsResponse) callback;
        response.reply(responseString);
    }
}
