/*
 * On a click, logs an analytics event with no parameters, then opens the brand's app-scheme URL
 * through UrlHandler. The URL is opened from the activity that hosts the row. The holder and brand
 * are fixed when the listener is built, and all work runs through one code-keyed handler that
 * dispatch also exposes.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.model.giftshop.Brand;

public final class BrandClickListener
        implements View.OnClickListener {

    public final Brand brand;
    public final BrandRepresentViewHolder holder;

    public BrandClickListener(BrandRepresentViewHolder paramBrandRepresentViewHolder, Brand paramBrand) {
        this.holder = paramBrandRepresentViewHolder;
        this.brand = paramBrand;
    }

    @Override
    public final void onClick(View paramView) {
        handleClick(844842, new Object[]{paramView});
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleClick(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
                View localView = (View) paramVarArgs[0];
                BrandRepresentViewHolder localBrandRepresentViewHolder = this.holder;
                Brand localBrand = this.brand;
                int k = PcgRandom.seedInt();
                int m = PcgRandom.seedInt();
                // The event name is produced at call time by ApkCertLoader from two short keys,
                // each derived from a PcgRandom seed.
                Analytics.logEventWithParams(ApkCertLoader.decodeStringWithKey("", (short) ((k | 0xffff9ae1) & (~k | ~-25887)), (short) ((m | 0xffff8a27) & (~m | ~-30169))), null);
                // The row view's context must be an Activity, or this cast throws
                // ClassCastException before any URL handling happens.
                UrlHandler.handleUrl((Activity) localBrandRepresentViewHolder.itemView.getContext(), null, localBrand.getAppSchemeUrl());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleClick(paramInt, paramVarArgs);
    }
}
