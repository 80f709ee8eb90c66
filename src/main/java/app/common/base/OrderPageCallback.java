/*
 * Callback that adds delivery of one page of orders to the base loading and failure hooks.
 */
package app.common.base;

import app.common.bean.OrderPage;

public interface OrderPageCallback extends BaseCallback {
    void onOrderPage(OrderPage orderPage);
}
