/*
 * Turns the outcomes of a point-card loss report request into UI on the view's activity. Each
 * listener callback packs its arguments into a varargs array and calls route with a fixed opcode.
 * Every matching case first hides the progress dialog, then either shows a message dialog or opens
 * the screen for cancelling the loss report.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class CardLoseReportCallback implements PointCardLoseReportListener {
    public final CardLostDialogListener view;

    public CardLoseReportCallback(CardLostDialogListener view) {
        this.view = view;
    }

    private Object route(int opcode, Object... args) {
        // The case is picked by the opcode's remainder modulo 0x586c8949 XOR
        // MersenneRandom.nextInt(); a remainder with no case skips everything, including hiding
        // the progress dialog.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007: {
                // The integer code is unboxed but not used; only the message reaches the dialog.
                // args must hold an Integer then a String, or the casts throw ClassCastException.
                int code = (Integer) args[0];
                String message = (String) args[1];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessage(this.view.activity, message);
                break;
            }
            case 1069: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessage(this.view.activity, message);
                break;
            }
            case 2345: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessage(this.view.activity, message);
                break;
            }
            case 7067: {
                PointCardLoseReportInfo info = (PointCardLoseReportInfo) args[0];
                ProgressDialogs.hideProgress();
                ReportCardLostCancelActivity.launch(this.view.activity, info);
                break;
            }
            case 8054: {
                ProgressDialogs.hideProgress();
                // This case reads no arguments, so the text comes from the communication-error
                // string resource.
                DialogHelper3.showMessage(this.view.activity, this.view.activity.getString(AppResources5.string.error_message_for_communication));
                break;
            }
        }
        return null;
    }

    @Override
    public void onActionWithCode(int code, String message) { route(25267, code, message); }

    @Override
    public void onActionOne(String message)                { route(389229, message); }

    @Override
    public void onActionTwo(String message)                { route(354115, message); }

    @Override
    public void onLoseReportReceived(PointCardLoseReportInfo info) { route(1159417, info); }

    @Override
    public void onFail()                                   { route(44444); }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The caller's args array goes straight to route, so its element types must match that
        // case's casts.
        return route(opcode, args);
    }
}
