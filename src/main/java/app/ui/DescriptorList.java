/*
 * Holds a list of AuthMethodsResult entries serialized under the descriptors key and checks its
 * contents. fromJson parses a JSON array through dispatchStatic, requires the list and each entry
 * to be non-null, calls validate on each entry, and returns the reader created by
 * ObjectListProvider. The instance dispatch has three branches. The first runs the same checks on
 * an existing list and also rejects an empty one. The second serializes the list alone. The third
 * builds text from a prefix, the list and a closing brace. validate, toJson6 and toString reach
 * dispatch with their own codes.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

public class DescriptorList implements CallbackTask {
    /**
     * The reference is taken from the provider at construction. The field is final, but the list
     * it points to is shared with the provider.
     */
    @SerializedName(value = "descriptors")
    public final List<AuthMethodsResult> descriptors;

    public DescriptorList(ObjectListProvider objectListProvider) {
        this.descriptors = objectListProvider.descriptors;
    }

    /**
     * The access argument is not used; this overload only delegates to the one-argument
     * constructor.
     */
    public DescriptorList(ObjectListProvider objectListProvider, DescriptorListAccess access) {
        this(objectListProvider);
    }

    public static DescriptorList fromJson(String str) {
        // The result is cast straight to DescriptorList. The matched branch returns the provider's
        // createReader value, and an unmatched code returns null.
        return (DescriptorList) dispatchStatic(363903, str);
    }

    public static Object dispatchStatic(int callSite, Object... args) {
        // The branch is picked by the remainder of the call-site code against a divisor built from
        // MersenneRandom.nextInt(). Unmatched codes fall out of the switch and return null.
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String jsonString = (String) args[0];
                Type type = new ResponseTypeToken25().getType();
                List<AuthMethodsResult> objectList;
                boolean parsed;
                try {
                    // Parse exceptions are rethrown as IllegalArgumentException. A null list is
                    // not thrown here; it is caught by the checkArgument2 call below.
                    objectList = (List) JsonUtils2.fromJsonType(jsonString, type);
                    parsed = objectList != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                short seed = (short) (KeyTable.getIntValue() ^ 0x605);
                // deobfuscates the embedded check message
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int currentChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(currentChar);
                    int baseValue = strategy.measure(currentChar);
                    int bitMask = (seed & seed) + (seed | seed);
                    // bitMask is 2*seed, and (a & b) + (a | b) equals a + b, so each character is
                    // shifted down by 2*seed + index. For example, seed 3 at index 2 shifts by 8.
                    array[i] = strategy.transform(baseValue - ((bitMask & i) + (bitMask | i)));
                    i = (i & 1) + (i | 1);
                }
                String validatedList = new String(array, 0, i);
                Checks.checkArgument2(parsed, validatedList);
                // Every element must be non-null and pass its own validate before the reader is
                // built. An empty list passes this loop untouched.
                for (AuthMethodsResult object : objectList) {
                    String validatedObject = TextUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0xffffe4ea));
                    Checks.checkArgument2(object != null, validatedObject);
                    object.validate();
                }
                return new ObjectListProvider(objectList).createReader();
            }
        }
        return null;
    }

    @Override
    public void validate() {
        dispatch(583368);
    }

    @Override
    public String toJson6() {
        return (String) dispatch(778695);
    }

    private Object dispatch(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128: {
                // The checks run in a fixed order: null list, then empty list, then each entry.
                // The null check must precede isEmpty, which would otherwise throw
                // NullPointerException on a null list.
                boolean hasList = this.descriptors != null;
                int seedA = CipherSeed.value();
                int seedB = CipherSeed.value();
                String validatedObjects = TextDecoder.decodeShifted("", (short) (~32310 & seedA | ~seedA & 0x7e36), (short) ((seedB | 0x7e96) & (~seedB | ~32406)));
                Checks.checkState2(hasList, validatedObjects);
                boolean empty = this.descriptors.isEmpty();
                int xorSeed = CipherSeed.value();
                short xorKey = (short) (~946 & xorSeed | ~xorSeed & 0x3b2);
                int mulSeed = CipherSeed.value();
                short factor = (short) ((mulSeed | 0x255e) & (~mulSeed | ~9566));
                // deobfuscates the embedded check message
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int currentChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(currentChar);
                    int baseValue = strategy.measure(currentChar);
                    int product = i * factor;
                    int bitMask = (product | xorKey) & (~product | ~xorKey);
                    // The mask is (index * factor) XOR xorKey, and (a & b) + (a | b) adds it to
                    // the measured character.
                    array[i] = strategy.transform((bitMask & baseValue) + (bitMask | baseValue));
                    i = (i & 1) + (i | 1);
                }
                String emptyCheckMsg = new String(array, 0, i);
                // (empty || !empty) is always true, so check reduces to !empty. An empty list
                // fails here, unlike fromJson, which accepts one.
                boolean check = (empty || !empty) && !empty;
                Checks.checkState2(check, emptyCheckMsg);
                for (AuthMethodsResult object : this.descriptors) {
                    short objectSeed = (short) (SecureSeed.randomInt() ^ 0x45f2);
                    int objectMask = SecureSeed.randomInt();
                    String validatedObject = TextDecoder.decodeMixed("", objectSeed, (short) (~5158 & objectMask | ~objectMask & 0x1426));
                    Checks.checkState2(object != null, validatedObject);
                    object.validate();
                }
                return null;
            }
            case 2375:
                // Only the list is passed to Gson, so the output is a bare JSON array rather than
                // an object with a descriptors key.
                return JsonUtils2.gson().toJson(this.descriptors);
            case 10768: {
                short seed = (short) (PcgRandom.nextLong() ^ -21530);
                // deobfuscates the embedded prefix
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int currentChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(currentChar);
                    int baseValue = strategy.measure(currentChar);
                    // bitMask starts at 3*seed, and the carry loop adds the index. Each character
                    // is therefore raised by 3*seed + index; for example, seed 2 at index 1 gives
                    // 7.
                    int bitMask = seed + seed + seed;
                    int baseIndex = i;
                    while (baseIndex != 0) {
                        int xorValue = bitMask ^ baseIndex;
                        baseIndex = (bitMask & baseIndex) << 1;
                        bitMask = xorValue;
                    }
                    array[i] = strategy.transform((bitMask & baseValue) + (bitMask | baseValue));
                    i = (i & 1) + (i | 1);
                }
                String decrypted = new String(array, 0, i);
                StringBuilder sb = new StringBuilder(decrypted);
                sb.append(this.descriptors);
                sb.append('}');
                return sb.toString();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(326148);
    }

    @Override
    public Object invokeMember(int callSite, Object... args) {
        return dispatch(callSite, args);
    }
}
