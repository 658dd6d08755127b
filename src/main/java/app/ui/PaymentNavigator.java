/*
 * Static screen helpers for an online payment flow. They show alerts, toasts and an
 * expired-payment screen, send broadcast actions, set result code 326 and finish the activity.
 * Every public helper calls dispatch with a fixed id, and dispatch picks a numbered case from the
 * remainder of that id divided by a key mixed from a constant and MersenneRandom.nextInt(). A
 * static initializer builds the shared text string and two Locale.KOREA date formats before any
 * helper can run. Most cases check ActivityUtils.isActive first and do nothing otherwise. Cases 10
 * to 12, and the progress hide in case 13, run without that check.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.milevo.payapp.menu.payment.online.OnlinePaymentExpiredMsgActivity;
import com.milevo.payapp.model.setting.PaymentPwResetFromType;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

public class PaymentNavigator {
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat timeFormat;
    /**
     * text is filled only by the static block below and is read back through case 1.
     */
    public static String text;

    /**
     * args[0] is always cast to Activity, and cases 8, 9, 13 and 14 also cast args[1] to the
     * message String. Remainders with no matching case return null.
     */
    public static Object dispatch(int methodId, Object... args) {
        int switchKey = 0x586c8949 ^ MersenneRandom.nextInt();
        int caseKey = methodId % switchKey;
        String string2;
        Activity activity;
        switch (caseKey) {
            case 1:
                return text;
            case 4:
                activity = (Activity) args[0];
                // args[1] is forwarded as the second string argument, along with this device's id,
                // and PaymentResultHandler18 receives the response for the same activity.
                PaymentRequests2.requestPayKeyInfo(
                        activity,
                        new RequestParams3(),
                        (String) args[1],
                        DeviceIdProvider.getDeviceId(activity),
                        new PaymentResultHandler18(activity));
                return null;
            case 5:
                activity = (Activity) args[0];
                // A dialog is built only while ActivityUtils.isActive holds for the activity;
                // otherwise the case returns null and shows nothing.
                if (ActivityUtils.isActive(activity)) {
                    ActivityInvoker2 listener = new ActivityInvoker2(activity);
                    short s1 = (short) (RandomGenerator.getSeedInt() ^ 0xfffffa93);
                    int seed = RandomGenerator.getSeedInt();
                    short s2 = (short) ((seed | 0xffffd910) & (~seed | ~-9968));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // (s1 & index) + (s1 | index) equals s1 + index. The carry loop adds the
                        // measured code to that, and s2 is then subtracted.
                        int sum = (s1 & index) + (s1 | index);
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        chars[index] = strategy.transform(sum - s2);
                        index = (index & 1) + (index | 1);
                    }
                    // Only the message and the eighth argument (the ActivityInvoker2 listener) are
                    // set; every other option is null or false.
                    PaycoAlertDialog.createFull(
                            activity,
                            new String(chars, 0, index),
                            null,
                            false,
                            null,
                            null,
                            null,
                            listener,
                            null);
                }
                return null;
            case 6:
                activity = (Activity) args[0];
                if (ActivityUtils.isActive(activity)) {
                    PaycoAlertDialog.createFull(
                            activity,
                            activity.getString(ResourceIds6.string.online_payment_cancel_msg),
                            null,
                            false,
                            null,
                            null,
                            null,
                            new PaymentCancelDialogListener(activity),
                            null);
                }
                return null;
            case 7:
                activity = (Activity) args[0];
                if (ActivityUtils.isActive(activity)) {
                    // FLAG_ACTIVITY_CLEAR_TOP means that if the expired-message activity is
                    // already in the task, the activities above it are cleared instead of a new
                    // copy being stacked.
                    Intent intent = new Intent(activity, OnlinePaymentExpiredMsgActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    // Passing 0 for both animations makes the switch happen without a transition;
                    // the same pair follows each finish below.
                    activity.overridePendingTransition(0, 0);
                    // Two decoded broadcast actions are sent before the current activity finishes.
                    int seed = RegisterBank.computeIntHash();
                    BroadcastHelper.sendAction(
                            activity,
                            CertificateUtil.decodeStringB(
                                    "",
                                    (short) (~19504 & seed | ~seed & 0x4C30)));
                    int seed2 = SeedGenerator.getCachedInt();
                    BroadcastHelper.sendAction(
                            activity,
                            PayloadParser.transformString(
                                    "",
                                    (short) (~2509 & seed2 | ~seed2 & 0x9CD)));
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
                return null;
            case 8:
                activity = (Activity) args[0];
                string2 = (String) args[1];
                if (ActivityUtils.isActive(activity)) {
                    // The 0 duration is Toast.LENGTH_SHORT. The toast is shown before the
                    // password-reset screen opens with the ONLINE source type.
                    Toast.makeText(activity, string2, 0).show();
                    ActivityLauncher7.openPwReset(activity, PaymentPwResetFromType.ONLINE);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    int seed = SeedGenerator.getCachedInt();
                    // In this case the broadcast goes out after finish(), while in case 9 it is
                    // sent before the error report and finish.
                    BroadcastHelper.sendAction(
                            activity,
                            PayloadCodec.decodeString(
                                    "",
                                    (short) ((seed | 0x3CB7) & (~seed | ~15543))));
                }
                return null;
            case 9:
                activity = (Activity) args[0];
                string2 = (String) args[1];
                if (ActivityUtils.isActive(activity)) {
                    short s2 = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFF0B4);
                    int seed = RandomGenerator.getSeedInt();
                    BroadcastHelper.sendAction(
                            activity,
                            ApkCertLoader.decodeStringWithKey(
                                    "",
                                    s2,
                                    (short) ((seed | 0xFFFFEF6E) & (~seed | ~-4242))));
                    // The caller's message, args[1], is passed to the error report.
                    OnlinePaymentLauncher.reportPaymentError(activity, string2);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
                return null;
            case 10: {
                // There is no isActive check here: the broadcasts, setResult and finish run for
                // any activity passed in.
                activity = (Activity) args[0];
                int seed = SeedProviderT.getSeed();
                BroadcastHelper.sendAction(
                        activity,
                        Sha256Util.decodeString(
                                "",
                                (short) (~-13787 & seed | ~seed & ~0x35DA),
                                (short) (SeedProviderT.getSeed() ^ 0xFFFF8B85)));
                short s1 = (short) (SeedGenerator.getCachedInt() ^ 0x79B4);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each character is shifted by s1 XOR its index.
                    chars[index] = strategy.transform((s1 ^ index) + strategy.measure(code));
                    index = (index & 1) + (index | 1);
                }
                String decoded = new String(chars, 0, index);
                int seed2 = RandomGenerator.getSeedInt();
                // sendWithExtra pairs the locally decoded string with a second decoded value.
                BroadcastHelper.sendWithExtra(
                        activity,
                        decoded,
                        PayloadCodec.decodeStringWithKey(
                                "",
                                (short) (~-3498 & seed2 | ~seed2 & ~0xDA9)));
                // Cases 10 and 11 both report result code 326 to the caller before finishing.
                activity.setResult(326);
                activity.finish();
                return null;
            }
            case 11: {
                activity = (Activity) args[0];
                int seed = SeedGenerator.getCachedInt();
                short s1 = (short) (~17307 & seed | ~seed & 0x439B);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // The subtracted term is 2 * s1 + index, since (d & i) + (d | i) equals d + i;
                    // with s1 = 3 and index 2 that is 6 + 2 = 8.
                    int doubled = s1 + s1;
                    chars[index] = strategy.transform(measured - ((doubled & index) + (doubled | index)));
                    index++;
                }
                BroadcastHelper.sendAction(activity, new String(chars, 0, index));
                activity.setResult(326);
                activity.finish();
                return null;
            }
            // This case only broadcasts: it neither finishes the activity nor checks that it is
            // active.
            case 12: {
                activity = (Activity) args[0];
                int seed = RegisterBank.computeIntHash();
                BroadcastHelper.sendAction(
                        activity,
                        StringDecoder.decode(
                                "",
                                (short) (~29161 & seed | ~seed & 0x71E9)));
                return null;
            }
            case 13:
                activity = (Activity) args[0];
                string2 = (String) args[1];
                // The progress indicator is hidden before the isActive check, so it goes away even
                // when no dialog follows.
                ProgressDialogs.hideProgress();
                if (ActivityUtils.isActive(activity)) {
                    PaycoAlertDialog.createWithCallbacks(activity, string2, null, false, null, null, new PaymentAlertDialogListener(activity));
                }
                return null;
            case 14:
                activity = (Activity) args[0];
                string2 = (String) args[1];
                if (ActivityUtils.isActive(activity)) {
                    Toast.makeText(activity, string2, 0).show();
                    int seed = RegisterBank.computeIntHash();
                    short s2 = (short) (~6579 & seed | ~seed & 0x19B3);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The shift is 3 * s2 + index plus the measured code, added through the
                        // same OR/AND identity and carry loop.
                        int tripled = s2 + s2 + s2;
                        int sum = (tripled & index) + (tripled | index);
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        chars[index] = strategy.transform(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    // Both broadcasts are sent after the toast and before the activity finishes.
                    BroadcastHelper.sendAction(activity, new String(chars, 0, index));
                    BroadcastHelper.sendAction(
                            activity,
                            OffsetStringDecoder.decodeWithOffset(
                                    "",
                                    (short) (RandomGenerator.getSeedInt() ^ 0xFFFFD62B),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xFFFFB05B)));
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
                return null;
        }
        return null;
    }

    static {
        text = "";
        int seed = SeedGenerator.getCachedInt();
        short n2 = (short) (~25964 & seed | ~seed & 0x656c);
        int[] arrn = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int n3 = 0;
        while (stringCursor.hasNext()) {
            int n4 = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n4);
            // n2 is seed XOR 0x656c, and each code point is lowered by n2 XOR its position.
            arrn[n3] = shiftStrategy.transform(shiftStrategy.measure(n4) - (n2 ^ n3));
            n3 = (n3 & 1) + (n3 | 1);
        }
        text = new String(arrn, 0, n3);
        int seed2 = SeedProviderT.getSeed();
        // 0xffffe026 equals -8154, so this is seed2 XOR that value by the (a | b) & (~a | ~b)
        // identity.
        short n7 = (short) ((seed2 | 0xffffe026) & (~seed2 | ~-8154));
        int seed3 = SeedProviderT.getSeed();
        short s2 = (short) (~-14701 & seed3 | ~seed3 & ~0x396c);
        int[] arrn2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int n10 = 0;
        while (stringCursor2.hasNext()) {
            int n11 = stringCursor2.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(n11);
            int n12 = shiftStrategy.measure(n11);
            int n13 = (n7 & n10) + (n7 | n10);
            // The result is n7 + index + measured + s2, using the identity (a & b) + (a | b) = a +
            // b twice.
            arrn2[n10] = shiftStrategy.transform((n13 & n12) + (n13 | n12) + s2);
            n10++;
        }
        // Both formats use Locale.KOREA, so month and day names follow Korean conventions.
        dateFormat = new SimpleDateFormat(new String(arrn2, 0, n10), Locale.KOREA);
        int seed4 = SeedProviderT.getSeed();
        timeFormat = new SimpleDateFormat(PayloadParser.transformStringWithTable("", (short) ((seed4 | 0xffffdb9a) & (~seed4 | ~-9318))), Locale.KOREA);
    }

    /**
     * The Unit casts take whatever dispatch returns, and each of its activity cases returns null.
     */
    public static Unit showExpiredPayment(Activity activity) {
        return (Unit)PaymentNavigator.dispatch(412430, activity);
    }

    public static Unit showCancelPrompt(Activity activity) {
        return (Unit)PaymentNavigator.dispatch(958282, activity);
    }

    public static void showPaymentCanceled(Activity activity) {
        PaymentNavigator.dispatch(327515, activity);
    }

    public static void finishOnlinePayment(Activity activity) {
        PaymentNavigator.dispatch(570116, activity);
    }

    public static void showExpiredMessage(Activity activity) {
        PaymentNavigator.dispatch(363907, activity);
    }

    public static void showErrorMessage(Activity activity, String string2) {
        PaymentNavigator.dispatch(739938, activity, string2);
    }

    public static Unit showSessionTimeout(Activity activity) {
        return (Unit)PaymentNavigator.dispatch(873371, activity);
    }

    public static String getText() {
        // An empty argument array is enough, because case 1 reads no arguments.
        return (String)PaymentNavigator.dispatch(1176611, new Object[0]);
    }

    public static void showToastAndFinish(Activity activity, String string2) {
        PaymentNavigator.dispatch(545859, activity, string2);
    }

    public static void showAlertMessage(Activity activity, String string2) {
        PaymentNavigator.dispatch(315393, activity, string2);
    }

    public static void showRetryDialog(Activity activity, String string2) {
        PaymentNavigator.dispatch(400304, activity, string2);
    }

    public static void showNotice(Activity activity, String string2) {
        PaymentNavigator.dispatch(679284, activity, string2);
    }
}
