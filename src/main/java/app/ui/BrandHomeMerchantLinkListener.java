/*
 * Click handler for a brand-home item screen that routes every click through one selector method.
 * On its matching case it opens the activity's product detail usable-merchant URL through
 * UrlHandler, with the stored activity as context. Any other selector value does nothing and
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public class BrandHomeMerchantLinkListener implements View.OnClickListener {
    public final BrandHomeItemActivity activity;

    public BrandHomeMerchantLinkListener(BrandHomeItemActivity brandHomeItemActivity) {
        this.activity = brandHomeItemActivity;
    }

    @Override
    public void onClick(View view) {
        openMerchantUrl(881232, view);
    }

    private Object openMerchantUrl(int i, Object... args) {
        // The case comes from i modulo a divisor computed as a fixed constant XOR
        // MersenneRandom.nextInt(). Which branch runs therefore depends on that call's result as
        // well as on the code passed in.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                UrlHandler.handleUrl(this.activity, null, this.activity.productDetail.mUsableMerchantUrl);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return openMerchantUrl(i, args);
    }
}
