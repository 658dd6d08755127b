/*
 * Opens a payment method detail screen on click, using the link type, URL, login type and title
 * from the BannerItem given at construction. The controller's activity is looked up only when the
 * click happens.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public class PaymentMethodClickListener implements View.OnClickListener {
    public final ClickActionController fragment;
    public final BannerItem methodInfo;

    public PaymentMethodClickListener(ClickActionController fragment, BannerItem methodInfo) {
        this.fragment = fragment;
        this.methodInfo = methodInfo;
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // getActivity runs at click time, so the launch uses whatever activity the
                    // controller holds then; nulls and a new empty Bundle fill the remaining
                    // arguments.
                    DynamicMenuLauncher.launch(this.fragment.getActivity(), null, DynamicMenuLauncher.Where.PaymentMethodDetail,
                            this.methodInfo.linkType, this.methodInfo.url, this.methodInfo.loginType, this.methodInfo.title, null,
                            new Bundle());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        invoke(1160222, view);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
