// Stand-in for androidx.navigation.fragment.NavHostFragment (Navigation for support-library
// fragments is not served): a support Fragment whose view is the container of its destinations.
// It owns a NavController with a FragmentNavigator on its child fragment manager. The graph is
// set in code.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private NavController navController;

    /** The NavController of the given fragment's nearest NavHostFragment, itself included. */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).navController;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController();
        // Unlike the library, which falls back to its own container id when this fragment has
        // none, getId() is used as is, so a fragment added without an id gets container 0.
        navController.getNavigatorProvider().addNavigator(new FragmentNavigator(getContext(), getChildFragmentManager(), getId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }
}
