/*
 * One page of order results, pairing a total count with this page's list of orders.
 */
package app.common.bean;

import java.util.List;

public class OrderPage {
    public int totalCount;
    public List<OrderInfo> list;
}
