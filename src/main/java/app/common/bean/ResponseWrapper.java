/*
 * Generic response holding retcode, message info and raw obj JSON. parseModel converts obj into
 * the typed model.
 */
package app.common.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class ResponseWrapper<T> {
    public int retcode;
    public MessageInfo msg;
    public JsonElement obj;
    public T model;

    /**
     * model stays null until this is called with the target class.
     */
    public void parseModel(Class<T> classOfT) {
        model = new Gson().fromJson(obj, classOfT);
    }

    /**
     * Success only when retcode is exactly 1; any other value counts as failure.
     */
    public boolean isSuccess() {
        return retcode == 1;
    }
}
