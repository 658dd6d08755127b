/*
 * Kotlin Function0 callback. On invoke it passes a fixed code to finishWithResult, which sets
 * result 321 on ReceiveAccountActivity and finishes it when the code's remainder modulo a
 * MersenneRandom-mixed value is 6662. invoke always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;

import kotlin.jvm.functions.Function0;

/**
 * 결과 코드를 설정하고 화면을 닫는 콜백.
 */
public final class ReceiveAccountCloser implements Function0 {

    public final ReceiveAccountActivity activity;

    public ReceiveAccountCloser(ReceiveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return finishWithResult(237132);
    }

    private Object finishWithResult(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The result is set before finish so it is in place when the activity closes.
                activity.setResult(321);
                activity.finish();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return finishWithResult(code, args);
    }

}
