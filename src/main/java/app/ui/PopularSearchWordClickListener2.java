/*
 * Click listener for popular search word chips. When the clicked view is a chip and the word view
 * has a chipListener, it passes the chip's keyword text and sequence to that listener's onResult.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponPopularSearchWordChip;
import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponPopularSearchWordView;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;

public class PopularSearchWordClickListener2 implements View.OnClickListener {
    public final PaycoCouponPopularSearchWordView wordView;

    public PopularSearchWordClickListener2(PaycoCouponPopularSearchWordView wordView) {
        this.wordView = wordView;
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 7872: {
                View view = (View) args[0];
                // A click is ignored when no listener is set or the clicked view is not a chip.
                if (this.wordView.chipListener == null) return null;
                if (!(view instanceof PaycoCouponPopularSearchWordChip)) return null;
                // The keyword is read without a null check, so a chip must carry an
                // assistantKeyword before it can be clicked.
                PaycoCouponAssistantKeyword keyword = ((PaycoCouponPopularSearchWordChip) view).assistantKeyword;
                this.wordView.chipListener.onResult(keyword.mText, keyword.mSeq);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.dispatchCall(56392, view);
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
