/*
 * Turns a showMessage callback into a product-detail request on the brand-home activity.
 * showMessage and dispatch both go through handleCallback, which reduces the call code modulo a
 * divisor built from a seed. Its one working branch passes the message string and false to
 * requestProductDetail; any other remainder returns null and does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

/**
 * MessageCallback에 대해 실질적인 행위를 가지고 있는 concrete class
 */
public final class BrandHomeItemListener2 implements MessageCallback {
    public final BrandHomeItemActivity activity;
    public BrandHomeItemListener2(BrandHomeItemActivity activity) {
        this.activity = activity;
    }

    private Object handleCallback(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 11426:
                {
                    String message = (String) args[0];
                    BrandHomeItemActivity.requestProductDetail(activity, message, false);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void showMessage(String message) {
        handleCallback(1115256, message);
    }

    @Override
    public Object dispatch(int methodCode, Object... arguments) {
        return handleCallback(methodCode, arguments);
    }
}
