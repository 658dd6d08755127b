/*
 * Handles the outcome of a card reissue request started from the address-input screen. Every
 * outcome first dismisses that screen's progress dialog. Success opens the issuance result screen.
 * Failures are routed by result code to re-authentication, retry-count handling, a help screen or
 * a plain error dialog. The token and serial are kept so the listeners built for re-authentication
 * continue the same request.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.widget.Toast;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

public class CardReissueCallback implements ResultCallback33 {
    /**
     * Screen whose progress dialog is dismissed on every outcome and whose keyboard watcher shows
     * the try count or is reset on password failures.
     */
    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;
    public final String token;
    public final long serial;

    public CardReissueCallback(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity, String token, long serial) {
        this.activity = activity;
        this.token = token;
        this.serial = serial;
    }

    @Override
    public void onError(int resultCode, String resultMsg, Bundle extraParam) {
        activity.dismissProgressDialog();

        // Result code -1 restarts card authentication, and the address click listener gets the
        // same token and serial so the retried flow acts on this request.
        if (resultCode == -1) {
            AuthCardNavigator.navigate(
                    activity,
                    new ReissueAuthListener(this),
                    new CardAddressClickListener(this, token, serial)
            );

        } else if (resultCode == 4702) {
            // Both counts are read from extraParam under keys computed at runtime, so extraParam
            // must be non-null for code 4702. Bundle.getInt returns 0 for a missing key.
            int tryCount = extraParam.getInt(ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ 0x6f3a)));
            int maxKey = PcgRandom.nextInt();
            int maxTryCount = extraParam.getInt(PayloadCodec.decodeStringWithKey("", (short) ~(maxKey ^ 0x2be9)));
            String retryCntString = String.valueOf(tryCount);

            // At or past the limit, e.g. tryCount 5 with maxTryCount 5, a non-cancellable dialog
            // with the count in its title is shown. Below it, e.g. 3 of 5, the keyboard watcher
            // only displays the count.
            if (tryCount >= maxTryCount) {
                String title = activity.getString(R.string.invalid_passcode5_dialog_title, retryCntString);
                String desc = activity.getString(R.string.invalid_passcode5_dialog_desc);
                DialogHelper6.createWithCallbacks(activity, StringUtils2.toCharSequence(title), StringUtils2.toCharSequence(desc), false, null, null, new DismissFunction(this));
            } else {
                activity.keyboardWatcher.showTryCount(activity, tryCount, maxTryCount);
            }

        } else if (resultCode == 4703) {
            // Code 4703 shows the server message as a toast, opens help and resets the keyboard
            // watcher.
            Toast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();
            ActivityLauncher7.openHelp2(activity);
            activity.keyboardWatcher.reset();

        } else {
            // Any other code shows the server message in a dialog whose dismissal runs
            // BannerRefreshFunction.
            DialogHelper6.createWithCallbacks(activity, resultMsg, null, false, null, null, new BannerRefreshFunction(this));

        }
    }

    @Override
    public void onSuccess(Object param) {
        activity.dismissProgressDialog();
        // Passes the activity's inflow path plus the flags false and true to the result screen's
        // starter.
        WelfarePointCardReIssueUnsignedUserIssuanceResultActivity.start(activity, activity.inflowPath, false, true);
    }

    // Dispatches by call code
    @Override
    public Object dispatch(int subcode, Object... args) {
        // The subcode is reduced modulo a value derived from SeedGenerator.getCachedInt().
        // Remainders 6149 and 8493 call onError and onSuccess with args cast by position, and any
        // other remainder returns null without action.
        switch (subcode % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6149:
                this.onError((Integer) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            case 8493:
                this.onSuccess(args[0]);
                return null;
            default:
                return null;
        }
    }
}
