/*
 * Opens the personal-information provision page of a brand-home order screen when its view is
 * clicked. onClick passes a fixed selector to a private switch. That switch reads the URL from the
 * activity's product detail and hands it, with a decoded label, to ActivityLauncher7.openPairPage.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;

public class PersonalInfoClickListener implements View.OnClickListener {
    public final BrandHomeOrderCheckForPurchaseActivity activity;

    public PersonalInfoClickListener(BrandHomeOrderCheckForPurchaseActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Runs only when productDetail, its mPersonalInfoProvide and a non-empty mUrl are
                // all present. A click while any of these is missing does nothing.
                if (!(activity.productDetail == null || activity.productDetail.mPersonalInfoProvide == null)
                        && !TextUtils.isEmpty(activity.productDetail.mPersonalInfoProvide.mUrl)) {
                    BrandHomeOrderCheckForPurchaseActivity orderCheckForPurchaseActivity = activity;
                    String str = activity.productDetail.mPersonalInfoProvide.mUrl;
                    int seed = RegisterBank.computeIntHash();
                    int key = 10764;
                    // (a | b) & (~a | ~b) equals a XOR b, so the decode key is the runtime hash
                    // XORed with the constant and then truncated to a short.
                    int decodeKey = (seed | key) & (~key | ~seed);
                    String decodedValue = StringDecoderM.decodeStringA("", (short) decodeKey);
                    ActivityLauncher7.openPairPage(orderCheckForPurchaseActivity, decodedValue, str);
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(602242, view);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
