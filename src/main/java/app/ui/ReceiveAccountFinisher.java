/*
 * Kotlin Function0 callback that closes ReceiveAccountActivity with result code 320; invoke goes
 * through a keyed switch and always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;

import kotlin.jvm.functions.Function0;

public final class ReceiveAccountFinisher implements Function0 {
    public final ReceiveAccountActivity activity;

    public ReceiveAccountFinisher(ReceiveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return handleFinishEvent(467602);
    }

    public Object dispatch(int key, Object... as) {
        return handleFinishEvent(key, as);
    }

    private Object handleFinishEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 6662:
                // The result is set before finish so that the calling screen receives 320 when
                // this activity closes.
                activity.setResult(320);
                activity.finish();
                break;
        }
        return null;
    }
}
