package app.ui;

/**
 * Told when a recent destination of ParcelRecentDestination is picked: its index and address.
 */
public interface OnAddressClickListener {
    void onAddressClick(int index, ParcelAddress address);
}
