// Stand-in for androidx.navigation.NavGraphNavigator (Navigation for support-library fragments is
// not served): navigating to a graph shows its start destination through that one's navigator.
package androidx.navigation;

import android.os.Bundle;

@Navigator.Name("navigation")
public class NavGraphNavigator extends Navigator<NavGraph> {
    private final NavigatorProvider navigatorProvider;

    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public NavDestination navigate(NavGraph graph, Bundle args, NavOptions navOptions, Extras navigatorExtras) {
        NavDestination start = graph.findNode(graph.getStartDestination());
        if (start == null) {
            throw new IllegalArgumentException("The start destination " + graph.getStartDestination() + " is not in the graph");
        }
        Navigator<NavDestination> navigator = navigatorProvider.getNavigator(start.getNavigatorName());
        return navigator.navigate(start, args, navOptions, navigatorExtras);
    }
}
