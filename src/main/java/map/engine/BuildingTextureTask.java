/*
 * Runnable that switches texturing on or off for one building through the map controller's engine.
 * The flag and building id are fixed at construction, so each change needs a new task.
 */
package map.engine;

public class BuildingTextureTask implements Runnable{

    public final GLMapEngine mapController;

    public final boolean enabled;

    public final int buildingId;

    public BuildingTextureTask(GLMapEngine mapController, boolean enabled, int buildingId) {
        this.mapController = mapController;
        this.enabled = enabled;
        this.buildingId = buildingId;
    }

    @Override
    public void run() {
        try{
            if (enabled) {
                mapController.engine.setBuildingTextureEnable(buildingId, true);
            } else {
                mapController.engine.setBuildingTextureEnable(buildingId, false);
            }
        }catch (Throwable t){
                t.printStackTrace();
            }
    }
}
