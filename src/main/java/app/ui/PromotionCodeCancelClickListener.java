/*
 * Click listener that opens the promotion code registration cancel screen from the owning
 * fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

public class PromotionCodeCancelClickListener implements View.OnClickListener {
    public final PromotionRegisterFragment owner;

    public PromotionCodeCancelClickListener(PromotionRegisterFragment owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the click callback passes a fixed selector.
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The intent is built from the clicked view's context, but it is started through
                // the owning fragment rather than through that context.
                Intent intent = PromotionCodeRegistrationCancelActivity.createIntent(view.getContext());
                owner.startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // The selector is fixed, and the return value, always null, is ignored.
        handleClick(444552, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
