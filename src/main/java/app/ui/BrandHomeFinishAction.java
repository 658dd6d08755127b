/*
 * Wraps a brand home item activity in a no-argument function that finishes that activity when
 * invoked and always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

import kotlin.jvm.functions.Function0;

public final class BrandHomeFinishAction implements Function0<Object> {
    public final BrandHomeItemActivity activity;

    public BrandHomeFinishAction(BrandHomeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return null;
    }
}
