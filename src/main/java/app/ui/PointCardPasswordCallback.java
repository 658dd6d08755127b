/*
 * Receives the results of a point card payment password step for a PaymentPasswordPresenter and
 * shows each one on the presenter's activity. Every callback first hides the progress dialog.
 * showMessage handles the verification result, onError and onFailure show error dialogs, and
 * setPanel chooses the next screen from the activity's mode string. The card number and timestamp
 * given at construction are passed unchanged to the next screen, request or listener. All four
 * callbacks pass a fixed number to handle, whose reduction against MersenneRandom.nextInt()
 * selects the case.
 */
package app.ui;

import android.widget.Toast;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;

public class PointCardPasswordCallback implements ScreenCallback4 {
    public final PaymentPasswordPresenter host;
    public final String cardNumber;
    /**
     * Set once in the constructor and forwarded with the card number; it is never changed here.
     */
    public final long timestamp;

    public PointCardPasswordCallback(PaymentPasswordPresenter paymentPasswordPresenter, String cardNumber, long timestamp2) {
        this.host = paymentPasswordPresenter;
        this.cardNumber = cardNumber;
        this.timestamp = timestamp2;
    }

    @Override
    public void showMessage(int i, String str, int maxTryCount, int tryCount) {
        handle(558708, i, str, maxTryCount, tryCount);
    }

    @Override
    public void onError(String str) {
        handle(377099, str);
    }

    @Override
    public void onFailure(String str) {
        handle(972745, str);
    }

    @Override
    public void setPanel(RetryPolicy2 retryPolicy2) {
        handle(31347, retryPolicy2);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 728: {
                // resultCode selects the branch: -1, 4702, 4703, or any other value.
                int resultCode = (Integer) objArr[0];
                String message = (String) objArr[1];
                int maxTryCount = (Integer) objArr[2];
                int tryCount = (Integer) objArr[3];
                ProgressDialogs.hideProgress();
                // PasscodeSession is cleared on every result, before the branch is chosen.
                PasscodeSession.clear();
                // -1 opens the payment password dialog. It gets one listener for cancel and one
                // for reset, and the reset listener carries the card number and timestamp.
                if (resultCode == -1) {
                    PointCardConfigurePaymentPasswordActivity activity = this.host.activity;
                    PasswordCancelListener cancelListener = new PasswordCancelListener(this);
                    String cardNumber = this.cardNumber;
                    long timestamp = this.timestamp;
                    PaymentPasswordDialogs.show(activity, cancelListener, new PasswordResetListener(this, cardNumber, timestamp));
                    break;
                }
                // 4702 compares the try counts. With maxTryCount 5, a tryCount of 3 updates the
                // passcode view's counter. A tryCount of 5 or more shows a confirm dialog whose
                // title includes the count.
                if (resultCode == 4702) {
                    String tryCountText = String.valueOf(tryCount);
                    if (tryCount >= maxTryCount) {
                        String title = this.host.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_title, tryCountText);
                        String desc = this.host.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_desc);
                        // The title and description are parsed as HTML before display.
                        AlertDialogs.showConfirm(this.host.activity, HtmlCompatUtil.fromHtml(title), HtmlCompatUtil.fromHtml(desc),
                                false, null, null, new InvalidPasscodeDialogListener(this));
                        break;
                    }
                    this.host.activity.passcodeView.showInvalidCount(this.host.activity, tryCount, maxTryCount);
                    break;
                }
                if (resultCode == 4703) {
                    // 4703 shows the message as a short toast (duration 0), opens the main screen
                    // and finishes this activity.
                    Toast.makeText(this.host.activity, message, 0).show();
                    ActivityLauncher7.openMain(this.host.activity);
                    this.host.activity.finish();
                    break;
                }
                // Any other result code shows the message in an alert.
                AlertDialogs.showMessage(this.host.activity, message, true);
                break;
            }
            case 1069: {
                String message = (String) objArr[0];
                ProgressDialogs.hideProgress();
                // onError and onFailure differ only in the close listener attached to the dialog.
                ErrorDialogs.show(this.host.activity, message, new ErrorCloseListener(this));
                break;
            }
            case 2345: {
                String message = (String) objArr[0];
                ProgressDialogs.hideProgress();
                ErrorDialogs.show(this.host.activity, message, new FailureCloseListener(this));
                break;
            }
            case 7087: {
                RetryPolicy2 retryPolicy2 = (RetryPolicy2) objArr[0];
                ProgressDialogs.hideProgress();
                // mode must not be null, since calling hashCode on null throws
                // NullPointerException.
                String mode = this.host.activity.mode;
                int c = -1;
                // Matches the string in two steps: the hash picks a candidate and equals confirms
                // it. c records which of the four modes matched. When none match, c stays -1 and
                // nothing happens beyond hiding the progress dialog.
                switch (mode.hashCode()) {
                    case -1163849161:
                        if (!mode.equals(TextDecoder.decodeText("", (short) (IntSeed.current() ^ 0xffffd216)))) {
                            break;
                        }
                        c = 0;
                        break;
                    case -647781600: {
                        int seed = MersenneRandom.nextInt();
                        short shift = (short) (~-13342 & seed | ~seed & ~0x341d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // doubled is 2*shift and offset becomes 3*shift. Each code point is
                            // lowered by 3*shift plus its index.
                            int doubled = shift + shift;
                            int offset = (doubled & shift) + (doubled | shift);
                            codes[position] = mapper.fromValue(value - ((offset & position) + (offset | position)));
                            position = (position & 1) + (position | 1);
                        }
                        if (!mode.equals(new String(codes, 0, position))) {
                            break;
                        }
                        c = 1;
                        break;
                    }
                    case 171775644:
                        if (!mode.equals(StringShifter.decode("",
                                (short) (KeySeed.next() ^ 0xffffe00c)))) {
                            break;
                        }
                        c = 2;
                        break;
                    case 1992772480: {
                        int seed = RegisterBank.computeIntHash();
                        short shift = (short) (~8322 & seed | ~seed & 0x2082);
                        short shift2 = (short) (RegisterBank.computeIntHash() ^ 0x4599);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // sum starts at shift plus the index. The carry loop adds the code
                            // point's value to it, and shift2 is subtracted afterward.
                            int sum = shift + position;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[position] = mapper.fromValue(sum - shift2);
                            position = (position & 1) + (position | 1);
                        }
                        if (!mode.equals(new String(codes, 0, position))) {
                            break;
                        }
                        c = 3;
                        break;
                    }
                    default:
                        break;
                }
                // Modes 0 and 1 start a password activity and then finish this one. Mode 2 runs
                // the payment strategy request against the activity's callback URL. Mode 3 shows a
                // progress dialog and registers the card, leaving this activity open.
                switch (c) {
                    case 0:
                        PointCardConfigurePasswordActivity.startAuthPassword(this.host.activity, this.cardNumber, this.timestamp);
                        this.host.activity.finish();
                        break;
                    case 1:
                        PointCardConfigurePasswordActivity.startModifyPassword(this.host.activity, this.cardNumber, this.timestamp);
                        this.host.activity.finish();
                        break;
                    case 2:
                        new PaymentStrategyPresenter(this.host.activity).execute(this.host.activity.callbackUrl, this.timestamp, this.cardNumber, new ActivityResultHandler16(this));
                        break;
                    case 3:
                        ProgressDialogs.showMessageProgress(this.host.activity, "", false);
                        PaymentApi4.registerItem(this.host.activity, this.timestamp, this.cardNumber, new PointCardCancelHandler(this));
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
