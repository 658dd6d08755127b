/*
 * Click listener that forwards each click, with the clicked view, to MealTicketCancelBundleView's
 * static cancel handler for its held view; dispatch does the same for remainder 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketCancelBundleView;

@SuppressWarnings("ALL")
public final class MealTicketCancelClickListener4 implements View.OnClickListener {
    /**
     * 취소 뷰
     */
    public final MealTicketCancelBundleView view;

    /**
     * 생성자
     */
    public MealTicketCancelClickListener4(final MealTicketCancelBundleView view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        // Passes the owning bundle view first and the clicked view second.
        MealTicketCancelBundleView.onCancelClick(view, v);
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
