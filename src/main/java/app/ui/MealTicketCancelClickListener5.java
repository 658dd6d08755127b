package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterCancelBundleView;

public final class MealTicketCancelClickListener5 implements View.OnClickListener {
    public final MealTicketMasterCancelBundleView view;

    private Object handleClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                MealTicketMasterCancelBundleView.onCancelClick(this.view, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public MealTicketCancelClickListener5(MealTicketMasterCancelBundleView mealTicketMasterCancelBundleView) {
        this.view = mealTicketMasterCancelBundleView;
    }

    @Override
    public final void onClick(View view) {
        handleClick(784192, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
