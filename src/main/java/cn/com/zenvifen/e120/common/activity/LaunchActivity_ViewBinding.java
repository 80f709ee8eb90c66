/*
 * Looks up the launch image and the full-screen container inside the given root view and stores
 * them on LaunchActivity. unbind clears both fields and the target reference, and a second call
 * throws IllegalStateException.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

/**
 * Launch Activity ViewBinding
 */
public class LaunchActivity_ViewBinding implements Unbinder {

    /*==============================
     * Fields Defination
     *==============================*/

    public LaunchActivity target;

    /*==============================
     * Construct
     *==============================*/

    public LaunchActivity_ViewBinding(LaunchActivity target, View view) {
        this.target = target;
        // ButterKnife throws with the quoted field name when the id is missing or the view has
        // another type.
        target.ivLaunch = Utils.findRequiredViewAsType(view, R.id.iv_launch, "field 'ivLaunch'", ImageView.class);
        target.fullscreenContent = Utils.findRequiredViewAsType(view, R.id.fullscreen_content, "field 'fullscreenContent'", LinearLayout.class);
    }

    /*==============================
     * @Override Methods
     *==============================*/

    @Override public void unbind() {
        LaunchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind hit the exception above.
        this.target = null;

        target.ivLaunch = null;
        target.fullscreenContent = null;
    }

}
