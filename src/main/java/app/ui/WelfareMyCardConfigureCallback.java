/*
 * Reacts to the outcome of a card configuration change on the welfare card settings screen, and
 * every outcome first hides the progress dialog. On success it flips the config toggle and then
 * shows an alert. The alert's title and message come from methods looked up by reflection and
 * invoked on the activity with a string resource id: block texts when the button reads unchecked,
 * unblock texts otherwise. The activity is then refreshed. Failure shows an error dialog, and the
 * other outcomes show the message they were given.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Spanned;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WelfareMyCardConfigureCallback implements ResultCallback43 {
    public final WelfareMyCardConfigureActivity activity;

    public WelfareMyCardConfigureCallback(final WelfareMyCardConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        try {
            // The progress dialog is hidden first, so an exception thrown later in this method
            // still leaves no spinner on screen.
            ProgressDialogs.hideProgress();

            // The branch below reads isChecked after this flip, so it sees whatever state the flip
            // leaves.
            activity.configButton.toggleView.setChecked(!activity.configButton.isChecked());

            // The dialog texts are read through class and method names decoded at run time.
            if (!activity.configButton.isChecked()) {
                int titleClassKey = ClassNameKey.value();
                // The form ~a & k | ~k & a is k XOR a, so the shift is the key XORed with a fixed
                // mask.
                short titleClassShift = (short) (~22707 & titleClassKey | ~titleClassKey & 0x58b3);
                int[] titleClassChars = new int["".length()];
                CodePointIterator titleClassIterator = new CodePointIterator("");
                int titleClassLength = 0;
                while (titleClassIterator.hasNext()) {
                    int codePoint = titleClassIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (s & i) + (s | i) equals s + i, so each character is lowered by the shift
                    // plus its index. For s = 3 and i = 2, 2 + 3 = 5.
                    titleClassChars[titleClassLength] = mapper.fromValue(mapper.toValue(codePoint) - ((titleClassShift & titleClassLength) + (titleClassShift | titleClassLength)));
                    titleClassLength++;
                }
                Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
                int titleMethodKey = TitleMethodKey.value();
                // (k | m) & (~k | ~m) is another way to write k XOR m.
                short titleMethodShift = (short) ((titleMethodKey | 0x2c41) & (~titleMethodKey | ~11329));
                int[] titleMethodChars = new int["".length()];
                CodePointIterator titleMethodIterator = new CodePointIterator("");
                int titleMethodLength = 0;
                while (titleMethodIterator.hasNext()) {
                    int codePoint = titleMethodIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (x & x) + (x | x) is 2x. The two loops below then add the shift and the
                    // index by repeated XOR and carry, so the offset ends as three times the shift
                    // plus the index.
                    int offset = (titleMethodShift & titleMethodShift) + (titleMethodShift | titleMethodShift);
                    int carry = titleMethodShift;
                    // Worked example of the carry loop: 5 and 3 give 6 carry 2, then 4 carry 4,
                    // then 0 carry 8, then 8 carry 0, which is 5 + 3.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int indexCarry = titleMethodLength;
                    while (indexCarry != 0) {
                        int sum = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = sum;
                    }
                    titleMethodChars[titleMethodLength] = mapper.fromValue(value - offset);
                    // (n & 1) + (n | 1) is n + 1. For n = 2 it gives 0 + 3 = 3.
                    titleMethodLength = (titleMethodLength & 1) + (titleMethodLength | 1);
                }
                // The method is looked up by name with a single int parameter, matching the string
                // resource id passed to invoke.
                Method titleMethod = titleClass.getMethod(new String(titleMethodChars, 0, titleMethodLength), new Class[]{int.class});
                Object titleText;
                try {
                    titleMethod.setAccessible(true);
                    titleText = titleMethod.invoke(activity, new Object[]{R.string.welfare_overseas_payment_block_title});
                } catch (InvocationTargetException e) {
                    // Unwrapping the reflective wrapper lets the called method's own exception
                    // propagate. The outer catch then rethrows it unchanged.
                    throw e.getCause();
                }
                Spanned title = StringUtils2.fromHtml((String) titleText);

                int messageClassKey = MessageClassKey.value();
                short messageClassShift = (short) (~-18141 & messageClassKey | ~messageClassKey & ~0x46dc);
                int[] messageClassChars = new int["".length()];
                CodePointIterator messageClassIterator = new CodePointIterator("");
                int messageClassLength = 0;
                while (messageClassIterator.hasNext()) {
                    int codePoint = messageClassIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The sum starts at twice the shift plus the index, and the loop adds the code
                    // point's value into it. Each character is therefore raised, not lowered as in
                    // the title loops.
                    int sum = (messageClassShift & messageClassShift) + (messageClassShift | messageClassShift) + messageClassLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    messageClassChars[messageClassLength] = mapper.fromValue(sum);
                    messageClassLength = (messageClassLength & 1) + (messageClassLength | 1);
                }
                Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassLength));
                int messageMethodBaseKey = MessageMethodKey.value();
                // The base and the step both read MessageMethodKey, each XORed with its own mask.
                short messageMethodBase = (short) ((messageMethodBaseKey | 0x4a7c) & (~messageMethodBaseKey | ~19068));
                int messageMethodStepKey = MessageMethodKey.value();
                short messageMethodStep = (short) ((messageMethodStepKey | 0x2bb0) & (~messageMethodStepKey | ~11184));
                int[] messageMethodChars = new int["".length()];
                CodePointIterator messageMethodIterator = new CodePointIterator("");
                int messageMethodLength = 0;
                while (messageMethodIterator.hasNext()) {
                    int codePoint = messageMethodIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int step = messageMethodLength * messageMethodStep;
                    // ~b & t | ~t & b is b XOR t, where t is the index times the step. At index 0
                    // the offset is just the base.
                    messageMethodChars[messageMethodLength] = mapper.fromValue(value - (~messageMethodBase & step | ~step & messageMethodBase));
                    messageMethodLength++;
                }
                Method messageMethod = messageClass.getMethod(new String(messageMethodChars, 0, messageMethodLength), new Class[]{int.class});
                Object message;
                try {
                    messageMethod.setAccessible(true);
                    message = messageMethod.invoke(activity, new Object[]{R.string.overseas_payment_block_message});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PaycoAlertDialog.showMessage(
                        activity,
                        title,
                        (String) message,
                        false);
            } else {
                int titleClassKey = ClassNameKey.value();
                int titleClassSecondKey = ClassNameKey.value();
                // Both shifts come from ClassNameKey XORed with different masks. This branch hands
                // decoding to helper decoders but keeps the same lookup, invoke and unwrap pattern
                // as the block branch.
                Class<?> titleClass = Class.forName(DualKeyDecoder.decode("",
                        (short) (~4177 & titleClassKey | ~titleClassKey & 0x1051), (short) ((titleClassSecondKey | 0x55ba) & (~titleClassSecondKey | ~21946))));
                int titleMethodKey = UnblockTitleMethodKey.value();
                Method titleMethod = titleClass.getMethod(TitleMethodDecoder.decode("", (short) (~15295 & titleMethodKey | ~titleMethodKey & 0x3bbf)), new Class[]{int.class});
                Object titleText;
                try {
                    titleMethod.setAccessible(true);
                    titleText = titleMethod.invoke(activity, new Object[]{R.string.welfare_overseas_payment_unblock_title});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Spanned title = StringUtils2.fromHtml((String) titleText);

                int messageClassKey = UnblockMessageClassKey.value();
                Class<?> messageClass = Class.forName(MessageClassDecoder.decode("",
                        (short) (~-4150 & messageClassKey | ~messageClassKey & ~0x1035)));
                int messageMethodKey = UnblockMessageMethodKey.value();
                Method messageMethod = messageClass.getMethod(MessageMethodDecoder.decode("",
                        (short) ((messageMethodKey | 0xfffff51e) & (~messageMethodKey | ~-2786))), new Class[]{int.class});
                Object message;
                try {
                    messageMethod.setAccessible(true);
                    message = messageMethod.invoke(activity, new Object[]{R.string.overseas_payment_unblock_message});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PaycoAlertDialog.showMessage(
                        activity,
                        title,
                        (String) message,
                        false);
            }
            // The refresh runs only if the dialog call returns normally. An exception anywhere
            // above skips it.
            WelfareMyCardConfigureActivity.refresh(activity);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only ends the method, because
            // a catch must finish with a throw or a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFail() {
        ProgressDialogs.hideProgress();
        // Unlike the other failure outcomes, this one passes no message text to the dialog helper.
        DialogHelper3.showEmptyError(activity);
    }

    @Override
    public void onActionOne(String message) {
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(activity, message);
    }

    @Override
    public void onActionTwo(String message) {
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(activity, message);
    }

    @Override
    public void onActionWithCode(int code, String descMsg) {
        // The numeric code is not used, and only descMsg is shown.
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(activity, descMsg);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
