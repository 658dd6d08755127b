/*
 * Handles a click by sending a code to a switch dispatcher. When the remainder against a divisor
 * from MersenneRandom.nextInt reaches case 7872, the held MealTicketInputPointEditView's amount is
 * set to 0.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

/**
 * 포인트 입력값을 0으로 초기화하는 클릭 리스너
 */
public class MealTicketPointClickListener3 implements View.OnClickListener {
    public final MealTicketInputPointEditView pointEditView;

    public MealTicketPointClickListener3(MealTicketInputPointEditView pointEditView) {
        this.pointEditView = pointEditView;
    }

    private Object dispatchClick(int type, Object... args) {
        switch (type % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.pointEditView.setAmount(0L);
                break;
            // Any other remainder returns null without touching the view.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(298992, v);
    }

    /**
     * Public entry to the same switch for callers that pass their own code.
     */
    public Object dispatch(int type, Object... args) {
        return dispatchClick(type, args);
    }
}
