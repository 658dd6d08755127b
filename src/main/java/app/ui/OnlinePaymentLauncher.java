/*
 * Routes online-payment UI actions through one static dispatcher. Each public wrapper passes a
 * numeric call index and its arguments to dispatchCall, which picks a switch case from that index
 * and a runtime key and runs it. The cases start the online payment or order-sheet activity, show
 * OnlinePaymentCertiDialog, show alert dialogs with a message, send broadcast actions, log handled
 * errors with the device id before launching a report flow, or request pay-key info. Several cases
 * call back into other wrappers, so one action can pass through dispatchCall more than once. Any
 * throwable raised in a case leaves dispatchCall unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.payment.online.OnlinePaymentActivity;
import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

public class OnlinePaymentLauncher {
    /**
     * Set once in the static block from two shorts derived from KeySeed.
     */
    public static final String TAG;
    /**
     * Built in the static block one character at a time; its length is the count of characters the
     * loop wrote.
     */
    public static final String ACTIVITY_ACTION;

    static {
        int i = ~-1697734775 & 0x6531343b | ~1697723451 & 0x9ace9f89;
        int seed = KeySeed.value();
        // (seed | i) & (~seed | ~i) equals seed ^ i, because a bit survives only where exactly one
        // operand has it; for example, seed 6 and i 3 give 5.
        TAG = PairDecoder.decode("", (short) ((seed | i) & (~seed | ~i)),
                (short) (KeySeed.value() ^ (0x149f98fb ^ 0xeb601421)));
        int salt = KeySalt.value();
        // The key s mixes a MersenneRandom draw with KeySalt, so this initializer depends on the
        // generator's state when the class loads.
        short s = (short) (MersenneRandom.nextInt() ^ (salt | 0xa7408ae6) & (~salt | ~-1488942362));
        int[] is = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            // Each character code is reduced by s ^ i1, so the key changes with position; for
            // example, with s = 10, position 2 subtracts 8 and position 3 subtracts 9.
            is[i1] = strategy.transform(strategy.codeOf(c) - ((s | i1) & (~s | ~i1)));
            // Increments i1 by one.
            int carry = 1;
            // The carry loop adds without the + operator; for i1 = 3 it gives sum 2 carry 2, then
            // sum 0 carry 4, then sum 4 carry 0.
            while (carry != 0) {
                int sum = i1 ^ carry;
                carry = (i1 & carry) << 1;
                i1 = sum;
            }
        }
        // Only the first i1 slots of the array are filled, so the string is cut to that count.
        ACTIVITY_ACTION = new String(is, 0, i1);
    }

    public static void showOrderSheetFailure(Context context) {
        dispatchCall(376035, context);
    }

    /**
     * dispatchCall returns null on every path that does not throw, so this method and openHome
     * hand back null rather than Unit.INSTANCE.
     */
    public static Unit showPaymentGuide(Context context) {
        return (Unit) dispatchCall(9, context);
    }

    /**
     * The openPaymentPage overloads each pass their own call index, so the case that runs depends
     * on the index and not on how many arguments are given.
     */
    public static void openPaymentPage(Activity activity, String str) {
        dispatchCall(1043192, activity, str);
    }

    public static void showMessageDialog(Activity activity, String str) {
        dispatchCall(934013, activity, str);
    }

    public static void showAlertMessage(Context context, String str) {
        dispatchCall(873366, context, str);
    }

    public static void startOnlinePaymentWithRetry(Activity activity, String str, boolean z) {
        dispatchCall(655031, activity, str, z);
    }

    public static void reportPaymentError(Activity activity, String str) {
        dispatchCall(557990, activity, str);
    }

    public static Unit openHome(Context context) {
        return (Unit) dispatchCall(885498, context);
    }

    public static void openPaymentPage(Activity activity, String str, boolean z) {
        dispatchCall(254743, activity, str, z);
    }

    /**
     * Several other cases fill in these two flags and call this method, which then enters
     * dispatchCall again with its own index.
     */
    public static void startPaymentScreen(Activity activity, String str, boolean z, boolean z2) {
        dispatchCall(1006804, activity, str, z, z2);
    }

    // The call index is reduced by a runtime key to select the case to run.
    public static Object dispatchCall(int methodId, Object... args) {
        // Arguments are read by position and cast in each case. A wrong type or too few arguments
        // raises ClassCastException or ArrayIndexOutOfBoundsException, which the catch rethrows
        // unchanged.
        try {
            // The divisor is a constant XORed with a MersenneRandom draw, so the case chosen for a
            // given methodId depends on that draw. A result that matches no listed case returns
            // null and does nothing.
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Case 2 launches either the order-sheet screen or the online payment screen, then
                // hands the current activity to ActivityLauncher7.
                case 2:
                    {
                        Activity activity = (Activity) args[0];
                        String str = (String) args[1];
                        ArsCallInfo info = (ArsCallInfo) args[2];
                        String str2 = info.getOrderSheetId();
                        Intent intent;
                        // The order-sheet screen is used only when both str and the order sheet id
                        // are non-empty. TextUtils.isEmpty treats null as empty, so a null on
                        // either side leads to the plain payment screen.
                        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                            intent = OrderSheetForOnlinePaymentActivity.getLaunchIntent(activity, info);
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the target activity
                            // is already in the task, it is brought forward and the activities
                            // above it are finished.
                            intent.addFlags(67108864);
                        } else {
                            intent = new Intent(activity, OnlinePaymentActivity.class);
                            intent.addFlags(67108864);
                            int mask = KeyMask.value();
                            // The extra key is built from KeyMask ^ 14184 (0x3768 and 14184 are
                            // the same number) and a second short taken from KeyMask; str is
                            // stored under that key.
                            intent.putExtra(KeyPairDecoder.decode("", (short) ((mask | 0x3768) & (~mask | ~14184)),
                                    (short) (KeyMask.value() ^ 0x1ff9)), str);
                            short s2 = (short) (DispatchSeed.get() ^ 0x6f05);
                            int[] is = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int i1 = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                int code = strategy.codeOf(c);
                                // Each position also mixes in a KeyTable entry, cycling through
                                // the table by i1 modulo its length.
                                short tableKey = KeyTable.values[i1 % KeyTable.values.length];
                                int offset = s2;
                                int carry = i1;
                                // This carry loop adds i1 to offset; for offset 5 and i1 3 it runs
                                // sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, sum 8 carry 0,
                                // giving 8.
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                is[i1] = strategy.transform(code - (~offset & tableKey | ~tableKey & offset));
                                // (i1 & 1) + (i1 | 1) equals i1 + 1: for 4 it is 0 + 5, and for 5
                                // it is 1 + 5.
                                i1 = (i1 & 1) + (i1 | 1);
                            }
                            // The whole ArsCallInfo is attached as an extra, so the payment screen
                            // receives it along with str.
                            intent.putExtra(new String(is, 0, i1), info);
                        }
                        activity.startActivity(intent);
                        // The current activity goes to ActivityLauncher7 only after startActivity
                        // has been issued for the new screen.
                        ActivityLauncher7.closeAndGoBack(activity);
                        break;
                    }
                case 3:
                    {
                        Activity activity = (Activity) args[0];
                        String str = (String) args[1];
                        OnlinePaymentCertiDialog onlinePaymentCertiDialog = new OnlinePaymentCertiDialog();
                        Bundle bundle = new Bundle();
                        short s1 = (short) (DispatchSeed.get() ^ 0x17c0);
                        int pref = DispatchSeed.get();
                        // s2 is pref ^ 11913; the constant appears once in decimal and once in
                        // hex.
                        short s2 = (short) (~11913 & pref | ~pref & 0x2e89);
                        int[] is = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i1 = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            // Here the key grows with position: each code gets s1 + i1 - s2 added
                            // to it.
                            is[i1] = strategy.transform(s1 + i1 + strategy.codeOf(c) - s2);
                            i1++;
                        }
                        bundle.putString(new String(is, 0, i1), str);
                        // The arguments are set before show, so the dialog fragment can read str
                        // once it is created.
                        onlinePaymentCertiDialog.setArguments(bundle);
                        FragmentManager fragmentManager = activity.getFragmentManager();
                        int random = MersenneRandom.nextInt();
                        // s3 is random ^ -28377, since 0xffff9127 is -28377 as an int.
                        short s3 = (short) ((random | 0xffff9127) & (~random | ~-28377));
                        int[] is1 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int i2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int code = strategy.codeOf(c);
                            int offset = s3;
                            int carry = i2;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // The tag character is the code minus s3 + i2, the sum worked out by
                            // the carry loop above.
                            is1[i2] = strategy.transform(code - offset);
                            // Increments i2 by one.
                            int one = 1;
                            while (one != 0) {
                                int sum = i2 ^ one;
                                one = (i2 & one) << 1;
                                i2 = sum;
                            }
                        }
                        onlinePaymentCertiDialog.show(fragmentManager, new String(is1, 0, i2));
                        break;
                    }
                // Case 4 forwards its four arguments to startPaymentScreen, which enters
                // dispatchCall again.
                case 4:
                    startPaymentScreen((Activity) args[0], (String) args[1], (Boolean) args[2], (Boolean) args[3]);
                    break;
                // Case 5 hides the progress dialog and shows an alert whose text is fetched from
                // the context through reflection.
                case 5:
                    {
                        Context context = (Context) args[0];
                        ProgressDialogs.hideProgress();
                        int online_payment_get_ordersheet_fail_msg = ResourceIds6.string.online_payment_get_ordersheet_fail_msg;
                        int mask = KeyMask.value();
                        // The class and the method are found by computed names. getMethod finds
                        // only public methods, so the target must be public, take one int, and
                        // return a String for the cast below to work.
                        Class<?> c = Class.forName(ShortDecoder.decode("",
                                (short) (~9510 & mask | ~mask & 0x2526)));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {online_payment_get_ordersheet_fail_msg};
                        int mask2 = KeyMask.value();
                        Method method = c.getMethod(TextDecoder.decode("", (short) (~26913 & mask2 | ~mask2 & 0x6921)), parameterTypes);
                        Object o;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets the exception thrown inside the invoked method reach
                            // the outer catch, instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        PaycoAlertDialog.createWithCallbacks(context, null, (String) o, false, null, null, new ContextSupplier3(context));
                        break;
                    }
                // Case 6 shows str as the alert text after hiding any progress dialog.
                case 6:
                    {
                        Context context = (Context) args[0];
                        String str = (String) args[1];
                        ProgressDialogs.hideProgress();
                        PaycoAlertDialog.createWithCallbacks(context, null, str, false, null, null, new AlertCallback(context));
                        break;
                    }
                // Cases 8 and 9 each send one broadcast action whose name is computed from a key.
                case 8:
                    {
                        Context context = (Context) args[0];
                        short s = (short) (KeySalt.value() ^ 0x52c8);
                        int salt = KeySalt.value();
                        short s1 = (short) ((salt | 0x4a13) & (~salt | ~18963));
                        int[] is = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i1 = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int code = strategy.codeOf(c);
                            int step = i1 * s1;
                            // The key at position i1 is (i1 * s1) ^ s; for example, s1 = 3 and s =
                            // 5 at i1 = 2 give 6 ^ 5 = 3.
                            is[i1] = strategy.transform(code - ((step | s) & (~step | ~s)));
                            i1++;
                        }
                        BroadcastHelper.sendAction(context, new String(is, 0, i1));
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        int pref = DispatchSeed.get();
                        int pref2 = DispatchSeed.get();
                        BroadcastHelper.sendAction(context,
                                DualDecoder.decode("", (short) (~31572 & pref | ~pref & 0x7b54),
                                (short) ((pref2 | 0x52d1) & (~pref2 | ~21201))));
                        break;
                    }
                // Cases 10 and 11 show a progress dialog, log an OnlinePaymentException whose
                // message ends with the device id, and start the report flow with an
                // ActionCallback that carries str. Case 10 fixes the flag to false; case 11 takes
                // it from args[2].
                case 10:
                    {
                        Activity activity = (Activity) args[0];
                        String str = (String) args[1];
                        ProgressDialogs.showProgress(activity, "", false, 1291845632);
                        int shift;
                        // The exception is logged as handled and never thrown, so the flow goes on
                        // to ReportLauncher.
                        ErrorLogger.reportHandledException(new OnlinePaymentException(new StringBuilder(MessageDecoder.decode("",
                                (short) (((shift = KeyShift.value()) | 0xffffa82b) & (~shift | ~-22485)))).append(DeviceIdProvider.getDeviceId(activity))
                                .toString()));
                        ReportLauncher.launch(activity, new ActionCallback(activity, str, false));
                        break;
                    }
                case 11:
                    {
                        Activity activity = (Activity) args[0];
                        String str = (String) args[1];
                        boolean booleanValue = (Boolean) args[2];
                        ProgressDialogs.showProgress(activity, "", false, 1291845632);
                        int shift;
                        ErrorLogger.reportHandledException(new OnlinePaymentException(new StringBuilder(TextDecoder.decodeText("",
                                (short) (~-88 & (shift = KeyShift.value()) | ~shift & ~0x57))).append(DeviceIdProvider.getDeviceId(activity)).toString()));
                        ReportLauncher.launch(activity, new ActionCallback(activity, str, booleanValue));
                        break;
                    }
                // Cases 12 and 13 set the first startPaymentScreen flag to true; case 12 also
                // fixes the second to false, while case 13 takes it from args[2].
                case 12:
                    startPaymentScreen((Activity) args[0], (String) args[1], true, false);
                    break;
                case 13:
                    startPaymentScreen((Activity) args[0], (String) args[1], true, (Boolean) args[2]);
                    break;
                // Case 14 requests pay-key info for str and the device id; PaymentResultHandler5
                // gets str, the activity and the second flag to handle the reply.
                case 14:
                    {
                        Activity activity = (Activity) args[0];
                        String str = (String) args[1];
                        boolean booleanValue = (Boolean) args[2];
                        boolean booleanValue2 = (Boolean) args[3];
                        // With the first flag false, no progress dialog is shown before the
                        // request.
                        if (booleanValue) {
                            ProgressDialogs.showProgress(activity, "", false, 1291845632);
                        }
                        PaymentRequests2.requestPayKeyInfo(activity, new RequestParams3(), str, DeviceIdProvider.getDeviceId(activity), new PaymentResultHandler5(str, activity, booleanValue2));
                        break;
                    }
                default:
                    return null;
            }
            // Every case that finishes normally ends here, so the result is null.
            return null;
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing through sneakyThrow lets checked reflection
            // exceptions such as ClassNotFoundException pass through a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static void openPaymentPage(Activity activity, String str, boolean z, boolean z2) {
        dispatchCall(994664, activity, str, z, z2);
    }

    /**
     * This is the only wrapper that passes an ArsCallInfo, the type the order-sheet case reads
     * from args[2].
     */
    public static void startOrderSheet(Activity activity, String str, ArsCallInfo info) {
        dispatchCall(133432, activity, str, info);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
