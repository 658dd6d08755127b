/*
 * Passes ViewEventListener events to the view held by a PaymentAuthContext. Each listener method
 * sends a fixed selector and its arguments to handleEvent, which picks a branch from a remainder
 * against a runtime-derived value. The three failure branches hide progress and show the message.
 * The result branch stores the holder's result on the model, binds it, and asks KafLogSender2 for
 * log permission with the result's log key and value.
 */
package app.ui;

import com.milevo.payapp.base.BaseActivity;

public class ResultViewCallback implements ViewEventListener {
    public final PaymentAuthContext model;
    public final BaseActivity activity;

    public ResultViewCallback(PaymentAuthContext model, BaseActivity activity) {
        this.model = model;
        this.activity = activity;
    }

    private Object handleEvent(int mode, Object... params) {
        switch (mode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                int code = (Integer) params[0];
                String message = (String) params[1];
                model.view.hideProgress();
                model.view.showFailureMessage(message);
                break;
            case 1069:
                String message2 = (String) params[0];
                model.view.hideProgress();
                model.view.showFailureMessage(message2);
                break;
            case 1209:
                ResultHolder2 holderNew2 = (ResultHolder2) params[0];
                // model.result is set before bindResult and the log request, and both read it back
                // from the model rather than from the holder.
                model.result = holderNew2.result;
                model.view.hideProgress();
                model.view.bindResult(model.result);
                new KafLogSender2().requestLogPermission(activity, model.result.logKey, model.result.logValue);
                break;
            case 2345:
                String message3 = (String) params[0];
                model.view.hideProgress();
                model.view.showFailureMessage(message3);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActionWithCode(int code, String message) {
        handleEvent(267867, code, message);
    }

    @Override
    public void onActionOne(String message) {
        handleEvent(413489, message);
    }

    @Override
    public void showResult(ResultHolder2 holderNew2) {
        handleEvent(1092909, holderNew2);
    }

    @Override
    public void onActionTwo(String message) {
        handleEvent(293465, message);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
