/*
 * A CountDownTimer that drives the account-certification countdown on an AccountCertiView. onTick
 * and onFinish pass codes to handleTimerEvent. One branch formats the remaining milliseconds as
 * minutes and seconds joined by a separator and writes them to the fragment's timer text. The
 * other branch clears the stored token and shows a time-over alert whose callback is a
 * PresenterStopAction on this timer.
 */
package app.ui;

import android.os.CountDownTimer;

public class ExpirationTimer extends CountDownTimer {
    public final AccountCertiView fragment;
    public final SendMoneyHelper listener;

    public ExpirationTimer(AccountCertiView accountCertiView, long millisInFuture, long countDownInterval, SendMoneyHelper sendMoneyHelper) {
        super(millisInFuture, countDownInterval);
        this.fragment = accountCertiView;
        this.listener = sendMoneyHelper;
    }

    private Object handleTimerEvent(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            case 2: {
                // The token is cleared before the alert appears, so it is already gone while the
                // dialog is on screen.
                AppPreferences.getInstance().setToken("");
                PaycoAlertDialog.createWithCallbacks(this.fragment.getActivity(), this.fragment.getString(ResourceIds6.string.send_money_account_certi_time_over), null, false, null, null, new PresenterStopAction(this));
                break;
            }
            case 3: {
                // args[0] is the boxed long from onTick; a missing or non-Long argument fails
                // here.
                long remaining = (Long)args[0];
                SendMoneyHelper helper = this.listener;
                this.fragment.getActivity();
                // For example, 125000 ms gives 2 minutes, and 125000 % 60000 = 5000 gives 5
                // seconds.
                long minutes = remaining / 60000L;
                long seconds = remaining % 60000L / 1000L;
                StringBuilder stringBuilder = new StringBuilder();
                String minuteText = Long.valueOf(minutes).toString();
                int length = minuteText.length();
                int seed = MaskSeed.value();
                // padding is placed in front of any minute or second text shorter than two
                // characters.
                String padding = KeyedDecoder.decode("", (short) ((seed | 0x3a1d) & (~seed | ~14877)));
                if (length < 2) {
                    minuteText = new StringBuilder(padding).append(minuteText).toString();
                }
                String secondText = Long.valueOf(seconds).toString();
                if (secondText.length() < 2) {
                    secondText = new StringBuilder(padding).append(secondText).toString();
                }
                StringBuilder stringBuilder2 = stringBuilder.append(minuteText);
                short key = (short) (OffsetSeed.value() ^ 0xffffe63e);
                int[] separatorChars = new int["#".length()];
                StringCursor stringCursor = new StringCursor("#");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int codePoint = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                    int measured = shiftStrategy.measure(codePoint);
                    // The carry loop doubles key, offset adds key again to make 3 * key, and the
                    // second loop adds index. Each separator character is therefore measured minus
                    // (3 * key + index).
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int offset = doubled + key;
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int sum = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = sum;
                    }
                    separatorChars[index] = shiftStrategy.transform(measured - offset);
                    index = (index & 1) + (index | 1);
                }
                // The separator goes between the minute and second text on the same builder that
                // timeText reads.
                stringBuilder2.append(new String(separatorChars, 0, index)).append(secondText);
                String timeText = stringBuilder.toString();
                this.fragment.timerText.setText(timeText);
                break;
            }
        }
        return null;
    }

    @Override
    public void onFinish() {
        int code = 764192;
        this.handleTimerEvent(code, new Object[0]);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int code = 970403;
        this.handleTimerEvent(code, millisUntilFinished);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.handleTimerEvent(code, args);
        return object;
    }
}
