/*
 * Static styling helper that replaces a view's background with a filled, rounded GradientDrawable
 * and raises the view by shadowRadius, so the platform draws the shadow.
 */
package app.decor;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * View styling helpers.
 */
public class ViewUtils {

    /**
     * A rounded background of color, raised by shadowRadius with a shadow of shadowColor; the
     * platform's shadow falls below the view, so dx and dy are not applied.
     */
    public static void applyRoundShadow(View view, int color, int radius, int shadowColor, int shadowRadius, int dx, int dy) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        view.setBackground(background);
        ViewCompat.setElevation(view, shadowRadius);
        // setOutlineSpotShadowColor exists only from API 28, so older devices ignore shadowColor
        // and keep the default shadow color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(shadowColor);
        }
    }
}
