package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;

public class MealTicketEditorActionListener4 implements TextView.OnEditorActionListener {
    public final MealTicketBringMembersActivity activity;

    public MealTicketEditorActionListener4(MealTicketBringMembersActivity activity){
        this.activity=activity;
    }

    // Routes a call to its handler by operation code.
    private Object handleCall(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ SeedProvider3.computeShortHash())) {
            case 8015:
                {
                    TextView v = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    if(actionId==6){
                        this.activity.inputView.clearFocus();
                    }
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        return (Boolean) handleCall(541735, v, actionId, event);
    }

    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}
