// Stand-in for TRTC's call engine (real-time calls can't be had here). Rooms live in this process,
// by room id. enterRoom puts this cloud in its room, reports onEnterRoom to its listener, and makes
// it and each cloud already there meet: onUserEnter, then onUserVideoAvailable and
// onUserAudioAvailable for a local preview or local audio that is on. exitRoom takes it out,
// reports onUserExit (reason 0) to the others and onExitRoom (reason 0) to its own listener;
// entering another room leaves the first without onExitRoom. A local preview started or stopped, or
// local audio started, while in a room is reported to the others. Every callback is posted on the
// main Looper and goes to the listener set when it runs. The views handed to startLocalPreview and
// startRemoteView are kept (getLocalView, getRemoteView); no camera, microphone or picture is used.
package com.tencent.trtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Made with new here; the TRTC SDK's TRTCCloud is abstract and obtained from
 * sharedInstance(context).
 */
public class TRTCCloud {
    private static final Map<Integer, List<TRTCCloud>> ROOMS = new HashMap<>();

    private interface Event {
        void to(TRTCCloudListener listener);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private TXCloudVideoView localView;
    private boolean localAudio;

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enableCustomVideoCapture(boolean enable) {
        // Nothing is captured here, neither by the engine nor by the app.
    }

    public void setLocalViewFillMode(int mode) {
        // No picture is drawn here.
    }

    public void setRemoteViewFillMode(String userId, int mode) {
        // No picture is drawn here.
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        boolean wasOn = localView != null;
        localView = view;
        if (!wasOn) {
            final String me = userId();
            tellOthers(l -> l.onUserVideoAvailable(me, true));
        }
    }

    public void stopLocalPreview() {
        if (localView != null) {
            localView = null;
            final String me = userId();
            tellOthers(l -> l.onUserVideoAvailable(me, false));
        }
    }

    public void startLocalAudio() {
        if (!localAudio) {
            localAudio = true;
            final String me = userId();
            tellOthers(l -> l.onUserAudioAvailable(me, true));
        }
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        // The scene and the other params are not checked, so entering never fails, unlike TRTC,
        // which reports an error code below zero to onEnterRoom.
        final long start = SystemClock.elapsedRealtime();
        leave();
        this.params = params;
        List<TRTCCloud> room = ROOMS.get(params.roomId);
        if (room == null) {
            room = new ArrayList<>();
            ROOMS.put(params.roomId, room);
        }
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
        for (TRTCCloud other : room) {
            announce(other, this);
            announce(this, other);
        }
        room.add(this);
    }

    /** Leaves the room; the local audio ends with it. Out of a room it does nothing. */
    public void exitRoom() {
        if (leave()) {
            post(l -> l.onExitRoom(0));
        }
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopRemoteSubStreamView(String userId) {
        // No sub-stream (a second picture such as a shared screen) is ever shown here.
    }

    /** The view of the running local preview, or null. */
    public TXCloudVideoView getLocalView() {
        return localView;
    }

    /** The view that shows the given remote user, or null. */
    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }

    /** Takes this cloud out of its room, telling the others; false if it was in none. */
    private boolean leave() {
        if (params == null) {
            return false;
        }
        final String me = userId();
        tellOthers(l -> l.onUserExit(me, 0));
        List<TRTCCloud> room = ROOMS.get(params.roomId);
        room.remove(this);
        if (room.isEmpty()) {
            ROOMS.remove(params.roomId);
        }
        params = null;
        localAudio = false;
        remoteViews.clear();
        return true;
    }

    private String userId() {
        return params == null ? null : params.userId;
    }

    /** Posts the event to every other cloud in this cloud's room, if it is in one. */
    private void tellOthers(Event event) {
        if (params == null) {
            return;
        }
        for (TRTCCloud other : ROOMS.get(params.roomId)) {
            if (other != this) {
                other.post(event);
            }
        }
    }

    private static void announce(TRTCCloud to, TRTCCloud about) {
        final String userId = about.params.userId;
        to.post(l -> l.onUserEnter(userId));
        if (about.localView != null) {
            to.post(l -> l.onUserVideoAvailable(userId, true));
        }
        if (about.localAudio) {
            to.post(l -> l.onUserAudioAvailable(userId, true));
        }
    }

    private void post(final Event event) {
        mainHandler.post(() -> {
            if (listener != null) {
                event.to(listener);
            }
        });
    }
}
