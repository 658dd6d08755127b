/*
 * Shows and dismisses one shared, non-cancelable progress dialog, held in static state so any
 * caller can dismiss it later. showProgress, showProgressDialog and dismissProgress all call step
 * with fixed opcodes. The branch is chosen by the opcode's remainder modulo a divisor derived from
 * a key. Showing first removes a visible dialog, then builds a new one only when the activity is
 * alive and no dialog is flagged as showing. Exceptions in either path are caught and reported to
 * ErrorLogger under the PAYCO category rather than thrown.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.milevo.payapp.error.NeloThrowableEnum;

@Deprecated
public class ProgressDialogHelper2 {

    /**
     * Holds the latest dialog. It is set to null only after a dialog that was still showing has
     * been dismissed.
     */
    public static Dialog progressDialog;

    /**
     * Set once show succeeds. It is cleared at the start of each dismiss and on any failure while
     * showing, and while it is true the show branch does nothing.
     */
    public static boolean isShowing;

    public static final String dialogTag;

    /**
     * Only the dismiss branch takes this lock, around the check, dismiss and null-out of the
     * shared dialog.
     */
    public static final Object dialogLock;

    static {
        // The tag is built by shifting each code point's index down by the key plus its position,
        // then by the offset.
        short key = (short) (ConstantSeed.value() ^ 0x58d8);
        short offset = (short) (ConstantSeed.value() ^ 0x55d2);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index) - offset);
            index++;
        }
        dialogTag = new String(codes, 0, index);
        dialogLock = new Object();
    }

    public static Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 3:
                // The flag is cleared before the lock is taken, so a later show is allowed even
                // when no dialog was visible.
                isShowing = false;
                synchronized (dialogLock) {
                    try {
                        // A dialog that exists but is no longer showing is left in the field, not
                        // nulled.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    } catch (Exception e) {
                        String tag = SingleKeyDecoder.decode("", (short) (TextSeed.value() ^ 0x67d2));
                        NeloThrowableEnum nte = NeloThrowableEnum.PAYCO;
                        short key = (short) (MessageSeed.value() ^ -29806);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // Each message code point is shifted up by a table entry XORed with
                            // twice the key plus its position, cycling through the table by
                            // position.
                            int mask = KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (key + key + index);
                            codes[index] = mapper.fromIndex(value + mask);
                            index++;
                        }
                        ErrorLogger.reportWithCause(tag, nte, new String(codes, 0, index), e);
                    }
                }
                break;
            case 4:
                // The plain show passes false, so the inner progress wrapper is made visible.
                showProgressDialog((Activity) args[0], false);
                break;
            case 5: {
                Activity activity = (Activity) args[0];
                boolean showLat = (Boolean) args[1];
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        // Any dialog still on screen is dismissed before a new one is built.
                        dismissProgress();
                    }
                    // All four conditions must hold. If isShowing is still true, nothing is
                    // created and no error is reported.
                    if (ActivityUtils.isAlive(activity) && activity != null && activity.getWindow() != null && !isShowing) {
                        View view = activity.getLayoutInflater().inflate(R.layout.progress_layout, null);
                        View webview = view.findViewById(R.id.urlimageview_progress_wrap);
                        // INVISIBLE hides the wrapper but keeps its space in the layout, unlike
                        // GONE.
                        if (showLat) {
                            webview.setVisibility(View.INVISIBLE);
                        } else {
                            webview.setVisibility(View.VISIBLE);
                        }
                        progressDialog = new Dialog(activity);
                        // If the new dialog has no window, it stays in progressDialog unshown and
                        // isShowing stays false.
                        if (progressDialog.getWindow() == null) {
                            return null;
                        }
                        ThemeManager2.applyToWindow(activity, progressDialog.getWindow());
                        // These three calls make the dialog fully transparent: nothing is dimmed
                        // behind it, the background drawable has color 0 and the dim amount is
                        // zero.
                        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        progressDialog.getWindow().setDimAmount(0);
                        // Back presses and outside touches cannot close the dialog, so a caller
                        // has to dismiss it.
                        progressDialog.setCancelable(false);
                        progressDialog.setContentView(view);
                        progressDialog.show();
                        isShowing = true;
                    }
                } catch (Exception e) {
                    // Any failure while showing resets the flag. The decoded text is then used as
                    // both the tag and the message of the report.
                    isShowing = false;
                    NeloThrowableEnum nte = NeloThrowableEnum.PAYCO;
                    short key = (short) (LabelSeed.value() ^ -17403);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + index));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    ErrorLogger.reportWithCause(message, nte, message, e);
                }
                break;
            }
        }
        return null;
    }

    @Deprecated
    public static void showProgress(Activity activity) {
        step(594374, activity);
    }

    @Deprecated
    public static void showProgressDialog(Activity activity, boolean isLarge) {
        step(1043185, activity, isLarge);
    }

    @Deprecated
    public static void dismissProgress() {
        step(230473);
    }
}
