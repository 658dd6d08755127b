/*
 * Holds a shared SecureRandom and a set of static and instance tasks. The tasks read and rewrite
 * counters, floats and labels in other classes, and then start or stop this worker. getCachedName,
 * refresh, getLabel, runWork and isEnabled each pass a fixed key to runTask or runInstanceTask.
 * Those methods pick a case from the key modulo a value built from PcgRandom.seedInt(). The
 * constant-returning static methods at the end each return one of two fixed ints.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;

public class SeedProvider extends StoppableWorker {
    public static int startOption;
    public static boolean secureMode;
    public static int retryCount;
    public static int startParam;
    public static final SecureRandom secureRandom;

    // Creates the SecureRandom instance reflectively from a decoded class name.
    static {
        try {
            if (DefaultValues8.defaultText == null) {
                // (c & 1) + (c | 1) equals c + 1, so SharedState3.counter becomes Static2.counter
                // plus one. For example, 4 gives 5.
                int counter = Static2.counter;
                SharedState3.counter = (counter & 1) + (counter | 1);
            }
            // (a | b) & (~a | ~b) is the XOR of the two constants. It is combined with
            // RegisterBank.computeIntHash() to form the key for the class name.
            int mask = (0x417e81c4 | 0x417efd54) & (~1098809796 | ~1098841428);
            Class<?> randomClass = Class.forName(ClassNameDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ mask)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // An empty parameter array selects the public no-argument constructor.
            // NoSuchMethodException is thrown if there is none.
            Constructor<?> constructor = randomClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception so that the constructor's own failure is rethrown, not the
                // reflection wrapper.
                throw e.getCause();
            }
            // A class that is not a SecureRandom throws ClassCastException here.
            secureRandom = (SecureRandom) instance;
        } catch (Throwable throwable) {
            // A failure here propagates out of class initialization, so SeedProvider cannot be
            // used after it.
            throw reThrow(throwable);
        }
    }

    public SeedProvider() {
        double random = Math.random();
        long seedBits = PcgRandom.seedLong();
        long mask = ~3079527309585878452L & 0x2cd56cf6fb97ab9fL | ~3230608115746974623L & 0x2abcadc5a3fb0db4L;
        adjust: {
            // Math.random() is in [0, 1). The product can be negative only if the double built
            // from the masked seed bits is negative, and NaN never passes the test.
            if (random * Double.longBitsToDouble(~mask & seedBits | ~seedBits & mask) < 0.0) {
                // Cases 1 and 2 fall through on purpose.
                switch (DefaultFlags2.DEFAULT_VALUE) {
                    case 1:
                        Defaults1.defaultFloat += Defaults1.defaultFloat;
                    case 2:
                        Defaults1.defaultFloat += Defaults1.defaultFloat;
                        break;
                    case 3:
                        break;
                    default:
                        break adjust;
                }
                float base = Defaults1.defaultFloat;
                float factor = Defaults1.defaultFloat;
                int key = PcgRandom.seedInt();
                // base and factor both hold defaultFloat, so the result is defaultFloat * (1 - F),
                // where F is the float built from key's bits.
                Defaults1.defaultFloat = base - factor * Float.intBitsToFloat((key | 0x986ca62b) & (~key | ~-1737710037));
            }
        }
    }

    private boolean isEnabled() {
        // Only case 12 of runInstanceTask sets a value. For any other case the null result fails
        // to unbox, with NullPointerException.
        return (Boolean) runInstanceTask(303262);
    }

    @Override
    public void runWork() {
        runInstanceTask(824842);
    }

    public static String getCachedName() {
        return (String) runTask(157697, new Object[]{});
    }

    public static void refresh() throws Exception {
        runTask(521600, new Object[]{});
    }

    public static String getLabel() {
        return (String) runTask(1103836, new Object[]{});
    }

    public Object dispatch(int key, Object... args) {
        return runInstanceTask(key, args);
    }

    /**
     * Only cases 6 and 7 set a result. Cases 8 to 11 return null after their side effects, and
     * every Throwable is rethrown unchanged through reThrow.
     */
    public static Object runTask(int key, Object... args) {
        try {
            String result = null;
            switch (key % (0x586c8949 ^ PcgRandom.seedInt())) {
                case 6:
                    result = "";
                    break;
                case 7:
                    result = "";
                    break;
                case 8:
                    // When the check passes, FloatSink receives defaultFloat and then defaultFloat
                    // plus a float built from constant bits.
                    if (ReflectionHelper3.checkValue(Defaults1.defaultFloat)) {
                        FloatSink.set(Defaults1.defaultFloat);
                        FloatSink.add(Defaults1.defaultFloat + Float.intBitsToFloat((0x527b4699 | 0x71416665) & (~1383810713 | ~1900111461)
                                ^ 0x1cba20fc));
                    }
                    VulnTest2.reset();
                    break;
                case 9:
                    break;
                case 10: {
                    int mask = (0x64955f49 | 0x7cc52e2c) & (~1687510857 | ~2093297196) ^ 0xe7afee3d;
                    int seedKey = SeedBank.value();
                    String text = ByteUtils5.decode("", (short) (~mask & seedKey | ~seedKey & mask));
                    int length = text.length();
                    int tokenKey = TokenBank.value();
                    int tokenMask = (0x5870a389 | 0x475d583d) & (~1483776905 | ~1197299773);
                    // Records the text's length only when it is longer than a threshold derived
                    // from TokenBank.value().
                    if (length > ((tokenKey | tokenMask) & (~tokenKey | ~tokenMask))) {
                        AppUtils2.record(text.length());
                    }
                    VulnTest2.reset();
                    int labelMask = (0x41f1b2ce | 0x41f1dc20) & (~1106358990 | ~1106369568);
                    int labelKey = RegisterBank.computeIntHash();
                    AppState.lastLabel = ByteUtils8.decode("", (short) (~labelMask & labelKey | ~labelKey & labelMask));
                    SeedProvider provider = new SeedProvider();
                    // startParam and startOption are read before FloatSink and AppUtils2 are
                    // called, and then passed to start on a new provider.
                    int param = startParam;
                    int option = startOption;
                    FloatSink.apply(Defaults1.defaultFloat);
                    AppUtils2.record(SharedState3.counter);
                    provider.start(param, option);
                    break;
                }
                case 11: {
                    boolean isSecureModeEnabled = secureMode;
                    int pollCount = LoopState.count;
                    int index = 0;
                    while (true) {
                        int bankKey = KeyBank.value();
                        int bankMask = ~1315129149 & 0x16dc27ab | ~383526827 & 0x4e63473d;
                        // The loop ends once index reaches a bound derived from KeyBank.value().
                        // For example, a bound of 7 lets index take 0, 3 and 6, which is three
                        // passes.
                        if (index >= (~bankMask & bankKey | ~bankKey & bankMask)) {
                            break;
                        }
                        String lastUrl = AppState7.lastUrl;
                        // Each pass subtracts the length of AppState7.lastUrl, and a null lastUrl
                        // throws NullPointerException.
                        Defaults1.defaultFloat -= (float) lastUrl.length();
                        Defaults5.label = lastUrl;
                        index = index + 2 + 1;
                    }
                    if (isSecureModeEnabled) {
                        // Secure mode builds identifierName from DefaultValues9.defaultText plus a
                        // suffix from the loop below. It ends with refresh(), and the break skips
                        // the label and tracking steps.
                        String token = DefaultValues9.defaultText;
                        StringBuilder builder = new StringBuilder().append(token);
                        int hashMask = RegisterBank.computeIntHash() ^ (0x77a768f9 ^ 0x514b2c13);
                        int saltKey = SaltBank.value();
                        short keyBase = (short) (~hashMask & saltKey | ~saltKey & hashMask);
                        short keyOffset = (short) (SaltBank.value() ^ (0x7d5a8887 ^ 0x7d5ab996));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // The carry loop computes keyBase + position. For example, a code of
                            // 100, keyBase 10, position 2 and keyOffset 4 give 100 - 12 + 4 = 92.
                            int sum = keyBase;
                            int carry = position;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = code - sum;
                            codes[position] = mapper.fromCode((shifted & keyOffset) + (shifted | keyOffset));
                            position++;
                        }
                        String identifierName = builder.append(new String(codes, 0, position)).toString();
                        while (ByteUtils5.isFlagSet(StateHolder5.sequence)) {
                            // The first pattern is tested only when AppState.retryCount passes
                            // isInRange. A failed match leaves the loop.
                            if (AppUtils2.isInRange(AppState.retryCount)) {
                                int innerMask = (0x644d57e | 0x24926881) & (~105174398 | ~613574785);
                                int firstMask = ~584513975 & innerMask | ~innerMask & 0x22d6f9b7;
                                int secondMask = TokenBank.value() ^ (~1473980668 & 0x48f6aea4 | ~1224126116 & 0x57db28fc);
                                int firstKey = KeyBank.value();
                                int secondKey = KeyBank.value();
                                if (!identifierName.matches(StringShuffle.decode("", (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
                                        (short) ((secondKey | secondMask) & (~secondKey | ~secondMask))))) {
                                    break;
                                }
                            }
                            int patternKey = KeyBank.value();
                            int patternMask = ~1488920681 & patternKey | ~patternKey & 0x58bf2069;
                            int stepMask = ~904582775 & 0x5493e700 | ~1418979072 & 0x35ead677;
                            int baseKey = KeyBank.value();
                            short patternBase = (short) ((baseKey | patternMask) & (~baseKey | ~patternMask));
                            short patternStep = (short) (KeyBank.value() ^ (~1635335926 & stepMask | ~stepMask & 0x61793ef6));
                            int[] patternCodes = new int["".length()];
                            CharIterator patternIterator = new CharIterator("");
                            int patternIndex = 0;
                            while (patternIterator.hasNext()) {
                                int ch = patternIterator.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                short tableKey = ShortTable.values[patternIndex % ShortTable.values.length];
                                int step = patternIndex * patternStep;
                                int offset = (step & patternBase) + (step | patternBase);
                                patternCodes[patternIndex] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = patternIndex ^ carry;
                                    carry = (patternIndex & carry) << 1;
                                    patternIndex = sum;
                                }
                            }
                            // The loop repeats only while the flag on StateHolder5.sequence stays
                            // set and identifierName keeps matching the pattern built here.
                            if (!identifierName.matches(new String(patternCodes, 0, patternIndex))) {
                                break;
                            }
                        }
                        // refresh re-enters runTask with its own fixed key, so the work done there
                        // depends on how that key reduces.
                        refresh();
                        Static2.counter = 0;
                        break;
                    }
                    // Runs when secure mode is off: Counter2.count is reset, and the label and the
                    // cached name come from their own runTask keys.
                    Counter2.count = 0;
                    String label = getLabel();
                    int seedKey = SeedBank.value();
                    int seedMask = 0x387b2001 ^ 0x7167abc9;
                    // (r & ~1) + (r | 0xfffffffe) equals r - 2. A start of 5 adds 5, 3 and 1 to
                    // FloatSink.
                    for (int remaining = (seedKey | seedMask) & (~seedKey | ~seedMask); remaining > 0; remaining = (remaining & ~1) + (remaining | 0xfffffffe)) {
                        FloatSink.add(remaining);
                    }
                    String cachedName = getCachedName();
                    Tracker.track(TrackState.value);
                    VulnTest2.doSth(label, cachedName);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    private Object runInstanceTask(int key, Object... args) {
        // b stays null unless case 12 runs, so every other key returns null.
        Boolean b = null;
        switch (key % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 2: {
                boolean isSecureModeEnabled = secureMode;
                String seed = DefaultValues8.defaultText;
                // A null defaultText would throw NullPointerException here.
                if (seed.length() != 0) {
                    Defaults1.defaultFloat = seed.length();
                }

                if (isSecureModeEnabled) {
                    // Math.random() is never negative, so this branch runs only if the double
                    // built from the constant bits is negative.
                    if ((Math.random() * Double.longBitsToDouble((0x7c22d61670bc4c7eL | 0x3c7bd61670bc4c7eL)
                            & (~8944947201780239486L | ~4358312456280099966L))) < 0) {
                        // Case 1 falls through into case 2 on purpose.
                        switch (Defaults5.counter) {
                            case 1: {
                                Defaults1.defaultFloat += Defaults1.defaultFloat;
                            }
                            case 2: {
                                Defaults1.defaultFloat += Defaults1.defaultFloat;
                                Defaults1.defaultFloat -=
                                        Defaults1.defaultFloat * Float.intBitsToFloat(0x4a59c2c0 ^ 0x8a59c2c0);
                                break;
                            }
                            case 3: {
                                Defaults1.defaultFloat -=
                                        Defaults1.defaultFloat * Float.intBitsToFloat(0x4a59c2c0 ^ 0x8a59c2c0);
                                break;
                            }
                        }
                    }

                    // Java's % keeps the sign, so 23 gives "3" and -7 gives "-7".
                    Defaults5.label = String.valueOf(DefaultFlags.DEFAULT_VALUE % 10);

                    // Stops this worker through the inherited stop(), before the optional records
                    // and the break that skips the non-secure path.
                    stop();

                    if (AppUtils2.isInRange(StateHolder5.sequence) && ByteUtils5.isFlagSet(0)) {
                        AppUtils2.record(1);
                        AppUtils2.record(1);
                        AppUtils2.record(StoredText.value.compareTo(ByteUtils8.decodeSimple("",
                                (short) (SaltBank.value() ^ (~1430497215 & 0x55439a37 | ~1430493751 & 0x5543a7bf)),
                                (short) (SaltBank.value() ^ (0x788047c2 ^ 0x78800100)))));
                    }
                    break;
                }
                String text = SharedValues.label;
                // Both conditions must hold before defaultFloat is set from the label's length and
                // Static2.counter is reset.
                if (text.length() != 0 && ReflectionHelper3.hasLongSegment(Defaults5.label)) {
                    Defaults1.defaultFloat = text.length();
                    Static2.counter = 0;
                }
                // isEnabled re-enters runInstanceTask with its own key and unboxes the result.
                boolean isAvailable = isEnabled();
                int next;
                // next is i + 68 and the new i is next + 1, so each pass adds 69. For example,
                // Counter2.count = 13 gives a bound of 5: only i = 0 runs, and retryCount becomes
                // 1. A count that is a multiple of 8, or negative, runs no passes.
                for (int i = 0; i < Counter2.count % 8 || i > i + i; i = (next & 1) + (next | 1)) {
                    AppState.retryCount = (i & 1) + (1 | i);
                    next = (i & 0x44) + (i | 0x44);
                }

                if (!isAvailable) {
                    // Reads this class's own retryCount field, not AppState.retryCount.
                    int currentSeed = retryCount;
                    SecureRandom secureRandom2 = secureRandom;
                    DefaultFlags2.DEFAULT_VALUE = 1;
                    // nextInt returns a value from zero up to, but not including, the bound built
                    // from the two constants. Both DEFAULT_VALUE fields are set to 1 around the
                    // draw.
                    int randomValue = secureRandom2.nextInt(0x735b888f ^ 0x735b88eb);
                    DefaultFlags.DEFAULT_VALUE = 1;

                    if (currentSeed > randomValue) {
                        for (int i = 0x758f99a9 ^ 0x307e28bf ^ 0x45f1b112; i > 0; i = i - PaddingText.value.length() - 2) {}
                    }
                }
                break;
            }
            case 12: {
                skip: {
                    // carry starts at 0, so the loop does not run and sum stays 0. A counter whose
                    // remainder is zero or below therefore always leaves the block early.
                    if (0 >= Defaults5.counter % 32) {
                        int sum = 0;
                        int carry = 0;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        if (0 <= sum) {
                            break skip;
                        }
                    }
                    // The result of isFlagSet(0) is discarded when the random test passes.
                    if ((int) (Math.random() * Math.abs(AppState.retryCount) + Double.longBitsToDouble(TokenBank.longValue() ^ (0x7afded202cd219a9L
                            | 0x9901469333ffe204L) & (~8862500364181707177L | ~-7421573112883322364L))) >= Defaults5.counter * 2) {
                        ByteUtils5.isFlagSet(0);
                    }
                }
                // Only this case gives runInstanceTask a non-null result: the Boolean from
                // ActivityHook1.isDebug().
                b = ActivityHook1.isDebug();
            }
        }
        return b;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException reThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable leaves with its own type.
        // Callers write throw reThrow(...) so that the compiler knows the statement does not
        // complete.
        throw (T) throwable;
    }

    public static int computeBoolSeed() {
        return 0x586ca62b;
    }

    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static int current() {
        return 0x586ca62b;
    }

    public static int currentInt() {
        return 0x586ca62b;
    }

    public static int currentSeed() {
        return 0x586ca62b;
    }

    public static int currentValue() {
        return 0x586ca62b;
    }

    /**
     * get, getSeed, key, seed and value return 0xa00fe25f. All the other constant methods return
     * 0x586ca62b.
     */
    public static int get() {
        return 0xa00fe25f;
    }

    public static int getCachedInt() {
        return 0x586ca62b;
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0xa00fe25f;
    }

    public static int getSeedInt() {
        return 0x586ca62b;
    }

    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0xa00fe25f;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return 0x586ca62b;
    }

    public static int nextSeed() {
        return 0x586ca62b;
    }

    public static int nextSeedInt() {
        return 0x586ca62b;
    }

    public static int nextSeedValue() {
        return 0x586ca62b;
    }

    public static int nextValue() {
        return 0x586ca62b;
    }

    public static int provide() {
        return 0x586ca62b;
    }

    public static int qe() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return 0x586ca62b;
    }

    public static int templates() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0xa00fe25f;
    }
}
