package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelHistoryCategoryView;

/**
 * Click on the first tab of a ParcelHistoryCategoryView: makes it the highlighted tab and
 * tells the view's category listener.
 */
public class ParcelFirstTabClickListener implements View.OnClickListener {
    public final ParcelHistoryCategoryView categoryView;

    public ParcelFirstTabClickListener(ParcelHistoryCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onClick(View v) {
        categoryView.highlightFirstTab();
        if (categoryView.categoryListener != null) {
            categoryView.categoryListener.onCategoryClick(0);
        }
    }
}
