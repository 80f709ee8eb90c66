// Stand-in for androidx.navigation.fragment.FragmentNavigator (Navigation for support-library
// fragments is not served): shows a fragment destination by replacing the fragment in the
// container. A subclass overrides navigate to show it another way (it inherits the name
// "fragment", so adding it to a NavigatorProvider replaces this one) and can use
// instantiateFragment to make the destination's fragment.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

@Navigator.Name("fragment")
public class FragmentNavigator extends Navigator<FragmentNavigator.Destination> {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        Fragment fragment = instantiateFragment(context, fragmentManager, destination.getClassName(), args);
        // Unlike the library, the transaction is not added to the back stack, and no animations or
        // reordering are set, so Back does not return to the previous destination.
        fragmentManager.beginTransaction().replace(containerId, fragment).setPrimaryNavigationFragment(fragment).commit();
        return destination;
    }

    public Fragment instantiateFragment(Context context, FragmentManager fragmentManager, String className, Bundle args) {
        return Fragment.instantiate(context, className, args);
    }

    /** A destination that is a fragment, named by its class. */
    public static class Destination extends NavDestination {
        private String className;

        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
        }

        public final Destination setClassName(String className) {
            this.className = className;
            return this;
        }

        public final String getClassName() {
            return className;
        }
    }
}
