/*
 * Acts as a Kotlin no-argument callback that hands a decoded string to UrlHandler from the point
 * amount input screen and then closes that screen.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

import kotlin.jvm.functions.Function0;

public final class PointInputAmountFinisher implements Function0 {
    public final PointInputAmountActivity activity;

    public PointInputAmountFinisher(PointInputAmountActivity pointInputAmountActivity) {
        this.activity = pointInputAmountActivity;
    }

    private Object handleFinish(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            // The string is handled with the activity as context before finish() is called, with
            // request code 0.
            case 6662:
                short key = (short) (PcgRandom.nextLong() ^ 0xffff8b52);
                int seed = PcgRandom.nextLong();
                UrlHandler.handleUrlWithCode(this.activity, AppUtils2.decodeWithOffset("", key, (short) ((seed | 0xffffeb6c) & (~seed | ~-5268))), 0);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // invoke returns null whichever branch runs, because every case of handleFinish returns
        // null.
        return handleFinish(698072, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleFinish(i, objArr);
    }
}
