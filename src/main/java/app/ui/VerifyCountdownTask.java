/*
 * Fills the account verification screen and then starts its countdown. run() writes the verify
 * number and a masked verify name into the account view, collapses the first step and enables the
 * second. It then reflectively calls a method on a fresh Handler with a FocusRunnable3 and a 100
 * ms value. Finally it replaces any running countdown with a Timer that ticks every second.
 */
package app.ui;

import android.os.Handler;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;

public class VerifyCountdownTask implements Runnable {
    public final AccountVerifyCallback2 state;
    /**
     * Countdown length in seconds. It is unboxed in run(), so a null value fails after the view is
     * updated but before the old countdown stops.
     */
    public final Integer seconds;

    public VerifyCountdownTask(final AccountVerifyCallback2 callback2, final Integer n) {
        this.state = callback2;
        this.seconds = n;
    }

    @Override
    public void run() {
        try {
            final TextView view = this.state.activity.accountNumberView;
            final StringBuilder builder = new StringBuilder().append(this.state.verifyNumber).append(Sha256Util.decodeString("", (short)(LabelKeys.value() ^ -32534), (short)~(LabelKeys.value() ^ 0x474a)));
            String accountText = this.state.verifyName;
            // masks all but the last four characters
            if (accountText != null && accountText.length() > 4) {
                // Example: a nine-character name gives maskedLength 5, so the mask text is
                // repeated five times and then the last four characters are appended. Names of
                // four or fewer characters stay unmasked.
                final int maskedLength = accountText.length() - 4;
                final StringBuilder maskedBuilder = new StringBuilder();
                final short maskKey = (short)(KeySeed.value() ^ 0x2dff);
                final int[] maskChars = new int["".length()];
                final StringCursor maskCursor = new StringCursor("");
                int maskIndex = 0;
                // decodes the mask text
                while (maskCursor.hasNext()) {
                    final int codePoint = maskCursor.next();
                    final CharShifter shifter = CharShifter.forChar(codePoint);
                    maskChars[maskIndex] = shifter.fromIndex((maskIndex ^ maskKey) + shifter.toIndex(codePoint));
                    maskIndex++;
                }
                accountText = maskedBuilder.append(StringUtils4.repeat(new String(maskChars, 0, maskIndex), maskedLength)).append(accountText.substring(maskedLength)).toString();
            }
            view.setText(builder.append(accountText).toString());
            PaycoPasswordAccountVerifyActivity.collapseSection(this.state.activity, this.state.activity.firstStepInputWrap, this.state.activity.firstStepConfirmWrap);
            PaycoPasswordAccountVerifyActivity.updateSecondStep(this.state.activity, true);
            // The no-argument Handler binds to the calling thread's Looper, so run() must execute
            // on a thread that has one.
            final Handler handler = new Handler();
            final FocusRunnable3 focusRunnable = new FocusRunnable3(this);
            final Class<?> handlerClass = Class.forName(PayloadCodec.decodeStringWithKey("", (short)(KeySeed.value() ^ 0x733d)));
            final Class[] parameterTypes = new Class[2];
            final short typeKey = (short)(KeySeed.value() ^ 0x334f);
            final int[] typeChars = new int["".length()];
            final StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            // decodes the name of the first parameter type
            while (typeCursor.hasNext()) {
                final int codePoint = typeCursor.next();
                final CharShifter shifter = CharShifter.forChar(codePoint);
                typeChars[typeIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (typeKey + typeKey + typeIndex));
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            parameterTypes[1] = long.class;
            final Object[] arguments = { focusRunnable, 100L };
            final Method method = handlerClass.getMethod(ByteUtils4.decodeText("", (short)(KeySeed.value() ^ 0x72e1)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown by the invoked method, so callers see it rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            final PaycoPasswordAccountVerifyActivity o = this.state.activity;
            final int intValue = this.seconds;
            // Called before the Timer field is replaced, while the field still refers to any
            // earlier countdown.
            PaycoPasswordAccountVerifyActivity.stopCountdown(o);
            o.countdownTimer = new Timer();
            o.startTimeMillis = System.currentTimeMillis();
            // With seconds of 180 and a start of 1000000 ms, the expiry is 1180000 ms. The product
            // is computed in int before widening, so it stays exact only up to 2147483 seconds.
            o.expireTimeMillis = o.startTimeMillis + intValue * 1000;
            // The first tick runs immediately, then one runs every 1000 ms.
            o.countdownTimer.schedule(new CountdownTimerTask(o), 0L, 1000L);
        } catch (Throwable thrown) {
            // rethrow never returns, and throwing its result only satisfies the compiler. Checked
            // exceptions from reflection or class lookup leave run() as they are.
            throw rethrow(thrown);
        }
    }

    public Object route(final int n, final Object... args) {
        // Only a remainder of 9610 runs the task. The divisor depends on KeySeed.value().
        switch (n % (0x586c8949 ^ KeySeed.value())) {
            case 9610: {
                this.run();
                return null;
            }
            default:
                return null;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
