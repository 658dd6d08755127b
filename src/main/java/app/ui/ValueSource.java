/*
 * Handles the two outcomes of a linked point account balance request for its balance activity.
 * onEventStart and onEventEnd both forward to processLinkResult with a token, which picks a case
 * by the token modulo a mask mixed with MersenneRandom.nextInt(). One case hides the progress
 * dialog and shows a built failure message. The other resets the activity and parses the body with
 * Gson. It then shows the balance in a bottom sheet, shows try counts, closes the screen after
 * opening help, or alerts with the server message.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.point.linkaccount.balance.PaycoPointLinkAccountBalanceActivity;
import com.milevo.payapp.menu.point.linkaccount.balance.PaycoPointLinkBalanceView;

public class ValueSource extends BaseEventHandler {
    public final PaycoPointLinkAccountBalanceActivity activity;

    public ValueSource(PaycoPointLinkAccountBalanceActivity paycoPointLinkAccountBalanceActivity) {
        this.activity = paycoPointLinkAccountBalanceActivity;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        processLinkResult(703541, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        processLinkResult(436682, apiResponse27);
    }

    private Object processLinkResult(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                PaycoPointLinkAccountBalanceActivity owner = activity;
                short base = (short) (MaskSeed.value() ^ 0x4382);
                int seed = MaskSeed.value();
                // step is seed XOR 0x3e00 (15872), cut to a short; both base and step come from
                // MaskSeed.value().
                short step = (short) (~15872 & seed | ~seed & 0x3e00);
                // decode the failure message
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short key = CipherTable.values[index % CipherTable.values.length];
                    int offset = index * step;
                    int addend = base;
                    // This carry loop adds base to index * step, so offset ends as index * step +
                    // base; with step 2, index 3 and base 1 it gives 7.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    // (key | offset) & (~key | ~offset) is key XOR offset, and it is subtracted
                    // from the measured character before the transform.
                    decoded[index] = strategy.transform(measured - ((key | offset) & (~key | ~offset)));
                    index++;
                }
                // This failure alert passes true, as the catch alert does; the server-message
                // alert further down passes false.
                PaycoAlertDialog.showWithCancelable(owner, new String(decoded, 0, index), true);
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The reset runs before parsing, so it happens on every branch, including the
                // parse-failure catch.
                activity.resetState();
                try {
                    Gson gson = new GsonBuilder().create();
                    // The type token supplies the generic type Gson needs. A malformed body throws
                    // from fromJson, and a null body makes fromJson return null, so isSuccess then
                    // throws; both land in the catch.
                    ApiResponse3 parsed = (ApiResponse3) gson.fromJson(response.body, new WrappedFitTypeToken(this).getType());
                    if (parsed.isSuccess()) {
                        final PaycoPointLinkAccountBalanceActivity paycoPointLinkAccountBalanceActivity = activity;
                        // The cast assumes a successful response carries a BalanceInfo result; any
                        // other type throws ClassCastException into the catch.
                        long balance = ((BalanceInfo) parsed.result).balance;
                        // The flag is set before onBalanceLoaded runs, so that call already sees
                        // it as true.
                        paycoPointLinkAccountBalanceActivity.balanceLoaded = true;
                        paycoPointLinkAccountBalanceActivity.onBalanceLoaded();

                        final PaycoPointLinkBalanceView paycoPointLinkBalanceView = new PaycoPointLinkBalanceView(paycoPointLinkAccountBalanceActivity);
                        final CardPointDrawables cardPointDrawables = new CardPointDrawables(paycoPointLinkBalanceView.getContext());
                        // The counter gets its number drawables before setCount gives it the
                        // balance.
                        paycoPointLinkBalanceView.rollingCounterView.setRollingCounterNumberSet(cardPointDrawables);
                        paycoPointLinkBalanceView.rollingCounterView.setCount(balance);
                        // The sheet is built with the balance view as its content and the SUBMIT
                        // dialog type, and its callbacks go to PointLinkBalanceCallbacks for the
                        // same activity.
                        BottomSheetDialogFactory.createBottomSheetWithPeek(paycoPointLinkAccountBalanceActivity, new DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT), new PointLinkBalanceCallbacks(paycoPointLinkAccountBalanceActivity), paycoPointLinkBalanceView, 142);
                        return null;
                    }
                    int seedA = OffsetSeed.value();
                    int seedB = OffsetSeed.value();
                    // The two keys are seedA XOR 0x6f1d and seedB XOR 0x4bbd, cut to shorts. The
                    // result is compared to parsed.code turned into a string.
                    String mismatchCode = TextDecoder.decode("", (short) (~28445 & seedA | ~seedA & 0x6f1d),
                            (short) (~19389 & seedB | ~seedB & 0x4bbd));
                    if (mismatchCode.equals(String.valueOf(parsed.code))) {
                        // On this code the activity shows the try count and the maximum try count,
                        // and no alert follows.
                        activity.showMismatch(parsed.tryCnt, parsed.maxTryCnt, true);
                        return null;
                    }
                    int shiftSeed = ShiftSeed.value();
                    // 0xffffe26c is -7572, so this expression is shiftSeed XOR -7572, cut to a
                    // short.
                    short key = (short) ((shiftSeed | 0xffffe26c) & (~shiftSeed | ~-7572));
                    // decode the result code that closes the screen
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        decoded[index] = strategy.transform(strategy.measure(ch) - (key ^ index));
                        // (index & 1) + (index | 1) equals index + 1, so each pass moves on by one
                        // character.
                        index = (index & 1) + (index | 1);
                    }
                    String closingCode = new String(decoded, 0, index);
                    // parsed.code is compared as a string, so it can match the text built above.
                    if (closingCode.equals(String.valueOf(parsed.code))) {
                        // The flag 0 is Toast.LENGTH_SHORT. The toast is shown, help is opened and
                        // the activity finishes, in that order.
                        Toast.makeText(activity, parsed.message, 0).show();
                        ActivityLauncher7.openHelp2(activity);
                        activity.finish();
                        return null;
                    }
                    // Any other unsuccessful code shows the server message, with false as the flag
                    // instead of the true used by the other alerts.
                    PaycoAlertDialog.showWithCancelable(activity, parsed.message, false);
                    return null;
                } catch (Exception e) {
                    PaycoPointLinkAccountBalanceActivity paycoPointLinkAccountBalanceActivity2 = activity;
                    int seedA = SeedGenerator.getCachedInt();
                    int seedB = SeedGenerator.getCachedInt();
                    // Any exception while parsing or handling the response shows a built fallback
                    // message. Its keys are seedA XOR 0x7c2c and seedB XOR 0x785.
                    PaycoAlertDialog.showWithCancelable(paycoPointLinkAccountBalanceActivity2,
                            MessageDecoder.decode("",
                            (short) ((seedA | 0x7c2c) & (~seedA | ~31788)), (short) (~1925 & seedB | ~seedB & 0x785)), true);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return processLinkResult(token, args);
    }

    /**
     * All three static accessors return the same constant and read no state.
     */
    public static int get() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
