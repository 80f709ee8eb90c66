// Stand-in for androidx.navigation.NavDestination (Navigation for support-library fragments is not
// served): one place to navigate to, known by its id and shown by the navigator of its kind.
package androidx.navigation;

public class NavDestination {
    private final String navigatorName;
    private int id;

    public NavDestination(Navigator<? extends NavDestination> navigator) {
        navigatorName = NavigatorProvider.getNameForNavigator(navigator.getClass());
    }

    public final String getNavigatorName() {
        return navigatorName;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
