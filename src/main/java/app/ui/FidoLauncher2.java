/*
 * Starts FIDO UAF authentication and checks whether it can run. Three public static entry points
 * pass their arguments to dispatchStatic, which picks a branch from the opcode modulo a
 * MersenneRandom-derived value. One branch puts the caller's data in a Bundle and launches
 * ToastFidoUafAsmActivity for a result. Another puts the data in a bare Intent and hands it, with
 * the callback, to AuthContext.start. The third asks the PackageManager, reached through
 * reflection, whether any activity resolves an Intent for ToastFidoUafAsmActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.asm.ToastFidoUafAsmActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class FidoLauncher2 {

    /**
     * Assigned only in the static initializer below. Each constant is built from a short seed
     * derived from a table key.
     */
    public static final String uafTag;
    public static final String uafAction;
    public static final String uafExtra;

    static {
        // 난독화된 문자열 복원
        int tagKey = SeedTable.getIntValue();
        // (k | b) & (~k | ~b) equals k XOR b. Since ~-24071 is ~0xffffa1f9, the seed is the key
        // XOR 0xffffa1f9, narrowed to a short.
        short tagSeed = (short) ((tagKey | 0xffffa1f9) & (~tagKey | ~-24071));
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // This carry loop adds tagSeed to itself using XOR and a shifted AND. For example,
            // seed 3 goes sum 3, carry 3, then sum 0, carry 6, then sum 6, carry 0, leaving 6.
            int sum = tagSeed;
            int carry = tagSeed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the character's position the same way, so each character is shifted by 2 × seed
            // + index.
            int offset = tagIndex;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The codec chosen for this character turns the shifted value back into a character
            // code.
            tagChars[tagIndex] = codec.toChar(sum + value);
            tagIndex++;
        }
        uafTag = new String(tagChars, 0, tagIndex);

        int actionKey1 = SeedTable.getIntValue();
        // ~-30023 is 0x7546, and a&b | ~a&~b is XNOR. So the seed is the complement of key XOR
        // 0x7546.
        short actionSeed = (short) (~-30023 & actionKey1 | ~actionKey1 & ~0x7546);
        int actionKey2 = SeedTable.getIntValue();
        // -25559 is 0xffff9c29, so this is the second key XOR 0xffff9c29.
        short actionStep = (short) ((actionKey2 | 0xffff9c29) & (~actionKey2 | ~-25559));
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionIndex = 0;
        while (actionCursor.hasNext()) {
            int ch = actionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int mask = actionIndex * actionStep;
            // The (m | s) & (~m | ~s) form is XOR. Each character is therefore lowered by (index ×
            // actionStep) XOR actionSeed.
            actionChars[actionIndex] = codec.toChar(value - ((mask | actionSeed) & (~mask | ~actionSeed)));
            // (i & 1) + (i | 1) equals i + 1. For even i it is 0 + (i + 1); for odd i it is 1 + i.
            actionIndex = (actionIndex & 1) + (actionIndex | 1);
        }
        uafAction = new String(actionChars, 0, actionIndex);

        int extraKey1 = HashSeed.getIntValue();
        int extraKey2 = HashSeed.getIntValue();
        // Both short keys use the XNOR form: ~-27397 is 0x6b04 and ~-15814 is 0x3dc5, each matched
        // against its own HashSeed value.
        uafExtra = KeyedDecoder.decode("", (short) (~-27397 & extraKey1 | ~extraKey1 & ~0x6b04),
                (short) (~-15814 & extraKey2 | ~extraKey2 & ~0x3dc5));
    }

    /**
     * FIDO UAF 앱 인증 콜 방식
     */
    public static void startFidoTask(Activity activity, int requestCode, String data, ToggleState userPresence, ActivityResultCallback3 callback) throws Throwable {
        // The arguments go in the order activity, requestCode, data, userPresence, callback. The
        // five-argument branch reads args in that same order.
        dispatchStatic(254734, activity, requestCode, data, userPresence, callback);
    }

    /**
     * FIDO UAF 인증 플러그인 Activity 호출
     */
    public static void startFidoActivityForResult(Activity activity, int requestCode, final String data) throws Throwable {
        // Passes activity, requestCode and data in the order the Bundle-launch branch casts them
        // from args.
        dispatchStatic(145563, activity, requestCode, data);
    }

    /**
     * FIDO UAF 플러그인 Activity 처리 가능 여부
     */
    public static boolean canHandleFidoIntent(Activity activity) throws Throwable {
        // Unboxes the result, so the selected branch must assign available. The default branch
        // returns null, which would throw NullPointerException here.
        return (Boolean) dispatchStatic(12135, activity);
    }

    public static Object dispatchStatic(int opcode, Object... args) throws Throwable {
        // Stays null for both launch branches, so they return null. Only the PackageManager branch
        // assigns it.
        Boolean available = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                String data = (String) args[2];
                Intent intent = new Intent(activity, ToastFidoUafAsmActivity.class);
                Bundle ser = new Bundle();
                int key = SaltTable.getIntValue();
                // 30058 is 0x756a, and ~C&k | ~k&C is XOR, so the seed is the key XOR 0x756a.
                short seed = (short) (~30058 & key | ~key & 0x756a);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character is raised by seed XOR index. The resulting string is the
                    // Bundle key under which data is stored.
                    chars[index] = codec.toChar(((seed | index) & (~seed | ~index)) + codec.toValue(ch));
                    index++;
                }
                ser.putString(new String(chars, 0, index), data);
                intent.putExtras(ser);
                // With FLAG_ACTIVITY_REORDER_TO_FRONT, an existing instance of the activity in the
                // task is brought forward instead of a new one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivityForResult(intent, requestCode);
                break;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                String data = (String) args[2];
                ToggleState userPresence = (ToggleState) args[3];
                ActivityResultCallback3 callback = (ActivityResultCallback3) args[4];
                Intent intent = new Intent();
                Bundle ser = new Bundle();
                int key = SaltTable.getIntValue();
                // 32740 is 0x7fe4, so the key passed to ShortKeyDecoder is the SaltTable value XOR
                // 0x7fe4.
                ser.putString(ShortKeyDecoder.decode("", (short) ((key | 0x7fe4) & (~key | ~32740))), data);
                intent.putExtras(ser);
                AuthContext.start(new AuthContext(activity, intent, requestCode, userPresence, callback));
                break;
            }
            case 5: {
                Activity activity = (Activity) args[0];
                // The reflected getter is invoked on the application context, not on the activity.
                Context applicationContext = activity.getApplicationContext();
                int classKey = KeyTable.getIntValue();
                // 26162 is 0x6632, so this uses the XOR form with that constant. Class.forName
                // throws ClassNotFoundException if no class matches the name.
                Class<?> contextClass = Class.forName(KeyedDecoder.decode("",
                        (short) (~26162 & classKey | ~classKey & 0x6632)));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                int nameKey = MaskTable.getIntValue();
                short nameSeed = (short) (~27384 & nameKey | ~nameKey & 0x6af8);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    // (a & b) + (a | b) equals a + b. Both lines therefore just add, raising each
                    // character by seed + index.
                    int shift = (nameSeed & nameIndex) + (nameSeed | nameIndex);
                    nameChars[nameIndex] = codec.toChar((shift & value) + (shift | value));
                    nameIndex = (nameIndex & 1) + (nameIndex | 1);
                }
                Method getterMethod = contextClass.getMethod(new String(nameChars, 0, nameIndex), noParams);
                Object getterResult;
                try {
                    // setAccessible comes before invoke. An InvocationTargetException is unwrapped
                    // so the caller sees the getter's own exception.
                    getterMethod.setAccessible(true);
                    getterResult = getterMethod.invoke(applicationContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) getterResult;
                Intent intent = new Intent(activity, ToastFidoUafAsmActivity.class);
                short managerSeed = (short) (MaskTable.getIntValue() ^ 0x42c8);
                int[] managerChars = new int["".length()];
                CharCursor managerCursor = new CharCursor("");
                int managerIndex = 0;
                while (managerCursor.hasNext()) {
                    int ch = managerCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    // sum starts at 2 × seed, and the carry loop adds the seed once more. Index
                    // and character value are added next, so each character becomes 3 × seed +
                    // index + value.
                    int sum = managerSeed + managerSeed;
                    int carry = managerSeed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + managerIndex;
                    while (value != 0) {
                        int partial = total ^ value;
                        value = (total & value) << 1;
                        total = partial;
                    }
                    managerChars[managerIndex] = codec.toChar(total);
                    int step = 1;
                    // Carry loop that adds 1 to managerIndex.
                    while (step != 0) {
                        int partial = managerIndex ^ step;
                        step = (managerIndex & step) << 1;
                        managerIndex = partial;
                    }
                }
                Class<?> managerClass = Class.forName(new String(managerChars, 0, managerIndex));
                Class[] queryParams = new Class[2];
                int intentKey1 = KeyTable.getIntValue();
                // 23902 is 0x5d5e and 23878 is 0x5d46. Both keys use the XOR form.
                short intentSeed = (short) (~23902 & intentKey1 | ~intentKey1 & 0x5d5e);
                int intentKey2 = KeyTable.getIntValue();
                short intentMask = (short) ((intentKey2 | 0x5d46) & (~intentKey2 | ~23878));
                int[] intentChars = new int["".length()];
                CharCursor intentCursor = new CharCursor("");
                int intentIndex = 0;
                while (intentCursor.hasNext()) {
                    int ch = intentCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int shifted = codec.toValue(ch) - (intentSeed + intentIndex);
                    // Subtracts seed + index, then adds intentMask through the same (a & b) + (a |
                    // b) sum identity.
                    intentChars[intentIndex] = codec.toChar((shifted & intentMask) + (shifted | intentMask));
                    intentIndex++;
                }
                queryParams[0] = Class.forName(new String(intentChars, 0, intentIndex));
                queryParams[1] = int.class;
                // Matches queryParams: the ToastFidoUafAsmActivity Intent for the parameter whose
                // class was built above, and the int 64.
                Object[] queryArgs = {intent, 64};
                int queryKey = ShiftTable.getIntValue();
                // 16521 is 0x4089, so the first key is the ShiftTable value XOR 0x4089; the second
                // is the next ShiftTable value XOR 0x1eb2.
                Method queryMethod = managerClass.getMethod(PairDecoder.decode("",
                        (short) (~16521 & queryKey | ~queryKey & 0x4089), (short) (ShiftTable.getIntValue() ^ 0x1eb2)), queryParams);
                Object queryResult;
                try {
                    queryMethod.setAccessible(true);
                    queryResult = queryMethod.invoke(packageManager, queryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The invoke result is cast to List. found is true when the list has at least one
                // entry and false when it is empty.
                Iterator iterator = ((List) queryResult).iterator();
                boolean found;
                if (iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    found = true;
                } else {
                    found = false;
                }
                available = found;
                break;
            }
            default:
                return null;
        }
        return available;
    }
}
