/*
 * Preferences cache held as a lazily created singleton, with value encryption switched on in its
 * constructor. The static handleInstance creates the instance under a class-level lock on first
 * use, naming it with a string built from code points, and later calls return that same object
 * whatever context they pass. The instance handleSession answers one case with a prefs name built
 * the same way and hands every other code to PrefsCache.dispatch, so the name override and the
 * parent's behaviour share one dispatch path. Two static key strings are set once when the class
 * loads.
 */
package app.ui;

import android.content.Context;

public class SessionManager extends PrefsCache {
    public static SessionManager instance;
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;

    static {
        int saltKey = SaltSeed.value();
        int saltKey2 = SaltSeed.value();
        // Both keys come from the salt seed XORed with constants; (a | b) & (~a | ~b) is another
        // way of writing XOR.
        KEY_PRIMARY = StringCipher.decode("", (short) (~13610 & saltKey | ~saltKey & 0x352a), (short) ((saltKey2 | 0x373a) & (~saltKey2 | ~14138)));
        int dispatchKey = DispatchKey.value();
        // The key is the bitwise complement of the dispatch key XORed with a constant.
        KEY_SECONDARY = StringDecoder.decode("", (short) (~-4123 & dispatchKey | ~dispatchKey & ~0x101a));
    }

    public SessionManager(Context context, String str) {
        super(context, str);
        // Set after the parent constructor runs, so it is already true by the time the instance is
        // handed out.
        this.encryptValues = true;
    }

    /**
     * The call code modulo the runtime key selects the case, and other codes return null.
     */
    public static Object handleInstance(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 31:
                {
                    Context context = (Context) objArr[0];
                    SessionManager result;
                    // The class lock keeps two threads from each creating an instance, and only
                    // the first caller's context is used.
                    synchronized (SessionManager.class) {
                        if (instance == null) {
                            short key = (short) (OffsetSeed.value() ^ 0xed4);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasMore()) {
                                int codePoint = iterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // (k & k) + (k | k) + k is 3k, for example k = 4 gives 12; the
                                // carry loop then adds the index, and that sum is subtracted from
                                // each input value.
                                int sum = (key & key) + (key | key) + key;
                                int carry = index;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                codePoints[index] = codec.fromValue(value - sum);
                                // Same i + 1 identity: index 5 gives 1 + 5 = 6.
                                index = (index & 1) + (index | 1);
                            }
                            instance = new SessionManager(context, new String(codePoints, 0, index));
                        }
                        result = instance;
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    private Object handleSession(int i, Object... objArr) {
        // Computed once so that the default branch passes the reduced code, not the raw one, to
        // the parent.
        int action = i % (0x586c8949 ^ DispatchKey.value());
        switch (action) {
            case 17:
                {
                    int padKey = PadSeed.value();
                    short key = (short) ((padKey | 0xffff8183) & (~padKey | ~-32381));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = key + key;
                        // (a & b) + (a | b) is a + b, so the start is 2*key + index, for example
                        // key 3 at index 2 gives 8; the loop below then adds the input value.
                        int sum = (doubled & index) + (doubled | index);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codePoints[index] = codec.fromValue(sum);
                        int carry = 1;
                        // Adds 1 to index by carry propagation, the same as index + 1.
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    return new String(codePoints, 0, index);
                }
            default:
                return super.dispatch(action, objArr);
        }
    }

    /**
     * The context matters only on the first call, when it is passed to the constructor.
     */
    public static SessionManager getInstance(Context context) {
        return (SessionManager) handleInstance(861261, context);
    }

    @Override
    public String getPrefsName() {
        return (String) handleSession(897637);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSession(i, objArr);
    }
}
