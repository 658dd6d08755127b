/*
 * Implements PaymentNavigator3 for a PaycoPwConfirmActivity and turns passcode-confirmation events
 * into activity results, ARSCallActivity launches, dialogs, toasts and error text. Each interface
 * method boxes its arguments and passes a fixed selector to the private dispatch, whose cases all
 * work on the one shared activity. Extras keys are built at runtime from seed values. The cancel
 * and success paths set a result, with the Bundle when there is one, and then finish the activity.
 * The ARS paths start ARSCallActivity for request code 1000 with no transition animation.
 */
package app.ui;

import cq.CardInfo6;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public class PaycoPwConfirmCallbacks implements PaymentNavigator3 {
    public final PaycoPwConfirmActivity activity;

    public PaycoPwConfirmCallbacks(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Each case reads args by position and casts them, so it depends on the order its interface
     * method packs them. A reduced selector with no case returns null and does nothing.
     */
    private Object dispatch(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 495:
                Bundle data = (Bundle) args[0];
                // A non-null Bundle is attached under a key built at runtime. Without a Bundle,
                // the result carries no Intent.
                if (data != null) {
                    Intent intent = new Intent();
                    int nextInt = MersenneRandom.nextInt();
                    short seed = (short) (~-19437 & nextInt | ~nextInt & ~0x4bec);
                    int nextInt1 = MersenneRandom.nextInt();
                    short step = (short) (~-7305 & nextInt1 | ~nextInt1 & ~0x1c88);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The key is (index * step) XOR seed, and (key & value) + (key | value)
                        // equals key + value. For example, index 2, step 5 and seed 1 give key 11,
                        // so code point 65 becomes 76.
                        int key = index * step ^ seed;
                        codes[index] = mapper.fromValue((key & value) + (key | value));
                        // (i & 1) + (i | 1) equals i + 1.
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), data);
                    // Result code 0 is Activity.RESULT_CANCELED.
                    this.activity.setResult(0, intent);
                } else {
                    this.activity.setResult(0);
                }
                // finish runs after setResult on both branches, so the result set just before is
                // the one delivered when the screen closes.
                this.activity.finish();
                return null;
            case 695:
                Bundle data2 = (Bundle) args[0];
                PaycoPwConfirmActivity activity = this.activity;
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an ARSCallActivity already in the
                // task is reused and the activities above it are cleared.
                Intent intent2 = new Intent(activity, ARSCallActivity.class);
                intent2.addFlags(67108864);
                short seed2 = (short) (KeyTable.getIntValue() ^ 0x692f);
                short step2 = (short) (KeyTable.getIntValue() ^ 0x4a0);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // A MaskTable entry is picked by index modulo the table length. It is XORed
                    // with index * step2 + seed2, because + binds tighter than ^, and the result
                    // is subtracted from the code point.
                    short mask = MaskTable.values[index2 % MaskTable.values.length];
                    int key = index2 * step2;
                    codes2[index2] = mapper.fromValue(value - (mask ^ (key & seed2) + (key | seed2)));
                    index2++;
                }
                // data2 is dereferenced without a null check, so this path needs a non-null
                // Bundle. A missing key gives a null string extra.
                String extraValue = data2.getString(new String(codes2, 0, index2));
                short seed3 = (short) (SeedValue.get() ^ 0xe63);
                int seedValue = SeedValue.get();
                short step3 = (short) (~10984 & seedValue | ~seedValue & 0x2ae8);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short mask = MaskTable.values[index3 % MaskTable.values.length];
                    // (s & s) + (s | s) equals 2 * seed3. The carry loop adds index * step3, the
                    // mask entry is XORed in, and the second loop adds the code point.
                    int sum = (seed3 & seed3) + (seed3 | seed3);
                    int addend = index3 * step3;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int mixed = (mask | sum) & (~mask | ~sum);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codes3[index3] = mapper.fromValue(mixed);
                    int one = 1;
                    while (one != 0) {
                        int partial = index3 ^ one;
                        one = (index3 & one) << 1;
                        index3 = partial;
                    }
                }
                intent2.putExtra(new String(codes3, 0, index3), extraValue);
                int pcgSeed = PcgRandom.seedInt();
                // This path always sends the CHARGE step kind, whereas startArsCallActivity lets
                // the caller choose the kind.
                intent2.putExtra(StringDecoder.decode("",
                        (short) ((pcgSeed | 0xffffc8e6) & (~pcgSeed | ~-14106))), ARSStepKindEnum.CHARGE);
                CardInfo6 cardInfo = activity.cardInfo;
                // The card extra is added only when the activity holds card info; otherwise it is
                // absent.
                if (cardInfo != null) {
                    int nextInt2 = MersenneRandom.nextInt();
                    short seed4 = (short) (~-24397 & nextInt2 | ~nextInt2 & ~0x5f4c);
                    int nextInt3 = MersenneRandom.nextInt();
                    short step4 = (short) ((nextInt3 | 0xffffdd05) & (~nextInt3 | ~-8955));
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int codePoint = cursor4.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The offset is seed4 + index + step4, added to the code point. For
                        // example, seed 4, index 1 and step 2 turn 65 into 72.
                        int sum = seed4;
                        int addend = index4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int total = sum + value;
                        int addend2 = step4;
                        while (addend2 != 0) {
                            int partial = total ^ addend2;
                            addend2 = (total & addend2) << 1;
                            total = partial;
                        }
                        codes4[index4] = mapper.fromValue(total);
                        index4 = (index4 & 1) + (index4 | 1);
                    }
                    intent2.putExtra(new String(codes4, 0, index4), cardInfo);
                }
                // Both ARS paths use request code 1000. overridePendingTransition(0, 0) right
                // after the start suppresses the switch animation.
                activity.startActivityForResult(intent2, 1000);
                activity.overridePendingTransition(0, 0);
                return null;
            case 852:
                String arsValue = (String) args[0];
                ARSStepKindEnum stepKind = (ARSStepKindEnum) args[1];
                String arsExtra = (String) args[2];
                PaycoPwConfirmActivity activity2 = this.activity;
                // The Intent is built from the base context, but it is still started for result
                // from activity2 with the same flag and request code.
                Intent intent3 = new Intent(activity2.getBaseContext(), ARSCallActivity.class);
                intent3.addFlags(67108864);
                int providerValue = SeedProviderT.getValue();
                // Here the ARS value, step kind and extra all come from the caller, and nothing is
                // read from a Bundle.
                intent3.putExtra(TextDecoder.decode("", (short) (~-13659 & providerValue | ~providerValue & ~0x355a)), arsValue);
                int cachedInt = SeedGenerator.getCachedInt();
                intent3.putExtra(PairedDecoder.decode("", (short) ((cachedInt | 0x7626) & (~cachedInt | ~30246)),
                        (short) (SeedGenerator.getCachedInt() ^ 0x2165)), stepKind);
                int nextInt4 = MersenneRandom.nextInt();
                intent3.putExtra(StringDecoder.decodeKeyed("",
                        (short) ((nextInt4 | 0xffffe78f) & (~nextInt4 | ~-6257))), arsExtra);
                CardInfo6 cardInfo2 = activity2.cardInfo;
                if (cardInfo2 != null) {
                    short seed5 = (short) (KeyTable.getIntValue() ^ 0x5fb);
                    int[] codes5 = new int["".length()];
                    StringCursor cursor5 = new StringCursor("");
                    int index5 = 0;
                    while (cursor5.hasNext()) {
                        int codePoint = cursor5.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (s & s) + (s | s) + s equals 3 * seed5, and the carry loop adds the
                        // index. For example, seed 2 at index 1 takes 7 off the code point.
                        int sum = (seed5 & seed5) + (seed5 | seed5) + seed5;
                        int addend = index5;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codes5[index5] = mapper.fromValue(value - sum);
                        index5 = (index5 & 1) + (index5 | 1);
                    }
                    intent3.putExtra(new String(codes5, 0, index5), cardInfo2);
                }
                activity2.startActivityForResult(intent3, 1000);
                activity2.overridePendingTransition(0, 0);
                return null;
            case 997:
                Bundle bundle = (Bundle) args[0];
                if (bundle != null) {
                    Intent intent4 = new Intent();
                    int seedInt = RandomGenerator.getSeedInt();
                    intent4.putExtra(CodeDecoder.decode("",
                            (short) ((seedInt | 0xffff9836) & (~seedInt | ~-26570))), bundle);
                    // Result code -1 is Activity.RESULT_OK. Apart from the code, this path matches
                    // the cancel path.
                    this.activity.setResult(-1, intent4);
                } else {
                    this.activity.setResult(-1);
                }
                this.activity.finish();
                return null;
            case 984:
                String title = (String) args[0];
                String message = (String) args[1];
                // showErrorDialog always boxes a primitive, so unboxing args[2] cannot meet null
                // on that path.
                boolean cancelable = ((Boolean) args[2]).booleanValue();
                DialogHelper6.showWithCancelFlags(this.activity, title, message, cancelable, false);
                return null;
            case 1054:
                String dialogTitle = (String) args[0];
                String dialogMessage = (String) args[1];
                String positiveText = (String) args[2];
                String negativeText = (String) args[3];
                // Both button actions are built around this object, and no third callback is
                // given.
                DialogHelper6.createFull(this.activity, dialogTitle, dialogMessage, false, positiveText, negativeText, null, new PasscodeConfirmAction(this), new PasscodeRetryAction(this));
                return null;
            case 1125:
                int count = ((Integer) args[0]).intValue();
                int limit = ((Integer) args[1]).intValue();
                ((Boolean) args[2]).booleanValue();
                PaycoPwConfirmActivity.hideProgress(this.activity);
                PaycoPwConfirmActivity activity3 = this.activity;
                // The progress indicator is hidden before the count and limit are formatted into
                // the error text. For example, count 2 with limit 5 inserts 2 and 5.
                PaycoPwConfirmActivity.showErrorText(activity3, String.format(activity3.getString(ResourceIds6.string.passcode_mismatch_message_count), Integer.valueOf(count), Integer.valueOf(limit)));
                // Only the attempt one short of the limit adds a warning dialog, for example count
                // 4 with limit 5. Other counts show just the error text.
                if (count == limit - 1) {
                    String mismatchTitle = StringUtils2.nullToEmpty(this.activity.getString(ResourceIds6.string.invalid_passcode4_dialog_title, String.valueOf(count), String.valueOf(limit)));
                    String mismatchMessage = StringUtils2.nullToEmpty(this.activity.getString(ResourceIds6.string.invalid_passcode4_dialog_desc, String.valueOf(limit)));
                    DialogHelper6.showWithCancelFlags(this.activity, mismatchTitle, mismatchMessage, false, false);
                }
                return null;
            case 2657:
                String invalidMessage = (String) args[0];
                boolean invalidFlag = ((Boolean) args[1]).booleanValue();
                DialogHelper6.showWithCancelable(this.activity, invalidMessage, invalidFlag);
                PaycoPwConfirmActivity.hideProgress(this.activity);
                return null;
            case 7050:
                String toastMessage = (String) args[0];
                CustomToast.showMessage(this.activity, toastMessage);
                PaycoPwConfirmActivity.hideProgress(this.activity);
                return null;
            case 11153:
                // The title is formatted with the fixed value 5. The dialog gets no button texts,
                // and ExitAction is its only callback.
                String lockedTitle = StringUtils2.nullToEmpty(this.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_title, String.valueOf(5)));
                String lockedMessage = StringUtils2.nullToEmpty(this.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_desc));
                DialogHelper6.createWithCallbacks(this.activity, lockedTitle, lockedMessage, false, null, null, new ExitAction(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancelResult(Bundle bundle) {
        dispatch(606995, bundle);
    }

    @Override
    public void onStartArsCall(Bundle bundle) {
        dispatch(425245, bundle);
    }

    @Override
    public void startArsCallActivity(String arsValue, ARSStepKindEnum stepKind, String arsExtra) {
        dispatch(959122, arsValue, stepKind, arsExtra);
    }

    @Override
    public void showErrorDialog(String title, String message, boolean cancelable) {
        dispatch(498314, title, message, Boolean.valueOf(cancelable));
    }

    @Override
    public void onSuccessResult(Bundle bundle) {
        dispatch(170817, bundle);
    }

    @Override
    public void showDialogWithButtons(String title, String message, String positiveText, String negativeText) {
        dispatch(389214, title, message, positiveText, negativeText);
    }

    @Override
    public void onPasscodeMismatch(int count, int limit, boolean flag) {
        dispatch(231595, Integer.valueOf(count), Integer.valueOf(limit), Boolean.valueOf(flag));
    }

    @Override
    public void showInvalidPasscode(String message, boolean flag) {
        dispatch(378687, message, Boolean.valueOf(flag));
    }

    @Override
    public void showMessage(String message) {
        dispatch(467990, message);
    }

    @Override
    public void onPasscodeLocked() {
        dispatch(35413);
    }

    /**
     * Lets outside code reach the private dispatch with any selector and arguments.
     */
    @Override
    public Object dispatch2(int n, Object... args) {
        return dispatch(n, args);
    }
}
