/*
 * Kotlin Function0 that finishes the given MvpBaseSubGnbActivity when invoked and returns null.
 */
package app.ui;

import com.milevo.payapp.base.mvp.view.MvpBaseSubGnbActivity;

import kotlin.jvm.functions.Function0;

public final class SubGnbInvoker
implements Function0 {
    public final MvpBaseSubGnbActivity activity;

    public SubGnbInvoker(MvpBaseSubGnbActivity mvpBaseSubGnbActivity) {
        this.activity = mvpBaseSubGnbActivity;
    }

    private Object refreshSubGnb(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // Only a remainder of 6662 finishes the activity. The result is null on every path,
            // and that null is what invoke returns to its Kotlin caller.
            case 6662: {
                this.activity.finish();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        int code = 698072;
        Object object = this.refreshSubGnb(code, new Object[0]);
        return object;
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.refreshSubGnb(code, args);
        return object;
    }
}
