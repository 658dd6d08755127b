/*
 * Kotlin Function0 callback whose case finishes the held MvpBasePaymentAuthSubGnbActivity. invoke
 * returns null on every path.
 */
package app.ui;

import com.milevo.payapp.base.mvp.view.MvpBasePaymentAuthSubGnbActivity;

import kotlin.jvm.functions.Function0;

public final class SubGnbRefreshAction implements Function0 {
    public final MvpBasePaymentAuthSubGnbActivity activity;

    public SubGnbRefreshAction(MvpBasePaymentAuthSubGnbActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // Calling with only the opcode passes an empty varargs array; the case reads no arguments.
        return handle(431212);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
