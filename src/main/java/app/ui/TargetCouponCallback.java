/*
 * Callback for CouponMainFragment. One branch starts an async login to the stored settings link if
 * the fragment is still in a valid state. Another passes the selected category's id to the
 * fragment. Unmatched codes go to the base callbacks' dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

public class TargetCouponCallback extends BaseCouponCallbacks {

    public final CouponMainFragment fragment;

    @Override
    public void onViewReady() {
        handle(266872);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onCategorySelected(TargetCouponCategory category) {
        handle(1188753, category);
    }

    private Object handle(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ Rng.value());
        switch (key) {
            case 12:
                // Skips all work while the fragment reports an invalid state, so getActivity is
                // not used then.
                if (!this.fragment.isStateInvalid()) {
                    SettingInfo settingInfo = SettingInfo.loadSettings(this.fragment.getActivity());
                    // With no stored settings, no login starts; the result of the login goes to
                    // WebViewLauncher4 bound to this callback.
                    if (settingInfo != null) {
                        LoginManager.startLoginAsync(settingInfo.setLink, false, false, new WebViewLauncher4(this));
                    }
                }
                return null;
            case 13:
                this.fragment.applyCategory(((TargetCouponCategory) objArr[0]).getCategoryId());
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    public TargetCouponCallback(CouponMainFragment couponMainFragment) {
        this.fragment = couponMainFragment;
    }
}
