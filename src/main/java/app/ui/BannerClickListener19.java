/*
 * Dismisses a floating horizontal icon banner on click by passing the banner and the clicked view
 * to PaycoHorizontalIconFloatingBannerView.dismissBanner. onClick and call both go through
 * dispatch. Its case is chosen from the opcode's remainder against a divisor derived from
 * MersenneRandom.nextInt(), and other remainders return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView;

public final class BannerClickListener19 implements View.OnClickListener {
    public final PaycoHorizontalIconFloatingBannerView banner;

    public BannerClickListener19(PaycoHorizontalIconFloatingBannerView banner) {
        this.banner = banner;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PaycoHorizontalIconFloatingBannerView.dismissBanner(banner, v);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(541592, view);
    }

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
