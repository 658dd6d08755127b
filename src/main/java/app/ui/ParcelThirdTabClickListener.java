package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelHistoryCategoryView;

/**
 * Click on the third tab of a ParcelHistoryCategoryView: makes it the highlighted tab and
 * tells the view's category listener.
 */
public class ParcelThirdTabClickListener implements View.OnClickListener {
    public final ParcelHistoryCategoryView categoryView;

    public ParcelThirdTabClickListener(ParcelHistoryCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onClick(View v) {
        categoryView.highlightThirdTab();
        if (categoryView.categoryListener != null) {
            categoryView.categoryListener.onCategoryClick(2);
        }
    }
}
