package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelHistoryCategoryView;

/**
 * Click on the fourth tab of a ParcelHistoryCategoryView: makes it the highlighted tab and
 * tells the view's category listener.
 */
public class ParcelFourthTabClickListener implements View.OnClickListener {
    public final ParcelHistoryCategoryView categoryView;

    public ParcelFourthTabClickListener(ParcelHistoryCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onClick(View v) {
        categoryView.highlightFourthTab();
        if (categoryView.categoryListener != null) {
            categoryView.categoryListener.onCategoryClick(3);
        }
    }
}
