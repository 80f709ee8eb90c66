// Stand-in for androidx.navigation.NavGraph (Navigation for support-library fragments is not
// served): destinations registered by id, one of them the start.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    private final Map<Integer, NavDestination> nodes = new HashMap<>();
    private int startDestination;

    public NavGraph(Navigator<? extends NavGraph> navGraphNavigator) {
        super(navGraphNavigator);
    }

    public final void addDestination(NavDestination node) {
        // The library rejects a destination whose id is 0; this stub stores it.
        nodes.put(node.getId(), node);
    }

    public final NavDestination findNode(int id) {
        return nodes.get(id);
    }

    public final void setStartDestination(int startDestId) {
        startDestination = startDestId;
    }

    public final int getStartDestination() {
        return startDestination;
    }
}
