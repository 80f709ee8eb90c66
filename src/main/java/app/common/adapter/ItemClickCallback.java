/*
 * Callback that receives the adapter position of a clicked list row.
 */
package app.common.adapter;

public interface ItemClickCallback {
    void onItemClick(int position);
}
