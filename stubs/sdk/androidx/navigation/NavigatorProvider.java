// Stand-in for androidx.navigation.NavigatorProvider (Navigation for support-library fragments is
// not served): the navigators of a NavController, one per name.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<String, Navigator<? extends NavDestination>> navigators = new HashMap<>();

    static String getNameForNavigator(Class<?> navigatorClass) {
        Navigator.Name name = navigatorClass.getAnnotation(Navigator.Name.class);
        if (name == null) {
            throw new IllegalArgumentException(navigatorClass.getName() + " has no @Navigator.Name");
        }
        return name.value();
    }

    /** Adds the navigator under its name and returns the one it replaces, if any. */
    public final Navigator<? extends NavDestination> addNavigator(Navigator<? extends NavDestination> navigator) {
        return navigators.put(getNameForNavigator(navigator.getClass()), navigator);
    }

    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(String name) {
        Navigator<? extends NavDestination> navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\"");
        }
        return (T) navigator;
    }
}
