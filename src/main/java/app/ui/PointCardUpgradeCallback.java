/*
 * Handles the result of a point card upgrade request for the payment-password activity reached
 * through holder. Both callbacks first dismiss the progress dialog. Failures then branch on the
 * error code. Success opens the card selection screen and finishes the activity. cardId and mbrNo
 * are kept only to hand to the error dialog's item listener.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

/**
 * PIN 인증하고 포인트카드 업그레이드 콜백 클래스
 */
public class PointCardUpgradeCallback implements ResultCallback15 {

    public final PasswordActivityHolder holder;
    public final String cardId;
    public final long mbrNo;

    public PointCardUpgradeCallback(PasswordActivityHolder holder, String cardId, long mbrNo) {
        this.holder = holder;
        this.cardId = cardId;
        this.mbrNo = mbrNo;
    }

    private Object dispatchResult(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                // args[0] arrives as an Integer and is unboxed. The bundle is read only in the
                // 4702 branch.
                int errorCode = (int) args[0];
                String errorMessage = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ProgressDialogHelper2.dismissProgress();
                // Code -1 shows the point card error dialog. That dialog gets a close listener and
                // an item listener that carries cardId and mbrNo.
                if (errorCode == -1) {
                    PaycoPointCardUpgradePaymentPasswordActivity activity = holder.activity;
                    PointCardDialogs.showPointCardErrorDialog(
                            activity,
                            new CloseClickListener11(this),
                            new ItemClickListener20(this, cardId, mbrNo)
                    );
                } else if (errorCode == 4702) {
                    int countKey = MersenneRandom.nextInt();
                    // Bundle.getInt returns 0 when a key is absent. If both counts are missing, 0
                    // >= 0 takes the limit-reached branch.
                    int invalidCount = bundle.getInt(TextDecoder.decodeString("",
                            (short) ((countKey | 0xfffffcc7) & (~countKey | ~-825))));
                    int maxCount = bundle.getInt(ByteUtils4.decodeText("", (short) (SaltKey.value() ^ 0x6ee4)));
                    String invalidCountString = String.valueOf(invalidCount);
                    // Example: with 5 wrong entries and a maximum of 5, the non-cancelable dialog
                    // is titled with "5" and ends in ReloadAction4. With 3 of 5, the controller
                    // shows the remaining-attempts message instead.
                    if (invalidCount >= maxCount) {
                        String dialogTitle = holder.activity.getString(
                                ResourceIds6.string.invalid_passcode5_dialog_title,
                                invalidCountString);
                        String dialogContent = holder.activity.getString(
                                ResourceIds6.string.invalid_passcode5_dialog_desc);
                        PaycoAlertDialog.createWithCallbacks(holder.activity,
                                StringUtils2.toCharSequence(dialogTitle), StringUtils2.toCharSequence(dialogContent),
                                false, null, null, new ReloadAction4(this));
                    } else {
                        holder.activity.controller.showInvalidPasscode(holder.activity, invalidCount, maxCount);
                    }
                } else if (errorCode == 4703) {
                    // Code 4703 shows the server message, opens help and closes the password
                    // screen.
                    Toast.makeText(holder.activity, errorMessage, Toast.LENGTH_SHORT).show();
                    ActivityLauncher7.openHelp2(holder.activity);
                    holder.activity.finish();
                } else {
                    // Any other code shows the server message in a cancelable alert.
                    PaycoAlertDialog.showWithCancelable(holder.activity, errorMessage, true);
                }
                break;
            case 8493:
                PaycoPointCardUpgradeResult paycoPointCardUpgradeResult = (PaycoPointCardUpgradeResult) (Object) args[0];

                ProgressDialogHelper2.dismissProgress();
                // 포인트 카드 발급(업그레이드) 성공하면 포인트카드 선택 화면으로 이동
                PaycoPointCardSignedUserSelectCardActivity.startWithInflow(holder.activity, holder.activity.inflowPath, true);
                holder.activity.finish();
                // Called right after finish, so the slide-in animation applies to this transition.
                // The exit animation of 0 means none.
                holder.activity.overridePendingTransition(ResourceIds6.anim.slide_in_from_right_short, 0);
                break;
        }

        return null;
    }


    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchResult(id, args);
    }


    @Override
    public void onFailure(int errorCode, String errorMessage, Bundle bundle) {
        dispatchResult(636909, errorCode, errorMessage, bundle);
    }


    @Override
    public void onSuccess(/* PaycoPointCardUpgradeResult */ Object paycoPointCardUpgradeResult) {
        dispatchResult(724163, paycoPointCardUpgradeResult);
    }

}
