package app.ui;

/**
 * Told which weight of a ParcelGsnItemWeightListView was picked.
 */
public interface ParcelWeightClickListener {
    void onWeightClick(ParcelWeightItem item);
}
