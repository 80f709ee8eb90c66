// Stand-in for the AMap 3D map SDK's internal map engine (the SDK needs AMap's native renderer; the
// tree's map/engine files call it). The native engine is a renderer not had here: the stand-in
// keeps, per building id, whether its textures are switched on.
package map.engine;

import java.util.HashMap;
import java.util.Map;

public class GLMapEngine {
    public final NativeEngine engine = new NativeEngine();

    public static class NativeEngine {
        public final Map<Integer, Boolean> buildingTextures = new HashMap<>();

        public void setBuildingTextureEnable(int buildingId, boolean enabled) {
            buildingTextures.put(buildingId, enabled);
        }
    }
}
