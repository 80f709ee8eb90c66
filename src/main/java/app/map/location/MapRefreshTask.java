/*
 * Runnable that, when run, calls the map helper's refresh callback if one is set, and otherwise
 * does nothing.
 */
package app.map.location;

import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

public class MapRefreshTask implements Runnable{
    public final HomeMapHelper mapHelper;

    public MapRefreshTask(HomeMapHelper mapHelper) {
        this.mapHelper = mapHelper;
    }

    @Override
    public void run() {
        if(mapHelper.refreshCallback!=null){
            mapHelper.refreshCallback.refresh();
        }
    }
}
