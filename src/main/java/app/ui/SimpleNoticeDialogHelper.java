/*
 * Shows a two-button notice dialog built from a notice spec, but only when
 * hasMultipleExposureSpecs reports true and the exposure policy allows the notice's key and
 * sequence. The first exposure spec drives the right, positive button and the second the left,
 * negative button, while the message and link fill a content view that gets the optional link
 * listener. Any failed condition returns null without showing anything.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;
import com.milevo.payapp.widget.dialog.notice.SimpleNoticeDialogContentView;

public class SimpleNoticeDialogHelper {
    /**
     * Routes through dispatch with a fixed opcode whose remainder selects the dialog case.
     */
    public static void show(Context context, PaycoSimpleNoticeForDialog spec, LinkClickListener4 linkClickListener) {
        dispatch(1140222, context, spec, linkClickListener);
    }

    public static Object dispatch(int opcode, Object... args) {
        // Remainders with no matching case do nothing and return null.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    PaycoSimpleNoticeForDialog notice = (PaycoSimpleNoticeForDialog) args[1];
                    LinkClickListener4 linkClickListener = (LinkClickListener4) args[2];
                    // 노출 조건을 만족할 때만 두 버튼 다이얼로그를 띄운다
                    if (notice.hasMultipleExposureSpecs() && DialogExposurePolicy.isExposureAllowed(notice.mDialogKey, notice.mDialogSeq)) {
                        // Entry 0 feeds the positive button and entry 1 the negative one.
                        PaycoDialogExposureSpec positiveSpec = notice.mExposureSpecList.get(0);
                        PaycoDialogExposureSpec negativeSpec = notice.mExposureSpecList.get(1);
                        // Either entry may be null, and then no dialog is built.
                        if (positiveSpec != null && negativeSpec != null) {
                            SimpleNoticeDialogContentView view = new SimpleNoticeDialogContentView(context);
                            view.message = notice.mDialogMessage;
                            // Refreshed after the message is set so the view shows it, and again
                            // below once the listener is attached so the link picks it up.
                            SimpleNoticeDialogContentView.refreshContent(view);
                            view.link = notice.mLink;
                            if (linkClickListener != null) {
                                view.linkClickListener = linkClickListener;
                                SimpleNoticeDialogContentView.refreshContent(view);
                            }
                            // The NEGATIVE_POSITIVE template supplies the left and right buttons
                            // configured below.
                            DialogTemplate dialog = new DialogTemplate(context, DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
                            dialog.setView(view);
                            String positiveText = positiveSpec.mButtonText;
                            dialog.rightButton.setText(positiveText);
                            // The positive listener gets the notice and the first spec; the
                            // dismiss listener below gets the notice and the second.
                            dialog.positiveListener = new TooltipDialogPositiveListener(notice, positiveSpec);
                            String negativeText = negativeSpec.mButtonText;
                            dialog.leftButton.setText(negativeText);
                            dialog.negativeListener = new BasicDialogDismissListener(notice, negativeSpec);
                            dialog.show();
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
