// Stand-in for androidx.navigation.NavOptions (Navigation for support-library fragments is not
// served): options of one navigation; the tree sets none, so every navigation passes null.
package androidx.navigation;

public final class NavOptions {
    /**
     * Unlike the library, which builds these through NavOptions.Builder, this stub allows no
     * instance to be made.
     */
    private NavOptions() {
    }
}
