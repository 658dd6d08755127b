/*
 * A click listener for the point swap export order-type view. A click goes through a selector
 * switch whose matching branch hands the owning view and the clicked view to handleOrderTypeClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSwapOrderTypeView;

public final class SwapOrderTypeClickListener implements View.OnClickListener {
    public final PointSwapExportSwapOrderTypeView view;

    public SwapOrderTypeClickListener(PointSwapExportSwapOrderTypeView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        dispatchSwapOrderClick(808452, v);
    }

    private Object dispatchSwapOrderClick(int selector, Object... args) {
        // The branch is the selector's remainder by a divisor mixed from MersenneRandom.nextInt(),
        // so whether the handler runs is decided at run time.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View clickedView = (View) args[0];
                PointSwapExportSwapOrderTypeView.handleOrderTypeClick(view, clickedView);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchSwapOrderClick(selector, args);
    }
}
