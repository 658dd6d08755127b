/*
 * A Runnable that shows a simple alert on the presenter's activity carrying the message of a
 * stored ApiResponse3. The owner and the response are both fixed at construction, so each run
 * shows that same response's message.
 */
package app.ui;

public final class DeferredNotifyRunnable implements Runnable {

    public final PaymentReservePresenter owner;
    public final ApiResponse3 result;

    public DeferredNotifyRunnable(PaymentReservePresenter owner, ApiResponse3 result) {
        this.owner = owner;
        this.result = result;
    }

    private Object handleRun(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                PaymentReservePresenter owner = this.owner;
                ApiResponse3 result = this.result;
                PaycoAlertDialog.showSimple(owner.activity, result.getMessage());
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        // The id passed here picks the case through handleRun's modulo, and only one case shows
        // the alert.
        handleRun(288600);
    }

    public Object dispatch(int callId, Object... args) {
        return handleRun(callId, args);
    }
}
