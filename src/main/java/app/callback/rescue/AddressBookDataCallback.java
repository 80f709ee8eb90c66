/*
 * Answers a JavaScript bridge call from the address-book web page by replying with the current
 * token held in the common session store for the owner's fragment context.
 */
package app.callback.rescue;

import app.rescue.mobile.client.bridge.JsBridge;
import app.rescue.mobile.client.bridge.JsResponse;
import app.common.core.SessionStore;
import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;

public class AddressBookDataCallback implements JsBridge.JsMethodHandler {
    public final AddressBookFragment.Owner owner;

    public AddressBookDataCallback(AddressBookFragment.Owner owner, AddressBookFragment fragment) {
    this.owner = owner;
    }

    @Override
    public void handle(Object object, JsBridge.JsResponder callback) {
        // The payload object is ignored; the reply carries only the stored token and is sent back
        // through the bridge responder.
        final String token2h5 = SessionStore.getInstance(owner.fragment.getContext()).getToken();
        JsResponse response = (JsResponse) callback;
        response.reply(token2h5);
    }
}
