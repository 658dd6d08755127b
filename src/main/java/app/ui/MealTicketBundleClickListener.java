/*
 * Forwards a click on a meal ticket bundle to the static
 * MealTicketMasterAbleBundleView.onBundleClick, together with the bundle view held here. onClick
 * and dispatch go through handle, whose one case does this; other remainders return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterAbleBundleView;

/**
 * 연결된 식권 화면의 클릭 이벤트 Listener
 */
public final class MealTicketBundleClickListener implements View.OnClickListener {
    public final MealTicketMasterAbleBundleView bundleView;

    public MealTicketBundleClickListener(MealTicketMasterAbleBundleView bundleView) {
        this.bundleView = bundleView;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 7872: {
                View view = (View) args[0];
                // onBundleClick is static, so the bundle view it acts on is passed in explicitly
                // alongside the clicked view.
                MealTicketMasterAbleBundleView.onBundleClick(bundleView, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(250472, v);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
