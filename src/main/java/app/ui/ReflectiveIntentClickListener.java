/*
 * Dialog button listener that builds an Intent from an action and a parsed URI, marks it to start
 * a new task, and passes it to a method on the stored context. That method is found by reflection.
 * The class name, parameter type and method name are all produced from encoded text at run time.
 * Any failure, including an exception thrown by the invoked method itself, leaves onClick
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveIntentClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ReflectiveIntentClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            Uri uri = Uri.parse(PairKeyCipher.decode("",
                    (short) (SecureSeed.randomInt() ^ 0x4ba9), (short) (SecureSeed.randomInt() ^ 0x78fe)));
            String action = IntMath.decode("", (short) (SaltTable.getIntValue() ^ 28131));
            Intent intent = new Intent(action, uri);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when starting an
            // activity from a context that is not an activity.
            intent.addFlags(268435456);
            Context targetContext = this.context;
            short key = (short) (OffsetTable.getIntValue() ^ 0x4c38);
            int[] classNameChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                short streamKey = KeyStream.table[length % KeyStream.table.length];
                classNameChars[length] = strategy.transform(((key + key + length) ^ streamKey) + strategy.measure(nextChar));
                length++;
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // the outer catch rethrows it.
            Class<?> targetClass = Class.forName(new String(classNameChars, 0, length));
            Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Class.forName(IntMath.decode("", (short) (ShiftTable.getIntValue() ^ -16352)));
            Object[] arguments = {intent};
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // parameter of the resolved type.
            Method method = targetClass.getMethod(
                    IntMath.decode("", (short) (XorTable.getIntValue() ^ 22681)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(targetContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets callers see the invoked method's
                // own exception instead of the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        // Only a remainder of 7871 after the KeyTable-derived modulus reaches onClick, which
        // unboxes args[1] as Integer.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7871:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged while the
        // compiler treats it as unchecked. The RuntimeException return type lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
