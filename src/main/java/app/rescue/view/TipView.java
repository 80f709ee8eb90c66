/*
 * Callback that receives a single tip string to show.
 */
package app.rescue.view;

import app.common.base.BaseCallback;

public interface TipView extends BaseCallback {
    void showTip(String tip);
}
