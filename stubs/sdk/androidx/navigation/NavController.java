// Stand-in for androidx.navigation.NavController (Navigation for support-library fragments is not
// served): holds a graph and shows its destinations by id through the navigators of its provider.
package androidx.navigation;

import android.os.Bundle;

public class NavController {
    private final NavigatorProvider navigatorProvider = new NavigatorProvider();
    private NavGraph graph;
    private NavDestination currentDestination;

    /**
     * Unlike the library, whose constructor takes a Context, this constructor takes none.
     */
    public NavController() {
        navigatorProvider.addNavigator(new NavGraphNavigator(navigatorProvider));
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    /** Sets the graph and shows its start destination. */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        this.graph = graph;
        currentDestination = null;
        show(graph, startDestinationArgs);
    }

    /** The destination on screen; null before a graph is set. */
    public NavDestination getCurrentDestination() {
        return currentDestination;
    }

    /**
     * Unlike the library, only ids of destinations directly in the graph are resolved here, not
     * action ids, and no back stack is kept.
     */
    public void navigate(int resId) {
        NavDestination destination = graph == null ? null : graph.findNode(resId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + resId + " is unknown to this NavController");
        }
        show(destination, null);
    }

    private void show(NavDestination destination, Bundle args) {
        Navigator<NavDestination> navigator = navigatorProvider.getNavigator(destination.getNavigatorName());
        NavDestination shown = navigator.navigate(destination, args, null, null);
        if (shown != null) {
            currentDestination = shown;
        }
    }
}
