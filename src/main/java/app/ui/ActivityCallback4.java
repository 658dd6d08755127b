/*
 * Links a payment result to what happens in the UI. One branch runs the stored completion callback
 * if there is one. Another shows a dialog with a message, but only while the activity's state is
 * valid, and gives it a CancelAction2 that wraps the same callback. All entry points go through
 * handle, which picks its branch from the op code, and dispatch exposes that routing to
 * PaymentCallback8 callers.
 */
package app.ui;

import android.app.Activity;

public class ActivityCallback4 implements PaymentCallback8 {
    public final TaskCallback completion;
    public final SendMoneyHelper innerCallback;
    public final Activity activity;

    public ActivityCallback4(SendMoneyHelper innerCallback, TaskCallback completion, Activity activity) {
        this.innerCallback = innerCallback;
        this.completion = completion;
        this.activity = activity;
    }

    /**
     * The branch is chosen from the remainder of op modulo a MersenneRandom-derived divisor; a
     * remainder that matches neither case returns null.
     */
    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8489:
                TaskCallback completion = this.completion;
                if (completion == null)
                    return null;
                completion.onComplete();
                return null;
            case 8634:
                String message = (String) args[0];
                // Skips the dialog when ActivityUtils reports the activity state as not valid, so
                // nothing is shown on an activity that cannot host it.
                if (!ActivityUtils.isStateValid(this.activity))
                    return null;
                Activity activity = this.activity;
                TaskCallback cancellable = this.completion;
                AlertDialogHelper.createWithCallbacks(activity, message, null, false, null, null, new CancelAction2(cancellable));
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess() {
        handle(942499, new Object[0]);
    }

    @Override
    public void onError(String message) {
        handle(1136724, message);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
