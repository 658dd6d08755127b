package app.ui;

/**
 * Told which tab of a ParcelHistoryCategoryView was pressed: 0 for the first tab to 4 for the fifth.
 */
public interface ParcelCategoryClickListener {
    void onCategoryClick(int position);
}
