/*
 * Process-wide registry that fans push events out to registered listeners in the order they were
 * added. Each event carries a user id, a rescue id and a rescue status.
 */
package app.push;

import java.util.ArrayList;
import java.util.List;

public class PushDispatcher {
    public interface PushListener{
        void onPushEvent(long userId, long rescueId, int rescueStatus );
    }
    public List<PushListener> listeners;


    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public volatile static PushDispatcher instance;

    public static PushDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushDispatcher.class) {
                if (instance == null) {
                    instance = new PushDispatcher();
                }
            }
        }
        return instance;
    }
    /**
     * Removes only the first matching entry, so a listener that was added twice must be removed
     * twice.
     */
    public void removeListener(PushListener listener) {
        if (listeners != null) {
            int index = listeners.indexOf(listener);
            if (index >= 0) {
                listeners.remove(index);
            }
        }
    }

    /**
     * The list is created on the first add. Duplicates are allowed, and each copy receives every
     * event.
     */
    public void addListener(PushListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }
    /**
     * Reads the singleton's list rather than this object's, and does nothing when there are no
     * listeners.
     */
    public void dispatch(long userId, long rescueId, int rescueStatus ){
        List<PushListener>listeners=getInstance().listeners;
        if (listeners!=null && listeners.size()>0){
            for (PushListener listener : listeners) {
                listener.onPushEvent(userId,rescueId,rescueStatus);
            }
        }
    }
}
