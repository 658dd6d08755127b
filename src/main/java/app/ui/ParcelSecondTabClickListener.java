package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelHistoryCategoryView;

/**
 * Click on the second tab of a ParcelHistoryCategoryView: makes it the highlighted tab and
 * tells the view's category listener.
 */
public class ParcelSecondTabClickListener implements View.OnClickListener {
    public final ParcelHistoryCategoryView categoryView;

    public ParcelSecondTabClickListener(ParcelHistoryCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onClick(View v) {
        categoryView.highlightSecondTab();
        if (categoryView.categoryListener != null) {
            categoryView.categoryListener.onCategoryClick(1);
        }
    }
}
