/*
 * Handles the result of an account verification request for the activity it was built with. Both
 * outcomes first dismiss the activity's progress dialog. An error then shows a cancelable alert,
 * while a success builds a countdown task from the returned remaining time. That task goes to a
 * new Handler through a method looked up by reflection, called with the task and a long of 100.
 * postCountdown repeats the success path with a value that is already typed, and dispatch reaches
 * the three callbacks by a numeric selector.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountVerifyCallback2 implements ResultCallback35 {
    public final PaycoPasswordAccountVerifyActivity activity;
    public final String verifyName;
    public final String verifyNumber;

    /**
     * Note the argument order: the number comes before the name, unlike the field order.
     */
    public AccountVerifyCallback2(PaycoPasswordAccountVerifyActivity activity, String verifyNumber, String verifyName) {
        this.activity = activity;
        this.verifyNumber = verifyNumber;
        this.verifyName = verifyName;
    }

    @Override
    public void onSuccess(Object responseTimeTime) {
        // The success payload must be an Integer holding the remaining time; any other type throws
        // ClassCastException here, before the dialog is dismissed.
        Integer remainingTime = (Integer) responseTimeTime;
        this.activity.dismissProgressDialog();
        // A Handler made with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one.
        Handler mainHandler = new Handler();
        // The task receives this callback, not the activity, together with the remaining time.
        VerifyCountdownTask task = new VerifyCountdownTask(this, remainingTime);
        try {
            // The handler class, the parameter type and the method are resolved from encoded strings
            short offset = (short) (KeypadIndexKey.value() ^ -24592);
            short step = (short) (KeypadIndexKey.value() ^ -4254);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointShifter shifter = CodePointShifter.of(codePoint);
                codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (CipherTable.keys[index % CipherTable.keys.length] ^ index * step + offset));
                index++;
            }
            Class<?> handlerClass = Class.forName(new String(codePoints, 0, index));
            // The looked-up method takes one object of the decoded type and a long, matching the
            // arguments array below.
            Class<?>[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(PairKeyDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ -1466), (short) (RandomGenerator.getSeedInt() ^ -13295)));
            parameterTypes[1] = long.class;
            Object[] arguments = {task, 100L};
            Method method = handlerClass.getMethod(CertificateUtil.decodeString("", (short) (OffsetSeed.value() ^ -25973)), parameterTypes);
            try {
                method.setAccessible(true);
                // The method is invoked on the freshly made handler, not on this callback.
                method.invoke(mainHandler, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own exception
                // instead.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves the method through rethrow unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public void onError(int resultCode, String resultMessage, String errorDetailCode, Bundle errorDetailParams) {
        this.activity.dismissProgressDialog();
        // Shows the server message and detail code in an alert once the progress dialog is gone.
        PaycoAlertDialog.showCancelable(this.activity, resultMessage, errorDetailCode, false);
    }

    /**
     * Same flow as onSuccess, but it takes the remaining time already as an Integer, so no cast is
     * needed.
     */
    public void postCountdown(Integer remainingTime) {
        this.activity.dismissProgressDialog();
        Handler mainHandler = new Handler();
        VerifyCountdownTask task = new VerifyCountdownTask(this, remainingTime);
        try {
            // The handler class, the parameter type and the method are resolved from encoded strings
            short key = (short) (MixSeed.value() ^ -8601);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointShifter shifter = CodePointShifter.of(codePoint);
                codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) + key + key + key + index);
                index++;
            }
            Class<?> handlerClass = Class.forName(new String(codePoints, 0, index));
            Class<?>[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(DualKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 15197), (short) (ShiftSeed.value() ^ 23167)));
            parameterTypes[1] = long.class;
            Object[] arguments = {task, 100L};
            Method method = handlerClass.getMethod(StringDecoder2.decodeWithKeyA("", (short) (RandomGenerator.getSeedInt() ^ -14371), (short) (RandomGenerator.getSeedInt() ^ -5122)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(mainHandler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Routes a selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a key-derived divisor; remainders 1, 1260 and 8493 reach
        // postCountdown, onError and onSuccess with args cast in order, and any other remainder
        // does nothing and returns null.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 1:
                postCountdown((Integer) args[0]);
                return null;
            case 1260:
                onError((Integer) args[0], (String) args[1], (String) args[2], (Bundle) args[3]);
                return null;
            case 8493:
                onSuccess(args[0]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
