/*
 * Copies the dialog fragment's copyText to the system clipboard when a view is clicked, shows a
 * short toast, then dismisses the dialog. onClick forwards to a numbered dispatcher. Its acting
 * case gets the clipboard service by invoking a reflectively looked-up method on the view's
 * context. It builds the service name, method name, clip label and toast text from encoded
 * strings, using ShiftStrategy with seed-derived offsets. Any throwable, including checked
 * reflection exceptions, leaves unchecked through rethrow.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/* 클립보드 */
public final class CopyToClipboardClickListener implements View.OnClickListener {

    /** 디스미스용 (복사할 텍스트 들어있음) */
    public final CopyToClipboardDialogFragment dialog;

    public CopyToClipboardClickListener(CopyToClipboardDialogFragment copyToClipboardDialogFragment) {
        this.dialog = copyToClipboardDialogFragment;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object dispatch(int i, Object... os) {
        try {
            // Only remainder 7872 of the key-derived modulus does work; every other call number
            // returns null without touching the clipboard or the dialog.
            switch (i % (0x586c8949 ^ DispatchKey.value())) {
                case 7872:
                    {
                        // os[0] must be the clicked View. Its context receives the reflective
                        // service lookup and later shows the toast.
                        View view = (View) os[0];
                        CopyToClipboardDialogFragment dialog = this.dialog;
                        Context context = view.getContext();
                        String serviceName = TextDecoder.decode("",
                                (short) (OffsetSeed.value() ^ 0xfffff27d));
                        int seed = IntSeed.value();
                        int seed1 = IntSeed.value();
                        // Both shorts mix a fresh IntSeed read with a constant. Because ~-7578
                        // equals 0x1d99, the first one is ~(seed ^ 0x1d99).
                        Class<?> targetClass = Class.forName(ReflectionHelper.decodeString("",
                                (short) (~-7578 & seed | ~seed & ~0x1d99), (short) (~-1519 & seed1 | ~seed1 & ~0x5ee)));
                        // The single parameter type is itself resolved by name, so getMethod looks
                        // for a one-argument method of that type, and args supplies the decoded
                        // service name as its argument.
                        Class[] parameterTypes = {Class.forName(NameDecoder.decode("", (short) (ShortSeed.value() ^ 0x2e5)))};
                        Object[] args = {serviceName};
                        short s1 = (short) (IntSeed.value() ^ 0xffffd3ec);
                        int seed2 = IntSeed.value();
                        short s2 = (short) ((seed2 | 0xffffacf5) & (~seed2 | ~-21259));
                        // The buffer is sized by the encoded string's length, which bounds the
                        // decoded length. i1 ends as the count of decoded chars and is used as the
                        // String length.
                        int[] is = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int i1 = 0;
                        while (cursor.hasNext()) {
                            int i2 = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
                            int measure = strategy.measure(i2);
                            int i3 = s1 + i1;
                            // This loop adds measure to i3: XOR forms the sum and the shifted AND
                            // carries, repeating until no carry remains. For example, 5 and 3 pass
                            // through (6,2), (4,4), (0,8) and (8,0), giving 8. So i3 becomes s1 +
                            // i1 + measure.
                            while (measure != 0) {
                                int i4 = i3 ^ measure;
                                measure = (i3 & measure) << 1;
                                i3 = i4;
                            }
                            is[i1] = strategy.transform(i3 - s2);
                            // The same carry loop adds 1 to i1, advancing the write position.
                            int i4 = 1;
                            while (i4 != 0) {
                                int i5 = i1 ^ i4;
                                i4 = (i1 & i4) << 1;
                                i1 = i5;
                            }
                        }

                        /** 리플렉션으로 클립보드 매니저 획득 */
                        Method method = targetClass.getMethod(new String(is, 0, i1), parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping makes the caller see the service method's own exception
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The cast assumes the reflective call returned a ClipboardManager;
                        // anything else throws ClassCastException.
                        ClipboardManager clipboardManager = (ClipboardManager) service;
                        short s3 = (short) (SecureSeed.randomInt() ^ 0x5ee7);
                        int[] is1 = new int[""
                                .length()];
                        StringCursor cursor1 = new StringCursor("");
                        int i2 = 0;
                        while (cursor1.hasNext()) {
                            int i3 = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
                            // (s3 & i2) + (s3 | i2) equals s3 + i2, so each char's offset is the
                            // random-seed short plus its index.
                            is1[i2] = strategy.transform(strategy.measure(i3) - ((s3 & i2) + (s3 | i2)));
                            // (i2 & 1) + (i2 | 1) equals i2 + 1; for i2 = 2 it gives 0 + 3 = 3.
                            i2 = (i2 & 1) + (i2 | 1);
                        }

                        /** 클립보드에 복사 */
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(new String(is1, 0, i2), dialog.copyText));

                        Context context1 = view.getContext();
                        short s4 = (short) (SeedGenerator.getCachedInt() ^ 0x7d00);
                        int[] is2 = new int[""
                                .length()];
                        StringCursor cursor2 = new StringCursor("");
                        int i3 = 0;
                        while (cursor2.hasNext()) {
                            int i4 = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
                            int measure = strategy.measure(i4);
                            // By the same identity, i5 is 2*s4 and i6 is 3*s4, so each char
                            // subtracts 3*s4 plus its index from measure.
                            int i5 = (s4 & s4) + (s4 | s4);
                            int i6 = (i5 & s4) + (i5 | s4);
                            is2[i3] = strategy.transform(measure - ((i6 & i3) + (i6 | i3)));
                            i3 = (i3 & 1) + (i3 | 1);
                        }

                        /** 메세지 노출 */
                        Toast.makeText(context1, new String(is2, 0, i3), Toast.LENGTH_SHORT).show();

                        /** Dialog 닫기 */
                        dialog.dismiss();
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here only lets the catch block end
            // abruptly under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(201952, view);
    }

    /**
     * The same dispatcher is exposed here. A call number whose remainder is 7872, with a View in
     * os[0], triggers the copy.
     */
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    /** 검사 예외를 선언 없이 다시 던짐 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
