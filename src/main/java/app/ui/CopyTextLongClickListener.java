/*
 * Copies the text in the activity's tempPwText field to the system clipboard on a long click, then
 * shows a short toast. onLongClick and dispatch both pass into handle, which takes the integer
 * code modulo a divisor built from DispatchKey and picks a branch from the remainder. The
 * clipboard service is fetched by reflection: an owner class name and a method name are rebuilt
 * from encoded strings, and the method, looked up with one String parameter, is invoked on the
 * clicked view's Context. Any throwable raised inside handle leaves through rethrow without being
 * wrapped.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.milevo.payapp.menu.payment.membership.ocb.OcbOnlinePaymentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CopyTextLongClickListener implements View.OnLongClickListener {

    /**
     * The activity whose tempPwText supplies the copied text; it is also the Context for the
     * toast.
     */
    public final OcbOnlinePaymentActivity activity;

    public CopyTextLongClickListener(OcbOnlinePaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns Boolean.TRUE after a completed copy and null for any remainder that matches no case.
     */
    private Object handle(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ DispatchKey.value())) {
                case 8176: {
                    /* 임시 비밀번호 복사 */
                    Context context = ((View) args[0]).getContext();
                    // This decoded value is the single String argument passed to the reflected
                    // method further down.
                    String argument = TextCodec.unscramble("", (short) (MaskKey.value() ^ 0xffffd11f));

                    // Decodes the obfuscated owner class name.
                    int classSeed = ToggleKey.value();
                    // classKey mixes the ToggleKey seed with a fixed mask using AND, OR and NOT;
                    // below it is tripled and added to the running index.
                    short classKey = (short) (~-24739 & classSeed | ~classSeed & ~0x60a2);
                    int[] classCodePoints = new int["".length()];
                    CodePointIterator classIt = new CodePointIterator("");
                    int classLength = 0;
                    while (classIt.hasNext()) {
                        int cp = classIt.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        // Each code point is mapped to a value by its GlyphCodec, reduced by
                        // 3*classKey + index, and mapped back; at index 2, for example, the
                        // subtraction is 3*classKey + 2.
                        classCodePoints[classLength] =
                                codec.fromValue(codec.toValue(cp) - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    // If the rebuilt name does not resolve, Class.forName throws
                    // ClassNotFoundException, which reaches the outer catch and rethrow.
                    Class<?> owner = Class.forName(new String(classCodePoints, 0, classLength));
                    // Exactly one parameter type is looked up, and it must match the one-element
                    // invokeArgs array built next.
                    Class[] parameterTypes = {Class.forName(TextCipher.decode("", (short) (ShiftKey.value() ^ 0x58b5)))};
                    Object[] invokeArgs = {argument};

                    // Decodes the obfuscated method name.
                    int maskSeed = MaskKey.value();
                    // The method name uses XOR instead of a sum: index i is shifted back by
                    // nameMask ^ (i * nameStep), so the offset does not grow evenly with position.
                    short nameMask = (short) ((maskSeed | 0xffffd3ac) & (~maskSeed | ~-11348));
                    int stepSeed = MaskKey.value();
                    short nameStep = (short) (~-5637 & stepSeed | ~stepSeed & ~0x1604);
                    int[] nameCodePoints = new int["".length()];
                    CodePointIterator nameIt = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIt.hasNext()) {
                        int cp = nameIt.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int shift = nameLength * nameStep;
                        nameCodePoints[nameLength] = codec.fromValue(codec.toValue(cp) - (nameMask ^ shift));
                        nameLength++;
                    }
                    // getMethod finds only public methods, including inherited ones, of owner.
                    Method method = owner.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException sends the reflected method's own
                        // exception to the outer catch, and so to the caller, instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // The reflected result is cast straight to ClipboardManager; any other return
                    // type fails here with ClassCastException.
                    ClipboardManager clipboard = (ClipboardManager) result;

                    // The text is read when the click happens, so it reflects the field's contents
                    // at that moment.
                    String pwCopy = activity.tempPwText.getText().toString();
                    int labelSeed = ToggleKey.value();
                    int labelSeed2 = ToggleKey.value();
                    // The clip label comes from KeyedCipher, which takes two keys, each built from
                    // its own ToggleKey read.
                    ClipData clip = ClipData.newPlainText(KeyedCipher.decode("",
                            (short) (~-29102 & labelSeed | ~labelSeed & ~0x71ad),
                            (short) (~-23419 & labelSeed2 | ~labelSeed2 & ~0x5b7a)), pwCopy);
                    clipboard.setPrimaryClip(clip);

                    OcbOnlinePaymentActivity target = this.activity;
                    int toastSeed = ToggleKey.value();
                    short toastKey = (short) (~-6327 & toastSeed | ~toastSeed & ~0x18b6);
                    int[] toastCodePoints = new int["".length()];
                    CodePointIterator toastIt = new CodePointIterator("");
                    int toastLength = 0;
                    while (toastIt.hasNext()) {
                        int cp = toastIt.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        // The toast text adds (toastKey ^ index) to each value, the opposite
                        // direction to the subtractions used for the class and method names.
                        toastCodePoints[toastLength] = codec.fromValue((toastKey ^ toastLength) + codec.toValue(cp));
                        toastLength++;
                    }
                    Toast.makeText(target, new String(toastCodePoints, 0, toastLength), Toast.LENGTH_SHORT).show();
                    return true;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reflection leave handle without being declared
            // or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The boxed result becomes the boolean Android expects; true marks the long click as
        // consumed.
        return (Boolean) handle(687456, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown
     * unchanged; the RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
