/*
 * Reacts to a selected welfare point card and to the results that follow. onSelected maps the host
 * activity's callerKey to one of four actions: open password modification and finish, open
 * authentication and finish, request card point use, or send a payment behind a progress dialog.
 * The later requests get callbacks built on this instance. onResult, onSuccess and onFailure close
 * progress UI and then show dialogs, a toast or navigation for each outcome.
 */
package app.ui;

import android.widget.Toast;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePasswordActivity;

public class WelfarePointCardActionListener implements OnCardActionListener {

    public final WelfarePointPasswordController presenterHost;
    /**
     * cardId and cardSeq identify the card passed to every screen and request started from here.
     */
    public final String cardId;
    public final long cardSeq;

    public WelfarePointCardActionListener(WelfarePointPasswordController presenterHost, String cardId, long cardSeq) {
        this.presenterHost = presenterHost;
        this.cardId = cardId;
        this.cardSeq = cardSeq;
    }

    @Override
    public void onSelected(TryCountLimit limit) {
        // Progress is hidden before the branch, so no spinner remains whichever action follows.
        ProgressDialogs.hideProgress();

        String callerKey = this.presenterHost.activity.callerKey;
        int action = -1;
        // The caller keys are decoded only for the matching hash
        switch (callerKey.hashCode()) {
            case -1163849161: {
                int seed = PcgRandom.seedInt();
                if (callerKey.equals(SingleKeyDecoder.decodeStringA("", (short) (seed ^ -4379)))) {
                    action = 0;
                }
                break;
            }
            case -647781600: {
                int seed = SeedProviderT.nextValue();
                int stepSeed = SeedProviderT.nextValue();
                if (callerKey.equals(PairKeyDecoder.decode("", (short) (seed ^ -18829), (short) (stepSeed ^ -18499)))) {
                    action = 1;
                }
                break;
            }
            case 171775644: {
                int seed = SeedProviderT.nextValue();
                if (callerKey.equals(AppUtils2.decodeWithKey("", (short) (seed ^ -25989), (short) (SeedProviderT.nextValue() ^ 0xffffc231)))) {
                    action = 2;
                }
                break;
            }
            case 1992772480: {
                short shift = (short) (MersenneRandom.nextInt() ^ -27849);
                short step = (short) (MersenneRandom.nextInt() ^ 0xfffff195);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // Each character index is raised by shift XORed with length*step before it is
                    // mapped back.
                    codes[length] = codec.fromIndex((shift ^ (length * step)) + codec.toIndex(ch));
                    length++;
                }
                if (callerKey.equals(new String(codes, 0, length))) {
                    action = 3;
                }
                break;
            }
            default:
                break;
        }

        switch (action) {
            case 0:
                WelfarePointCardConfigurePasswordActivity.startModify(this.presenterHost.activity, this.cardId, this.cardSeq);
                // Finishing after starting the password screen removes this screen, so going back
                // does not return to it.
                this.presenterHost.activity.finish();
                break;
            case 1:
                WelfarePointCardConfigurePasswordActivity.startAuth(this.presenterHost.activity, this.cardId, this.cardSeq);
                this.presenterHost.activity.finish();
                break;
            case 2:
                new PointCardRequests(this.presenterHost.activity).requestCardPointUse(this.presenterHost.activity.sourceTag, this.cardSeq, this.cardId, new RegistrationResultCallback(this));
                break;
            case 3:
                // The progress is shown non-cancelable before the payment call, and
                // ProgressDialogs.hideProgress in the result handlers closes it.
                ProgressDialogs.showMessageProgress(this.presenterHost.activity, "", false);
                PaymentApi.sendPayment(this.presenterHost.activity, this.cardSeq, this.cardId, new CardRegistrarCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(int errorCode, String errorMessage, int tryCountLimit, int tryCount) {
        ProgressDialogs.hideProgress();
        // Both progress helpers are closed, whichever one is showing.
        ProgressDialogHelper2.dismissProgress();

        // Error code -1 shows the point-card error dialog, with finish and record listeners for
        // this card, and skips the other branches.
        if (errorCode == -1) {
            PointCardDialogs2.showPointCardErrorDialog(this.presenterHost.activity, new FinishClickListener22(this), new RecordClickListener( this, this.cardId, this.cardSeq));
            return;
        }

        if (errorCode == 4702) {
            String tryCountStr = String.valueOf(tryCount);
            // When attempts reach the limit the blocking dialog appears, for example tryCount 5
            // with limit 5. Below the limit, for example 3 of 5, the controller shows the
            // invalid-passcode state instead. The title is formatted with the try count.
            if (tryCount >= tryCountLimit) {
                String title = this.presenterHost.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_title, tryCountStr);
                String desc = this.presenterHost.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_desc);
                PaycoAlertDialog.createWithCallbacks(
                        this.presenterHost.activity,
                        StringUtils2.toCharSequence(title),
                        StringUtils2.toCharSequence(desc),
                        false, null, null,
                        new ResetInvoker(this)
                        );
            } else {
                this.presenterHost.activity.controller.showInvalidPasscode(this.presenterHost.activity, tryCount, tryCountLimit);
            }
        } else if (errorCode == 4703) {
            // Code 4703 shows the server message briefly, opens help and closes this screen.
            Toast.makeText(this.presenterHost.activity, errorMessage, Toast.LENGTH_SHORT).show();
            ActivityLauncher7.openHelp2(this.presenterHost.activity);
            this.presenterHost.activity.finish();
        } else {
            // Any other code shows the server message in a cancelable alert and stays on this
            // screen.
            PaycoAlertDialog.showWithCancelable(this.presenterHost.activity, errorMessage, true);
        }
    }

    @Override
    public void onSuccess(String message) {
        ProgressDialogs.hideProgress();
        // The one-button dialog's listener is built on this instance, so its close action acts
        // through presenterHost.
        ContextDialogs.showOneButtonDialog(this.presenterHost.activity, message, new CloseButtonListener2(this));
    }

    @Override
    public void onFailure(String errorMessage) {
        ProgressDialogs.hideProgress();
        // Failure uses a listener that finishes the activity when the dialog button is pressed.
        ContextDialogs.showOneButtonDialog(this.presenterHost.activity, errorMessage, new FinishActivityClickListener2(this));
    }

    // Routes an indexed call to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder after the random-mixed modulus picks one of the four handlers, with
        // Integer arguments unboxed for onResult. Unmatched remainders do nothing, and every path
        // returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 427:
                onSelected((TryCountLimit) args[0]);
                break;
            case 728:
                onResult((Integer) args[0], (String) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 1069:
                onSuccess((String) args[0]);
                break;
            case 2345:
                onFailure((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
