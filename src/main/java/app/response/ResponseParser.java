/*
 * A reusable map step; parse applies it to every wrapper a stream emits.
 */
package app.response;

import app.common.bean.ResponseWrapper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns a raw response stream into one whose model is obj parsed as the given class.
 */
public class ResponseParser<T> implements Function<ResponseWrapper, ResponseWrapper<T>> {
    public final Class<T> cls;

    public ResponseParser(Class<T> cls) {
        this.cls = cls;
    }

    public Observable<ResponseWrapper<T>> parse(Observable<ResponseWrapper> raw) {
        return raw.map(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseWrapper<T> apply(ResponseWrapper wrapper) {
        // parseModel fills the wrapper's model from its raw data in place, and the same object is
        // returned cast to ResponseWrapper<T>, which is why the warning is suppressed.
        wrapper.parseModel(cls);
        return wrapper;
    }
}
