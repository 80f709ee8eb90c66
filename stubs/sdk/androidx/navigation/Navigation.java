// Stand-in for androidx.navigation.Navigation (Navigation for support-library fragments is not
// served): finds the NavController of the NavHostFragment that an activity holds under an id.
package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {
    private Navigation() {
    }

    /** viewId is the id of the NavHostFragment, or of the container it was added to. */
    public static NavController findNavController(Activity activity, int viewId) {
        // The library looks the id up as a view; this stub asks the support fragment manager
        // instead, so the activity must be a FragmentActivity.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId);
        if (fragment == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return NavHostFragment.findNavController(fragment);
    }
}
