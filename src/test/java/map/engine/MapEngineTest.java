/*
 * Checks two parts of the map engine under Robolectric. First, HoverGestureDetector must turn a
 * two-finger vertical drag into begin, hover and end callbacks that carry the vertical delta.
 * Second, NativeLibLoader must map a library name to a file path and reject a name with a path
 * part such as ../amap. Recorder logs each callback as text so that the whole sequence can be
 * compared in one assertion. twoFingers builds the multi-pointer events that the detector needs.
 */
package map.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapEngineTest {

    /**
     * One object serves as either listener type; each callback appends a word to calls, and hover
     * also records the vertical delta.
     */
    static class Recorder implements HoverGestureDetector.GestureListener, GLMapGestureDetector.HoverCallback {
        final List<String> calls = new ArrayList<>();

        public boolean onHoverBegin(BaseGestureDetector detector) {
            calls.add("begin");
            return true;
        }

        public boolean onHover(BaseGestureDetector detector) {
            // In the test below, getDelta().y is the vertical change of the two fingers, 560 - 500
            // = 60.
            calls.add("hover " + ((HoverGestureDetector) detector).getDelta().y);
            return true;
        }

        public void onHoverEnd(BaseGestureDetector detector) {
            calls.add("end");
        }
    }

    /**
     * Two pointers with ids 0 and 1 sit at x 200 and 400 on the same y with full pressure. The
     * obtain arguments after the coordinates are meta state 0, button state 0, x and y precision
     * 1, device 0, edge flags 0, source 0 and flags 0.
     */
    static MotionEvent twoFingers(int action, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 200 + 200 * i;
            coords[i].y = y;
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingerMoveReportsBeginHoverAndEnd() {
        Recorder recorder = new Recorder();
        HoverGestureDetector detector = new HoverGestureDetector(RuntimeEnvironment.getApplication(), recorder);
        // The pointer index goes into the action's index bits, so POINTER_DOWN and POINTER_UP name
        // the second finger, index 1, as a real second touch would.
        int secondFinger = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | secondFinger, 500), 800, 1000);
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 560), 800, 1000);
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | secondFinger, 560), 800, 1000);
        // Both fingers move 60 together, so exactly one hover with that delta is expected between
        // begin and end.
        assertEquals("[begin, hover 60.0, end]", recorder.calls.toString());
    }

    @Test
    public void loaderResolvesTheLibraryPathOrThrows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NativeLibLoader loader = new NativeLibLoader(context, new MapOptions());
        // The same name resolves to two places, with .so appended: loadLibrary uses the lib folder
        // of the app's data directory, and loadLibraryOrThrow uses libs/j under the files
        // directory.
        assertEquals(new File(context.getApplicationInfo().dataDir, "lib/libamap.so").getPath(), loader.loadLibrary("libamap"));
        assertEquals(new File(context.getFilesDir(), "libs/j/libamap.so").getPath(), loader.loadLibraryOrThrow("libamap"));
        try {
            // A name containing ../ must raise a LibraryLoadException with the message Wrong so
            // file name; fail() catches the case where no exception is thrown.
            loader.loadLibraryOrThrow("../amap");
            fail();
        } catch (LibraryLoadException e) {
            assertEquals("Wrong so file name", e.getMessage());
        }
    }
}
