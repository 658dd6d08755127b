/*
 * Kotlin Function0 callback that closes a GiftShopBrandHomeActivity. For a reduced code of 6662 it
 * calls ActivityLauncher7.beforeFinish, then finish(), then ActivityLauncher7.afterFinish, all on
 * the same activity. invoke and dispatch both return null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * 브랜드홈 화면을 닫는 콜백.
 */
public final class GiftShopBrandHomeCloser implements Function0 {

    public final GiftShopBrandHomeActivity activity;

    /**
     * @param activity 대상 액티비티
     */
    public GiftShopBrandHomeCloser(GiftShopBrandHomeActivity activity) {
        this.activity = activity;
    }

    private Object init(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 6662:
                GiftShopBrandHomeActivity activity = this.activity;
                // The before hook runs while the activity is still unfinished; keep this order
                // around finish().
                ActivityLauncher7.beforeFinish(activity);
                activity.finish();

                // The after hook runs only once finish() has been requested.
                ActivityLauncher7.afterFinish(activity);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return init(431212);
    }

    public Object dispatch(int _code, Object... _args) {
        return init(_code, _args);
    }
}
