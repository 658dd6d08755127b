/*
 * Copies its text to the system clipboard when the bound key-value view is clicked, then shows a
 * short confirmation toast. The clip label, a service name, a class name, a parameter type name
 * and a method name are each rebuilt at runtime from encoded strings. The method is then called
 * reflectively on the view's Context with the service name to obtain the ClipboardManager. Any
 * failure along the way is rethrown unchanged from onClick.
 */
package app.ui;

import app.AppResources5;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.milevo.payapp.widget.keyvalue.KeyValueItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LinkClickListener implements View.OnClickListener {
    public final KeyValueItemView view;
    public final String text;

    public LinkClickListener(KeyValueItemView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The clip label comes from a decoder keyed with a runtime seed, and the clip text is
            // the string given at construction.
            ClipData clip = ClipData.newPlainText(KeyedStringDecoder.decode("", (short) (LabelSeed.get() ^ 0xffff8ce3)), text);
            Context context = view.getContext();

            // decodes the encrypted service name
            short serviceShift = (short) (TextSeed.get() ^ -20145);
            int[] serviceCodes = new int["".length()];
            CodePointReader serviceReader = new CodePointReader("");
            int serviceIndex = 0;
            while (serviceReader.hasNext()) {
                int codePoint = serviceReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short mask = XorTable.keys[serviceIndex % XorTable.keys.length];
                // The offset XORed with the table key is twice the shift plus the index. The table
                // index wraps by modulo, so keys repeat across longer names.
                int shift = serviceShift + serviceShift + serviceIndex;
                serviceCodes[serviceIndex] = codec.fromValue((mask ^ shift) + codec.toValue(codePoint));
                serviceIndex++;
            }
            String serviceName = new String(serviceCodes, 0, serviceIndex);

            // decodes the encrypted class name
            short classShift = (short) (ClassSeed.get() ^ 0x191e);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the offset is subtracted instead of added: twice the shift plus the index,
                // with no table key.
                classCodes[classIndex] = codec.fromValue(codec.toValue(codePoint) - (classShift + classShift + classIndex));
                classIndex++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
            // The single parameter type is also loaded by name, and the only argument is the
            // decoded service name, so the method found must take exactly one parameter of that
            // type.
            Class<?>[] parameterTypes = {Class.forName(KeyedStringDecoder.decodeShifted("", (short) (TagSeed.get() ^ 0xffffd58f)))};
            Object[] arguments = {serviceName};

            // decodes the encrypted method name
            short methodShift = (short) (TextSeed.get() ^ 0xffffde2b);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The method name adds three times the shift plus the index as its offset.
                int shift = methodShift + methodShift + methodShift + methodIndex;
                methodCodes[methodIndex] = codec.fromValue(shift + codec.toValue(codePoint));
                methodIndex++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);

            // looks up the clipboard service reflectively
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the exception thrown by the invoked
                // method reach the caller, instead of the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the invoked method returns anything other than
            // a ClipboardManager, and the outer catch rethrows that as well.
            ClipboardManager clipboard = (ClipboardManager) service;
            clipboard.setPrimaryClip(clip);
            Toast.makeText(view.getContext(), AppResources5.string.payment_complete_copy_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Throwable thrown) {
            // rethrow always throws by itself. The throw keyword here only tells Java this
            // statement cannot complete, which lets checked reflection exceptions leave onClick
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    // routes a numeric member id, reduced by a runtime key, to the matching method
    public Object dispatch(int id, Object... args) {
        // Only one id maps to onClick, and every path returns null.
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable, checked or not, escape without being declared.
        throw (T) thrown;
    }
}
