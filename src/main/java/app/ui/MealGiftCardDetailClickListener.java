package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.meal.giftcard.MealGiftCardDetailActivity;

public class MealGiftCardDetailClickListener implements View.OnClickListener {
    public final MealGiftCardDetailActivity mActivity;

    public MealGiftCardDetailClickListener(MealGiftCardDetailActivity mealGiftCardDetailActivity) {
        this.mActivity = mealGiftCardDetailActivity;
    }

    private Object handle(int i, Object... args) {
        // Operation keys are reduced modulo a divisor derived at runtime
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    this.mActivity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(104912, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
