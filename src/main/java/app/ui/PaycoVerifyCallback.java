/*
 * Handles verification results for PaycoPasswordAccountVerifyActivity. onSuccess, onError and
 * scheduleRetry each pass a fixed code to dispatch, which picks a case by the code modulo a
 * DispatchSeed-derived value. The case taking an int, two strings and a Bundle closes the progress
 * dialog and shows a dialog built from the two strings. Two other cases close the dialog and hand
 * a RetryTask, holding this callback and an Integer, to a new Handler through a method found by
 * reflection. Any throwable, including the cause unwrapped from InvocationTargetException, leaves
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoVerifyCallback implements ResultCallback35 {
    public final PaycoPasswordAccountVerifyActivity activity;
    public final String message;
    public final String title;

    public PaycoVerifyCallback(PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity, String str, String str2) {
        this.activity = paycoPasswordAccountVerifyActivity;
        this.title = str;
        this.message = str2;
    }

    public Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    // The cast requires an Integer argument. Anything else fails with
                    // ClassCastException, which the outer catch rethrows.
                    Integer num = (Integer) objArr[0];
                    this.activity.dismissProgressDialog();
                    // A no-argument Handler binds to the calling thread's Looper, so this case
                    // must run on a thread that has one.
                    Handler handler = new Handler();
                    RetryTask retryTask = new RetryTask(this, num);
                    // The target class is loaded by a name decoded with ClientUtils.unscramble and
                    // a ClassSeed-derived key.
                    Class cls = Class.forName(ClientUtils.unscramble("", (short) (ClassSeed.value() ^ 0x42db)));
                    // Parameter list for the method lookup: a class loaded by a decoded name, then
                    // primitive long.
                    Class[] clsArr = new Class[2];
                    // Decodes the name of the first parameter type
                    short key = (short) (HashSeed.value() ^ 0x25a4);
                    int[] iArr = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.read();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.toValue(codePoint);
                        short s = KeyTable.keys[i2 % KeyTable.keys.length];
                        // Each code point is raised by (2 * key + position) XORed with the
                        // key-table entry.
                        iArr[i2] = mapper.fromValue(((key + key + i2) ^ s) + value);
                        i2++;
                    }
                    clsArr[0] = Class.forName(new String(iArr, 0, i2));
                    clsArr[1] = Long.TYPE;
                    // Decodes the name of the method to invoke
                    short methodKey = (short) (HashSeed.value() ^ 0x59e9);
                    int[] iArr2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i3 = 0;
                    while (reader2.hasMore()) {
                        int codePoint = reader2.read();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        // Each code point is lowered by 2 * methodKey + position, with no key
                        // table.
                        iArr2[i3] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + i3));
                        i3++;
                    }
                    // getMethod finds only public methods. A missing name throws
                    // NoSuchMethodException, which the outer catch rethrows.
                    Method method = cls.getMethod(new String(iArr2, 0, i3), clsArr);
                    try {
                        method.setAccessible(true);
                        // Invoked on the new Handler with the RetryTask and 100 as the long
                        // argument, which reflection unboxes.
                        method.invoke(handler, retryTask, Long.valueOf(100));
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets callers see the invoked method's own exception rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                }
                case 1260: {
                    ((Integer) objArr[0]).intValue();
                    String str = (String) objArr[1];
                    String str2 = (String) objArr[2];
                    Bundle bundle = (Bundle) objArr[3];
                    this.activity.dismissProgressDialog();
                    // The progress dialog is closed before the dialog with the two received
                    // strings is shown.
                    DialogHelper6.showCancelable(this.activity, str, str2, false);
                    return null;
                }
                case 8493: {
                    Integer num2 = (Integer) objArr[0];
                    this.activity.dismissProgressDialog();
                    Handler handler2 = new Handler();
                    RetryTask retryTask2 = new RetryTask(this, num2);
                    Class cls2 = Class.forName(ClientUtils.decipher("", (short) (TokenSeed.value() ^ 0xffffa66a)));
                    // Same parameter shape as the other reflective case, but the class names are
                    // decoded with ClientUtils.decipher and TextCipher.decode.
                    Class[] clsArr2 = {Class.forName(TextCipher.decode("", (short) (ClassSeed.value() ^ 0x5eca))), Long.TYPE};
                    // Decodes the name of the method to invoke
                    short key2 = (short) ~(DispatchSeed.value() ^ 0x49bc);
                    short offset = (short) (DispatchSeed.value() ^ 0xffff8845);
                    int[] iArr3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i4 = 0;
                    while (reader3.hasMore()) {
                        int codePoint = reader3.read();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        // Each code point is lowered by key2 + position and then raised by offset.
                        iArr3[i4] = mapper.fromValue(mapper.toValue(codePoint) - (key2 + i4) + offset);
                        i4++;
                    }
                    Method method2 = cls2.getMethod(new String(iArr3, 0, i4), clsArr2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(handler2, retryTask2, Long.valueOf(100));
                        return null;
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public void scheduleRetry(Integer num) {
        dispatch(1079571, num);
    }

    @Override
    public void onError(int i, String str, String str2, Bundle bundle) {
        dispatch(1105090, Integer.valueOf(i), str, str2, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(154053, obj);
    }

    public Object compute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged and nothing is ever
        // returned. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
