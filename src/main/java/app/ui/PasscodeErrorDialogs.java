/*
 * Reports a wrong passcode by writing the try count into a TextView and, near or at the limit,
 * showing an alert dialog. showPasscodeResult passes its arguments to dispatchPasscodeMessage,
 * where a code reduced against MersenneRandom.nextInt() picks the case. A remainder other than 2
 * does nothing and returns null.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

/**
 * <p>
 * static class that shows dialogs for passcode errors
 */
public class PasscodeErrorDialogs {

    public static void showPasscodeResult(TextView textView, Activity context, int tryCount, int maxTryCount, ActionListener listener) {
        dispatchPasscodeMessage(557982, textView, context, tryCount, maxTryCount, listener);
    }


    public static Object dispatchPasscodeMessage(int code, Object... ob) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 2:
                // showPasscodeResult
                TextView textView = (TextView) ob[0];
                Activity context = (Activity) ob[1];
                int tryCount = (int) ob[2];
                int maxTryCount = (int) ob[3];
                ActionListener onActionClickListener = (ActionListener) ob[4];

                String tryText = String.valueOf(tryCount);
                String maxText = String.valueOf(maxTryCount);
                // The message gets the counts as ints, while the dialog strings below get the
                // String forms built above.
                String message = context.getString(ResourceIds6.string.payment_pw_mismatch_message_count, tryCount, maxTryCount);
                if (textView != null) {
                    textView.setText(message);
                }
                // With maxTryCount 5, a tryCount of 4 shows a warning dialog, a tryCount of 5 or
                // more shows the final dialog, and a tryCount of 3 or less only updates the text.
                if (tryCount == maxTryCount - 1) {
                    String title = context.getString(ResourceIds6.string.invalid_passcode4_dialog_title, tryText, maxText);
                    String description = context.getString(ResourceIds6.string.invalid_passcode4_dialog_desc, maxText);
                    AlertDialogHelper.showWithCancelFlags(context, StringUtils2.toDialogText(title), StringUtils2.toDialogText(description), false, false);
                } else if (tryCount >= maxTryCount) {
                    String title = context.getString(ResourceIds6.string.invalid_passcode5_dialog_title, maxText);
                    String description = context.getString(ResourceIds6.string.invalid_passcode5_dialog_desc);
                    // The final dialog is given an ActivityFinishAction6 built from the listener
                    // and the activity as its last callback.
                    AlertDialogHelper.createWithCallbacks(context, StringUtils2.toDialogText(title), StringUtils2.toDialogText(description), false, null, null, new ActivityFinishAction6(onActionClickListener, context));
                }
                result = null;
                break;
            default:
                result = null;
        }
        return result;
    }


}
