/*
 * Swaps destinations inside one container within a single fragment transaction. The primary
 * navigation fragment is hidden, and the destination's fragment is found by its id tag or created
 * and added. It then becomes the new primary, so the next navigate call knows what to hide.
 */
package app.decor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * A fragment navigator that hides the shown tab and shows the destination's, adding it on its first
 * visit, instead of replacing it. The tabs keep their state and reload in onHiddenChanged.
 */
public class FixFragmentNavigator extends FragmentNavigator {
    public final Context context;
    public final FragmentManager manager;
    public final int containerId;

    public FixFragmentNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        // Each destination's fragment is tagged with its id, so a later visit finds it again.
        String tag = String.valueOf(destination.getId());
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            // Only the first visit builds the fragment from the destination's class name with
            // args; later visits show the existing instance and ignore new args.
            fragment = instantiateFragment(context, manager, destination.getClassName(), args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Without this, getPrimaryNavigationFragment would not return the new tab, and the next
        // navigation would leave it visible under the next one.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.commit();
        return destination;
    }
}
