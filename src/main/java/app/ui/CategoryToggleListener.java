/*
 * A click listener that toggles a TargetCouponCategoryView between expanded and collapsed. The
 * click goes through the selector switch, which notifies the view's listener, flips the expanded
 * flag, refreshes the icon and swaps the visibility of the layer view and the category list.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.targetcoupon.widget.category.TargetCouponCategoryView;

public class CategoryToggleListener implements View.OnClickListener {
    public final TargetCouponCategoryView view;

    public CategoryToggleListener(TargetCouponCategoryView categoryView) {
        this.view = categoryView;
    }

    @Override
    public void onClick(View v) {
        handleClick(687152, v);
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clicked = (View) objArr[0];
                if (this.view.listener != null) {
                    // The listener is called before the flip, so it receives the old expanded
                    // value.
                    this.view.listener.onToggle(this.view.expanded);
                }
                TargetCouponCategoryView categoryView = this.view;
                categoryView.expanded = !categoryView.expanded;
                this.view.updateToggleIcon();
                if (this.view.expanded) {
                    ViewVisibility.show(this.view.layerView);
                } else {
                    ViewVisibility.hide(this.view.layerView);
                }
                // The category list is visible only when collapsed, the opposite of the layer
                // view.
                ViewVisibility.setVisible(this.view.categoryRecyclerView, !this.view.expanded);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
