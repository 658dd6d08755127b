/*
 * Adapts an optional View.OnClickListener to a Kotlin Function0. invoke() runs handleCall, which
 * fires the listener's onClick with a new View made from the owner's activity. Every branch
 * returns null, so invoke always yields null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements Function0 {

    public final QrScanHandler owner;
    public final View.OnClickListener listener;

    public ClickInvoker(QrScanHandler owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        return handleCall(867892);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 6662: {
                QrScanHandler handler = owner;
                View.OnClickListener listener = this.listener;
                // A null listener makes invoke a no-op. The View is created only to satisfy
                // onClick's parameter and is never added to a layout here.
                if (listener != null) {
                    listener.onClick(new View(handler.activity));
                }

                return null;
            }
            default:
                return null;
        }
    }
}
