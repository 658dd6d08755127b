/*
 * Receives point-card results for PointCardConfigurePasswordActivity. Each interface method packs
 * its arguments into an Object array for dispatch, which casts them back by position. Every
 * handled case first calls ProgressDialogs.stayOut(). It then either moves on to
 * CheckMyCardInfoActivity and finishes this screen, or shows a message and clears the password
 * input. Error code 14002 instead raises a full alert that offers to reconfigure or cancel.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.CheckMyCardInfoActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

public class PointCardPasswordCallback2 implements PointCardCallback {
    public final PointCardConfigurePasswordActivity activity;

    public PointCardPasswordCallback2(PointCardConfigurePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Public so that invoke can reach it. The selector is reduced modulo a DispatchKey-derived
     * value, and unmatched remainders return null without touching the activity.
     */
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 828:
                {
                    // On success the loaded card info is handed to CheckMyCardInfoActivity, and
                    // the password screen is finished so that it leaves the back stack.
                    PointCardConfigMyCardInfo myInfo = (PointCardConfigMyCardInfo) args[0];
                    ProgressDialogs.stayOut();
                    CheckMyCardInfoActivity.start(this.activity, myInfo);
                    this.activity.finish();
                    break;
                }
            case 1069:
                {
                    String message = (String) args[0];
                    ProgressDialogs.stayOut();
                    this.activity.showMessage(message);
                    this.activity.clearPasswordInput();
                    break;
                }
            case 1089:
                {
                    // The arguments arrive in the order errorCode, message, cardUrl. The Integer
                    // is unboxed to int here.
                    int errorCode = (Integer) args[0];
                    String message = (String) args[1];
                    String cardUrl = (String) args[2];
                    ProgressDialogs.stayOut();
                    // The message is shown only when it is non-empty, so a bare code such as 14002
                    // with an empty message goes straight to the dialog.
                    if (!StringUtils2.isEmpty(message)) {
                        this.activity.showMessage(message);
                    }
                    // For 14002 the alert's confirm action is a UrlLoaderCallable that carries
                    // cardUrl, and its cancel action is FinishActivityAction32. This branch breaks
                    // before the input is cleared.
                    if (errorCode == 14002) {
                        PointCardConfigurePasswordActivity activity = this.activity;
                        PaycoAlertDialog.createFull(activity, activity.getString(ResourceIds6.string.reconfigure_card_password_title),
                                this.activity.getString(ResourceIds6.string.reconfigure_card_password_message), false,
                                this.activity.getString(ResourceIds6.string.reconfigure), this.activity.getString(ResourceIds6.string.cancel), null,
                                new UrlLoaderCallable(this, cardUrl), new FinishActivityAction32(this));
                        break;
                    }
                    // For every code other than 14002, the typed password is cleared so that the
                    // user can retry.
                    this.activity.clearPasswordInput();
                    break;
                }
            case 2345:
                {
                    String message = (String) args[0];
                    ProgressDialogs.stayOut();
                    this.activity.showMessage(message);
                    this.activity.clearPasswordInput();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCardInfoLoaded(PointCardConfigMyCardInfo myInfo) {
        dispatch(1031878, myInfo);
    }

    @Override
    public void onCardInfoFailed(String message) {
        dispatch(813779, message);
    }

    @Override
    public void onCardError(int errorCode, String message, String cardUrl) {
        dispatch(134519, errorCode, message, cardUrl);
    }

    @Override
    public void onPasswordFailed(String message) {
        dispatch(147905, message);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
