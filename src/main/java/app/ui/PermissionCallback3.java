/*
 * Permission callback that starts a logging flow when permissions are granted and finishes the
 * activity when they are denied. With phone-state access it sends a timestamped collect request.
 * That request's KeyFetchTask carries a PaymentLogSender built from the same presenter, activity,
 * sub-code and title. Without that access it reports a key-failure error instead. Both callbacks
 * share one code-selected handler.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.ixdatro.payco.permission.Permission;

public class PermissionCallback3 implements PermissionCallback6 {

    public final KafLogSender2 presenter;
    public final Activity activity;
    public final String subCode;
    public final String title;

    public PermissionCallback3(KafLogSender2 presenter, Activity activity, String subCode, String title) {
        this.presenter = presenter;
        this.activity = activity;
        this.subCode = subCode;
        this.title = title;
    }

    private Object handle(int ka, Object... args) {
        switch (ka % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7761: {
                KafLogSender2 presenter = this.presenter;
                Activity activity = this.activity;
                String subCode = this.subCode;
                String title = this.title;
                // Phone-state access is checked directly, and the collect request goes out only
                // when it is held.
                if (PermissionChecker2.hasPermissions(activity, Permission.PHONE_STATE)) {
                    PaymentLogSender paymentLogSender = new PaymentLogSender(presenter, activity, subCode, title);
                    // The same millisecond timestamp string goes to the request and to the
                    // KeyFetchTask, so both work with one value.
                    String valueOf = Long.toString(System.currentTimeMillis());
                    ApiRequests.sendCollectRequest(valueOf, new KeyFetchTask(presenter, activity, valueOf, paymentLogSender));
                    return null;
                }
                // Without the permission, a key-failure error kind is reported along with two
                // texts built by the loops below.
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_KAF_KEY_FAIL;

                int a = KeyTable.getIntValue();
                short s = (short) ((a | 21381) & (~a | ~21381));
                int a2 = KeyTable.getIntValue();
                short s2 = (short) ((a2 | 14552) & (~a2 | ~14552));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int C = cursor.nextChar();
                    ShiftStrategy shiftMethod = ShiftStrategy.forCode(C);
                    int U = shiftMethod.measure(C) - (s + i);
                    iArr[i] = shiftMethod.transform((U & s2) + (U | s2));
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3
                    // it gives 1 + 3 = 4.
                    i = (i & 1) + (i | 1);
                }
                String str = new String(iArr, 0, i);
                int seed2 = MersenneRandom.nextInt();
                short s3 = (short) (~-28787 & seed2 | ~seed2 & ~0x7072);
                short s4 = (short) (MersenneRandom.nextInt() ^ 0xffffb62b);
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i5 = 0;
                while (cursor2.hasNext()) {
                    int C2 = cursor2.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(C2);
                    int U2 = shiftStrategy.measure(C2);
                    int product = i5 * s4;
                    int i6 = ~s3 & product | ~product & s3;
                    // This loop adds U2 to i6. XOR gives the sum without carries and AND shifted
                    // left gives the carries, repeating until none remain. For i6 = 5 and U2 = 3,
                    // the pairs become (6, 2), (4, 4), (0, 8), then 8.
                    while (U2 != 0) {
                        int x = i6 ^ U2;
                        U2 = (i6 & U2) << 1;
                        i6 = x;
                    }
                    iArr2[i5] = shiftStrategy.transform(i6);
                    int carry = 1;
                    // Same carry loop adding 1, so i5 advances by one per character.
                    while (carry != 0) {
                        int next = i5 ^ carry;
                        carry = (i5 & carry) << 1;
                        i5 = next;
                    }
                }
                ErrorLogger.reportSimple(new String(iArr2, 0, i5), neloThrowableEnum, str);
                return null;
            }
            case 8258: {
                String[] strArr = (String[]) args[0];
                Activity activity2 = this.activity;
                // This case closes the held activity when there is one and does nothing when it is
                // null.
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        handle(868991);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        handle(881618, new Object[]{strArr});
    }

    public Object dispatch(int ka, Object... args) {
        return handle(ka, args);
    }
}
