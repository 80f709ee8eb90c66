package app.listener.adapter;

/**
 * The history rows' host: the row listeners cast it to reach the fragment that shows the list.
 */
public interface RescueHistoryListener {
}
