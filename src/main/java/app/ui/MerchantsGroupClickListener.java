/*
 * Click listener bound to one meal-ticket bottom-sheet list view and one merchants group. A click
 * reports that group through the view's listener when the opcode's remainder hits case 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketBottomSheetListView;
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

/**
 * 가맹점 그룹 버튼 클릭
 */
public class MerchantsGroupClickListener implements View.OnClickListener {

    /**
     * Source of the listener, which is read at click time.
     */
    public final MealTicketBottomSheetListView view;
    /**
     * Group passed to onGroupLoaded for every handled click.
     */
    public final MealTicketMerchantsGroup group;

    public MerchantsGroupClickListener(MealTicketBottomSheetListView view, MealTicketMerchantsGroup group) {
        this.view = view;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        handleClick(796322, v);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clicked = (View) args[0];
                // view.listener must be set before a click, or this throws NullPointerException.
                view.listener.onGroupLoaded(group);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
