/*
 * Moves focus to the charge amount field, then uses reflection to call a method on a new Handler,
 * passing a ChargeInputClearTask for the same edit view and the long value 100. The class name,
 * the first parameter type and the method name are each rebuilt at click time. They are built from
 * text run through CharCodec or ByteUtils2, using keys derived from KeySeed, KeyBase and KeyMask
 * values. Any failure escapes onClick unchecked, including the cause of an
 * InvocationTargetException.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.menu.point.charge.account.widget.AccountChargeInputPointEditView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountChargeClickListener2 implements View.OnClickListener {
    public final AccountChargeInputPointEditView editView;

    public AccountChargeClickListener2(AccountChargeInputPointEditView editView) {
        this.editView = editView;
    }

    @Override
    public void onClick(View view) {
        try {
            editView.amountEdit.requestFocus();

            // The no-argument Handler binds to the Looper of the calling thread, which here is the
            // thread delivering the click.
            Handler handler = new Handler();
            ChargeInputClearTask task = new ChargeInputClearTask(editView);
            int seed = KeySeed.value();
            short classKey = (short) ((seed | 0x747f) & (~seed | ~29823));
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (key & index) + (key | index) equals key + index, and the same identity makes
                // the next line's sum equal offset + value; for example 3 and 5 give 1 + 7 = 8.
                int offset = (classKey & classLength) + (classKey | classLength);
                classCodes[classLength] = codec.fromValue((offset & value) + (offset | value));
                classLength++;
            }
            // Only the first classLength code points form the class name; an unknown name throws
            // ClassNotFoundException into the outer catch.
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[2];
            int base = KeyBase.value();
            parameterTypes[0] = Class.forName(ByteUtils2.decode("",
                    (short) (~-23781 & base | ~base & ~0x5ce4)));
            parameterTypes[1] = long.class;
            Object[] arguments = {task, 100L};
            // Both method keys come from separate KeyMask reads XORed with different constants and
            // truncated to short.
            short methodKey = (short) (KeyMask.value() ^ 0xffffce4c);
            short methodShift = (short) (KeyMask.value() ^ 0xffffca12);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint)
                        - ((methodKey & methodLength) + (methodKey | methodLength)) + methodShift);
                // (n & 1) + (n | 1) equals n + 1; for example 2 gives 0 + 3 = 3.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // 리플렉션으로 찾은 메서드를 handler에 대해 작업과 100L 인자로 호출
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the caller see the invoked method's own exception rather than
                // the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable propagates unchanged;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
