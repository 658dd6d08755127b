package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailActivity;
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketLinkButtonView;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;

public class MealTicketLinkClickListener3 implements View.OnClickListener {
    public final MealTicketDetailActivity activity;

    public MealTicketLinkClickListener3(MealTicketDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                MealTicketLinkButton button = ((MealTicketLinkButtonView) ((View) args[0])).button;
                if (button != null) {
                    DynamicMenuLauncher.launch(this.activity, button, DynamicMenuLauncher.Where.None, button.mLinkType, button.mDetailUrl, button.mLoginType, button.mTitle);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(1026792, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
