// Stand-in for androidx.navigation.Navigator (Navigation for support-library fragments is not
// served): what shows a kind of destination. Each navigator class carries a Name, inherited by
// its subclasses; a NavigatorProvider holds one navigator per name, and a destination is shown by
// the navigator of its navigator's name, so that a subclass added later takes over.
package androidx.navigation;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike the library's Navigator, which also requires createDestination and popBackStack, this
 * stub requires only navigate.
 */
public abstract class Navigator<D extends NavDestination> {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Inherited
    public @interface Name {
        String value();
    }

    /** Navigator-specific extras of a navigation; the tree passes none. */
    public interface Extras {
    }

    /**
     * Shows the destination. Returns the destination now shown, or null when nothing changed.
     */
    public abstract NavDestination navigate(D destination, Bundle args, NavOptions navOptions, Extras navigatorExtras);
}
