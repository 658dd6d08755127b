/*
 * Adapts a View.OnClickListener to a Kotlin Function0. invoke calls onClick with a new View
 * created on the stored activity, so the listener receives a throwaway view instead of a real
 * clicked widget. invoke then returns null rather than Unit.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvokeFunction implements Function0 {

    public final View.OnClickListener clickListener;
    public final Activity activity;

    public ClickInvokeFunction(View.OnClickListener onClickListener, Activity activity) {
        super();
        this.clickListener = onClickListener;
        this.activity = activity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                clickListener.onClick(new View(activity));
                return null;
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return handle(564642);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
