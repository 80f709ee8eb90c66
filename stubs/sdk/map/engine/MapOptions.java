// Stand-in for the AMap 3D map SDK's internal map options (the SDK needs AMap's native renderer;
// the tree's map/engine files hand it on and set none of it).
package map.engine;

public class MapOptions {
}
