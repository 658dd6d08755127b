/*
 * Creates notification channels for a wrapped Context and hands out notification builders and the
 * system notification manager. It also offers static helpers that check whether notifications or a
 * single channel are enabled, send an Intent that names a channel, and show dialogs about the
 * notification setting. Each public method passes a fixed numeric id to one of two dispatchers:
 * dispatch for instance work and dispatchStatic for static work. Each dispatcher's switch picks a
 * case from the remainder of that id. Channel ids and names, reflected class and method names,
 * intent actions and extra keys are all rebuilt at run time from encoded strings with keys mixed
 * from seed providers. Some static cases call back into other static helpers, and the constructor
 * reaches the lazily filled notificationManager field through getNotificationManager.
 */
package app.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * Extends ContextWrapper so that the getSystemService and getApplicationContext calls inside
 * dispatch resolve against the Context given to the constructor.
 */
public class NotificationHelper2 extends ContextWrapper {
    /**
     * These five constants are assigned only in the static initializer at the end of the class,
     * each from a string rebuilt with keys read from seed providers when the class loads.
     */
    public static final String FEEDBACK;
    public static final String DEFAULT;
    public static final String PAYMENT;
    public static final String START;
    public static final String STATUS;
    /**
     * Cached system notification manager. It is null until the first dispatch call that reaches
     * case 5, which fills it once and returns it on every later call. Because it is public, any
     * code may replace it, and later lookups return whatever it holds.
     */
    public NotificationManager notificationManager;

    /**
     * Registers two notification channels while the object is built, so notifications posted
     * through this wrapper have channels to target.
     */
    public NotificationHelper2(Context base) {
        super(base);
        int seed = SecureSeed.randomInt();
        // 20084 is 0x4e74, so (~c & s) | (~s & c) equals s ^ 0x4e74. This XOR shape recurs with
        // other constants throughout the class.
        short key = (short) (~20084 & seed | ~seed & 0x4e74);
        // One int slot per source character. index counts the slots filled so far.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            // A strategy is picked per code point, so measure and transform may differ from one
            // character to the next.
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // (key & index) + (key | index) equals key + index, so each slot gets transform(key +
            // index + measured). For key 3 and index 2 the offset is (3 & 2) + (3 | 2) = 2 + 3 =
            // 5.
            codes[index] = strategy.transform((key & index) + (key | index) + strategy.measure(code));
            index++;
        }
        // String(int[], offset, count) builds the text from code points. index equals the number
        // of characters read, so only filled slots are used.
        String channelName = new String(codes, 0, index);
        int seed2 = SecureSeed.randomInt();
        String channelId = MaskCipher.decode("",
                (short) (~7901 & seed2 | ~seed2 & 0x1edd));
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, which lets notifications on this
        // channel appear on screen.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 4);
        // This first channel is silent: vibration is off and setSound(null, null) removes the
        // sound. The second channel below vibrates and keeps the default sound.
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        // Visibility 1 is Notification.VISIBILITY_PUBLIC, so the full content shows on the lock
        // screen.
        notificationChannel.setLockscreenVisibility(1);
        // getNotificationManager goes through dispatch, which fills the cached field on first use.
        getNotificationManager().createNotificationChannel(notificationChannel);
        int seed3 = MersenneRandom.nextInt();
        // -29121 is the 32-bit form of 0xffff8e3f, so (s | c) & (~s | ~c) reduces to s ^
        // 0xffff8e3f before narrowing to short.
        short key2 = (short) ((seed3 | 0xffff8e3f) & (~seed3 | ~-29121));
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffbba6);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // The key and the index are subtracted from the measured value. key3 is then added
            // back through (a & b) + (a | b), so transform receives measured - (key2 + index2) +
            // key3.
            int shifted = strategy.measure(code) - (key2 + index2);
            codes2[index2] = strategy.transform((shifted & key3) + (shifted | key3));
            // (i & 1) + (i | 1) is i + 1. For i = 4 it gives 0 + 5 = 5.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String channelName2 = new String(codes2, 0, index2);
        // Both keys come from SeedGenerator.getCachedInt. 15669 is 0x3d35, so the second key is
        // seed4 ^ 0x3d35.
        short key4 = (short) (SeedGenerator.getCachedInt() ^ 0x36a4);
        int seed4 = SeedGenerator.getCachedInt();
        String channelId2 = MixCipher.decode("", key4,
                (short) ((seed4 | 0x3d35) & (~seed4 | ~15669)));
        NotificationChannel notificationChannel2 = new NotificationChannel(channelId2, channelName2, 4);
        // Unlike the first channel, this one vibrates and keeps the channel's default sound.
        notificationChannel2.enableVibration(true);
        notificationChannel2.setLockscreenVisibility(1);
        getNotificationManager().createNotificationChannel(notificationChannel2);
    }

    // Runs the instance operation selected by the given call id.
    private Object dispatch(int id, Object... args) {
        // Stays null for cases 1 and 2, so only cases 3, 4 and 5 return a value. Unmatched ids
        // return null directly.
        Object result = null;
        // The case comes from the remainder of id divided by 0x586c8949 XOR a MersenneRandom
        // value, so which public method reaches which case depends on that value. No case reads
        // args, so extra arguments passed through invokeMethod have no effect.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    int seed = SeedGenerator.getCachedInt();
                    // 31403 is 0x7aab, so key is seed ^ 0x7aab. step scales the index term in the
                    // mix below.
                    short key = (short) (~31403 & seed | ~seed & 0x7aab);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x14cd);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // Because + binds tighter than ^, this computes table[index mod length] ^
                        // (2·key + index·step) and then adds the measured value. The modulo makes
                        // the table wrap, so a string of any length works.
                        codes[index] = strategy.transform((ShortTable.values[index % ShortTable.values.length] ^ key + key + index * step) + measured);
                        int carry = 1;
                        // Ripple-carry loop that adds 1 to index. For index 3 it gives sum 2 with
                        // carry 2, then sum 0 with carry 4, then 4 with carry 0.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String channelName = new String(codes, 0, index);
                    String channelId = StepCipher.decode("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x195d));
                    // Same silent, high-importance, public-visibility setup as the constructor's
                    // first channel, but with separately decoded id and name.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 4);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setLockscreenVisibility(1);
                    getNotificationManager().createNotificationChannel(notificationChannel);
                    break;
                }
            case 2:
                {
                    int seed = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    // The name is decoded with two seed-derived keys. 0x6363 is 25443 and 0x6922
                    // is 26914, so both keys reduce to the seed XORed with that constant.
                    String channelName = PairCipher.decode("", (short) ((seed | 0x6363) & (~seed | ~25443)),
                            (short) (~26914 & seed2 | ~seed2 & 0x6922));
                    int value = RegisterBank.getValue();
                    String channelId = OffsetCipher.decode("",
                            (short) ((value | 0x5d77) & (~value | ~23927)));
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 4);
                    // Matches the constructor's second channel: vibration on and default sound.
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLockscreenVisibility(1);
                    getNotificationManager().createNotificationChannel(notificationChannel);
                    break;
                }
            case 3:
                {
                    // The builder is tied to the application context rather than this wrapper. It
                    // targets the decoded channel id, which must name a channel already created
                    // for posted notifications to be shown.
                    Context applicationContext = getApplicationContext();
                    int seed = SeedProviderT.getSeedValue();
                    String channelId = MixCipher.unmask("",
                            (short) ((seed | 0xffffb3c2) & (~seed | ~-19518)), (short) (SeedProviderT.getSeedValue() ^ 0xffff8975));
                    result = new NotificationCompat.Builder(applicationContext, channelId);
                    break;
                }
            case 4:
                {
                    Context applicationContext = getApplicationContext();
                    int seed = MersenneRandom.nextInt();
                    // -10128 is the 32-bit form of 0xffffd870, so key is seed ^ 0xffffd870.
                    short key = (short) ((seed | 0xffffd870) & (~seed | ~-10128));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // shift starts as key, and the loop adds index bit by bit, so transform
                        // receives measured - (key + index).
                        int shift = key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(measured - shift);
                        index++;
                    }
                    String channelId = new String(codes, 0, index);
                    result = new NotificationCompat.Builder(applicationContext, channelId);
                    break;
                }
            case 5:
                // Lazy lookup: only a call that finds the field null reaches getSystemService, and
                // later calls return the cached value.
                if (this.notificationManager == null) {
                    short key = (short) (DispatchSeed.getSeedValue() ^ 0xffffc8d8);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The three addition loops build key + key + key + index. For key 2 and
                        // index 1, shift goes 2, 4, 6, then 7, and measured - 7 is transformed.
                        int shift = key;
                        int addend = key;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        int addend2 = key;
                        while (addend2 != 0) {
                            int sum = shift ^ addend2;
                            addend2 = (shift & addend2) << 1;
                            shift = sum;
                        }
                        int addend3 = index;
                        while (addend3 != 0) {
                            int sum = shift ^ addend3;
                            addend3 = (shift & addend3) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(measured - shift);
                        index = (index & 1) + (index | 1);
                    }
                    // getSystemService returns Object, hence the cast. The decoded name chooses
                    // which system service comes back.
                    this.notificationManager = (NotificationManager) getSystemService(new String(codes, 0, index));
                }
                // The same field is returned whether it was just filled or already cached.
                result = this.notificationManager;
                break;
            default:
                return null;
        }
        return result;
    }

    // Runs the static operation selected by the given call id.
    public static Object dispatchStatic(int id, Object... args) {
        // Any Throwable from a case, including checked ones unwrapped from reflection, is passed
        // on unchanged through rethrow.
        try {
            // Only case 8 assigns a non-null value. Every other case leaves result null, so the
            // wrappers that expect Unit receive null.
            Boolean result = null;
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8:
                    {
                        // args[0] must be a Context. args[1] may be null or empty, and either one
                        // takes the else branch below.
                        Context context = (Context) args[0];
                        String channelId = (String) args[1];
                        boolean enabled;
                        // With a channel id, the answer depends on that channel's importance.
                        // Without one, the app-wide setting from NotificationManagerCompat is
                        // used.
                        if (!TextUtils.isEmpty(channelId)) {
                            int seed = DispatchSeed.getSeedValue();
                            String serviceName = BlendCipher.decode("",
                                    (short) ((seed | 0xffffba99) & (~seed | ~-17767)), (short) (DispatchSeed.getSeedValue() ^ 0xffffa06c));
                            short key = (short) (SeedGenerator.getCachedInt() ^ 0x57c1);
                            int seed2 = SeedGenerator.getCachedInt();
                            // 29384 is 0x72c8, so step is seed2 ^ 0x72c8.
                            short step = (short) ((seed2 | 0x72c8) & (~seed2 | ~29384));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                short tableValue = ShortTable.values[index % ShortTable.values.length];
                                // (key & key) + (key | key) is 2·key, and the loop then adds
                                // index·step. The result is XORed with the wrapping table entry
                                // through (a | b) & (~a | ~b), and the measured value is added
                                // through (a & b) + (a | b).
                                int shift = (key & key) + (key | key);
                                int addend = index * step;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                                codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            // The system service is fetched by reflection: a class and a
                            // one-parameter method are resolved by decoded names and invoked on
                            // context with serviceName. Lookup failures reach the outer catch and
                            // are rethrown.
                            Class<?> contextClass = Class.forName(new String(codes, 0, index));
                            Class[] parameterTypes = new Class[1];
                            int seed3 = SeedGenerator.getCachedInt();
                            parameterTypes[0] = Class.forName(StepCipher.decode("",
                                    (short) ((seed3 | 0x25b3) & (~seed3 | ~9651))));
                            Object[] arguments = {serviceName};
                            int seed4 = MersenneRandom.nextInt();
                            // -22090 is the 32-bit form of 0xffffa9b6, so key2 is seed4 ^
                            // 0xffffa9b6.
                            short key2 = (short) ((seed4 | 0xffffa9b6) & (~seed4 | ~-22090));
                            short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc67d);
                            int[] codes2 = new int[""
                                    .length()];
                            StringCursor cursor2 = new StringCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int code = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // Adds key2, index2 and the measured value, then adds key3 through
                                // (a & b) + (a | b).
                                int shifted = key2 + index2 + strategy.measure(code);
                                codes2[index2] = strategy.transform((shifted & key3) + (shifted | key3));
                                index2++;
                            }
                            Method method = contextClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                            Object service;
                            try {
                                method.setAccessible(true);
                                service = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Importance 0 is IMPORTANCE_NONE, meaning the user blocked the
                            // channel, and any other level counts as enabled. For an id that was
                            // never created, getNotificationChannel returns null and this line
                            // throws.
                            enabled = ((NotificationManager) service).getNotificationChannel(channelId).getImportance() != 0;
                        } else {
                            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
                        }
                        result = enabled;
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        String channelId = (String) args[1];
                        Intent intent = new Intent();
                        // Only null takes the else branch here, unlike case 8, so an empty channel
                        // id still gets the channel action and extra.
                        if (channelId != null) {
                            intent.setAction(OffsetCipher.decode("",
                                    (short) (SeedProviderT.getSeedValue() ^ 0xffffbb24)));
                            short key = (short) (MaskProvider.getMask() ^ 0xfffff9a0);
                            int mask = MaskProvider.getMask();
                            // ~-3829 is 3828, which is 0xef4, so this is (0xef4 & m) | (~m &
                            // ~0xef4), that is ~(m ^ 0xef4).
                            short key2 = (short) (~-3829 & mask | ~mask & ~0xef4);
                            int[] codes = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // (key & index) + (key | index) is key + index, so each slot gets
                                // transform(measured + key + index - key2).
                                codes[index] = strategy.transform((key & index) + (key | index) + strategy.measure(code) - key2);
                                index = (index & 1) + (index | 1);
                            }
                            intent.putExtra(new String(codes, 0, index), channelId);
                        } else {
                            int mask = MaskProvider.getMask();
                            intent.setAction(StepCipher.unmask("",
                                    (short) (~-2675 & mask | ~mask & ~0xa72)));
                        }
                        // Both branches then add a second extra, whose value comes from a
                        // no-argument method called by reflection on context.
                        int value = RegisterBank.getValue();
                        short key3 = (short) (~10200 & value | ~value & 0x27d8);
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // shift doubles key3, total is 3·key3, and (total & i) + (total | i)
                            // adds the index. So measured - (3·key3 + index2) is transformed,
                            // which for key3 1 and index 2 is measured - 5.
                            int shift = key3;
                            int addend = key3;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            int total = shift + key3;
                            codes2[index2] = strategy.transform(measured - ((total & index2) + (total | index2)));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        String extraName = new String(codes2, 0, index2);
                        int seed = DispatchSeed.getSeedValue();
                        short key4 = (short) (~-12165 & seed | ~seed & ~0x2f84);
                        int[] codes3 = new int[""
                                .length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int code = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            int shift = key4;
                            int addend = key4;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // total is 2·key4 + index3. The loop below adds the measured value
                            // without using +, so transform receives the full sum.
                            int total = (shift & index3) + (shift | index3);
                            while (measured != 0) {
                                int sum = total ^ measured;
                                measured = (total & measured) << 1;
                                total = sum;
                            }
                            codes3[index3] = strategy.transform(total);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index3 ^ carry;
                                carry = (index3 & carry) << 1;
                                index3 = sum;
                            }
                        }
                        // A no-argument method is resolved on the decoded class and called on
                        // context. Its result is cast to String for the extra, so it must return a
                        // String or null.
                        Class<?> contextClass = Class.forName(new String(codes3, 0, index3));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int seed2 = DispatchSeed.getSeedValue();
                        Method method = contextClass.getMethod(TableCipher.decodeWithKey("",
                                (short) ((seed2 | 0xffff92db) & (~seed2 | ~-27941)), (short) (DispatchSeed.getSeedValue() ^ 0xffffbb5a)), parameterTypes);
                        Object extraValue;
                        try {
                            method.setAccessible(true);
                            extraValue = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        intent.putExtra(extraName, (String) extraValue);
                        // The intent is handed to a one-parameter method resolved by reflection on
                        // another decoded class and invoked on context. parameterTypes2 holds that
                        // parameter's decoded class and arguments2 holds the intent.
                        Class<?> launcherClass = Class.forName(ShiftCipher.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xfffff38a), (short) (MersenneRandom.nextInt() ^ 0xffff8880)));
                        Class[] parameterTypes2 = new Class[1];
                        int seed3 = DispatchSeed.getSeedValue();
                        short key5 = (short) (~-246 & seed3 | ~seed3 & ~0xf5);
                        int[] codes4 = new int["".length()];
                        StringCursor cursor4 = new StringCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int code = cursor4.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // (k | i) & (~k | ~i) is k ^ i, which is then added to the measured
                            // value.
                            int mixed = (key5 | index4) & (~key5 | ~index4);
                            codes4[index4] = strategy.transform((mixed & measured) + (mixed | measured));
                            index4 = (index4 & 1) + (index4 | 1);
                        }
                        parameterTypes2[0] = Class.forName(new String(codes4, 0, index4));
                        Object[] arguments2 = {intent};
                        short key6 = (short) (SecureSeed.randomInt() ^ 0x3edf);
                        int[] codes5 = new int["".length()];
                        StringCursor cursor5 = new StringCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int code = cursor5.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short tableValue = ShortTable.values[index5 % ShortTable.values.length];
                            int shift = key6;
                            int addend = key6;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // total is 2·key6 + index5. It is XORed with the wrapping table entry,
                            // and the measured value is added.
                            int total = (shift & index5) + (shift | index5);
                            codes5[index5] = strategy.transform(((tableValue | total) & (~tableValue | ~total)) + measured);
                            index5 = (index5 & 1) + (index5 | 1);
                        }
                        Method method2 = launcherClass.getMethod(new String(codes5, 0, index5), parameterTypes2);
                        try {
                            method2.setAccessible(true);
                            method2.invoke(context, arguments2);
                            // After a successful invoke, result stays null. This break leaves the
                            // switch from inside the try.
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case 10:
                    {
                        // Passes a null channel id to openChannelSettings, asking for the setting
                        // without naming a channel.
                        Activity activity = (Activity) args[0];
                        result = null;
                        openChannelSettings(activity, null);
                        break;
                    }
                case 11:
                    {
                        // Identical to the previous case.
                        Activity activity = (Activity) args[0];
                        result = null;
                        openChannelSettings(activity, null);
                        break;
                    }
                case 12:
                    ((Activity) args[0]).finish();
                    result = null;
                    break;
                case 13:
                    {
                        Activity activity = (Activity) args[0];
                        try {
                            // The dialog appears only when the app-wide check (null channel id)
                            // reports notifications off. Its texts come from string resources, and
                            // its listener wraps the activity.
                            if (!areNotificationsEnabled(activity, null)) {
                                PaycoAlertDialog.createFull(activity, activity.getString(ResourceIds6.string.system_push_off_dialog_title), null, true,
                                        activity.getString(ResourceIds6.string.settings), activity.getString(ResourceIds6.string.cancel),
                                        null, new DialogSettingsListener(activity), null);
                            }
                            break;
                        } catch (Exception e) {
                            int value = RegisterBank.getValue();
                            short key = (short) ((value | 0x6c91) & (~value | ~27793));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // (k & k) + (k | k) is 2·k, so each slot gets transform(measured -
                                // (2·key + index)).
                                codes[index] = strategy.transform(strategy.measure(code) - ((key & key) + (key | key) + index));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            ErrorReporter4.logException(new String(codes, 0, index), NeloThrowableEnum.PAYCO, e);
                            break;
                        }
                    }
                case 14:
                    {
                        Activity activity = (Activity) args[0];
                        ((Boolean) args[1]).booleanValue();
                        Exception error;
                        // Labeled block: an unlabeled break inside it leaves the whole switch,
                        // while break showDialog jumps to the logging after the block with error
                        // set.
                        showDialog: {
                            try {
                                // When notifications are already on there is nothing to show, and
                                // break leaves the switch, not just the block.
                                if (areNotificationsEnabled(activity, null)) {
                                    break;
                                }
                            } catch (Exception e) {
                                error = e;
                                break showDialog;
                            }
                            // Title, message and both button labels are decoded at run time from
                            // seeds.
                            String title = RotateCipher.unmask("",
                                    (short) (SecureSeed.randomInt() ^ 0x5c76));
                            int seed = DispatchSeed.getSeedValue();
                            String message = MaskCipher.decode("",
                                    (short) (~-28061 & seed | ~seed & ~0x6d9c));
                            int seed2 = MersenneRandom.nextInt();
                            String positiveLabel = BlendCipher.unmask("", (short) (~-21783 & seed2 | ~seed2 & ~0x5516),
                                    (short) (MersenneRandom.nextInt() ^ 0xfffffafc));
                            short key = (short) (SeedProviderT.getSeedValue() ^ 0xffff9679);
                            int seed3 = SeedProviderT.getSeedValue();
                            String negativeLabel = MixCipher.decode("", key, (short) ((seed3 | 0xffffcb7c) & (~seed3 | ~-13444)));
                            try {
                                // The positive and negative listeners each wrap the activity.
                                // Reaching the break means the dialog was built and nothing is
                                // logged.
                                PaycoAlertDialog.createFull(activity, title, message, false, positiveLabel, negativeLabel, null, new ActivityInvoker3(activity), new DialogNegativeListener(activity));
                                break;
                            } catch (Exception e) {
                                // Falling out of the block with error set leads to the logging
                                // below.
                                error = e;
                            }
                        }
                        // Reached only when the check or the dialog build threw. The exception is
                        // logged and the case returns null.
                        int seed = SeedProviderT.getSeedValue();
                        int seed2 = SeedProviderT.getSeedValue();
                        ErrorReporter4.logException(BlendCipher.decode("", (short) (~-16440 & seed | ~seed & ~0x4037),
                                (short) (~-719 & seed2 | ~seed2 & ~0x2ce)), NeloThrowableEnum.PAYCO, error);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws. Writing throw here only tells the compiler that the method
            // does not fall through.
            throw rethrow(thrown);
        }
    }

    /**
     * Each static wrapper passes a fixed id and its arguments to dispatchStatic. The id matters
     * only through its remainder in the switch.
     */
    public static Unit showPushOffDialog(Activity activity) {
        return (Unit) dispatchStatic(958281, activity);
    }

    public static void openNotificationSettings(Activity activity) {
        dispatchStatic(849113, activity);
    }

    public static void showPermissionDialog(Activity activity, boolean z) {
        dispatchStatic(97054, activity, Boolean.valueOf(z));
    }

    public static void openChannelSettings(Context context, String str) {
        dispatchStatic(60659, context, str);
    }

    /**
     * Unboxes the Boolean that dispatchStatic returns.
     */
    public static boolean areNotificationsEnabled(Context context, String str) {
        return ((Boolean) dispatchStatic(448818, context, str)).booleanValue();
    }

    public static Unit showPermissionRationale(Activity activity) {
        return (Unit) dispatchStatic(436692, activity);
    }

    public static Unit requestNotificationPermission(Activity activity) {
        return (Unit) dispatchStatic(946150, activity);
    }

    /**
     * The instance wrappers likewise pass fixed ids to dispatch and cast its Object result where
     * they return one.
     */
    public NotificationCompat.Builder getBuilder() {
        return (NotificationCompat.Builder) dispatch(739934);
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) dispatch(436685);
    }

    public void createChannels() {
        dispatch(1006791);
    }

    public void createChannelsFeedback() {
        dispatch(109172);
    }

    public NotificationCompat.Builder getSecondBuilder() {
        return (NotificationCompat.Builder) dispatch(1018923);
    }

    /**
     * Exposes dispatch directly. Any id is accepted, and ids that match no case return null.
     */
    public Object invokeMethod(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable is thrown as is. This lets
        // checked exceptions leave dispatchStatic without a throws clause.
        throw (T) thrown;
    }

    // Decodes the constant keys when the class is loaded.
    static {
        // Runs once when the class loads, before any instance exists. Each constant is rebuilt
        // from an encoded string with keys that mix constants with seed provider values.
        int mask = (0x4d6d0795 | 0xb292f05c) & (~1298990997 | ~-1298993060);
        short key = (short) (SeedProviderT.getSeedValue() ^ (0x292ff459 ^ 0xa592189 ^ 0xdc895154));
        int seed = SeedProviderT.getSeedValue();
        // (~m & s) | (~s & m) is s ^ m, so step is the seed XORed with mask.
        short step = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int offset = index * step;
            // Each slot gets transform(measured - ((index·step) ^ key)), because (o | k) & (~o |
            // ~k) is o ^ k.
            codes[index] = strategy.transform(measured - ((offset | key) & (~offset | ~key)));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        FEEDBACK = new String(codes, 0, index);
        int mask2 = 0x1e58e60b ^ 0xe1a72f1c;
        int seed2 = DispatchSeed.getSeedValue();
        // Both keys use the XOR shape: seed2 ^ mask2, and a second seed XORed with a constant
        // built by chained XOR.
        DEFAULT = ShiftCipher.decode("", (short) (~mask2 & seed2 | ~seed2 & mask2),
                (short) (DispatchSeed.getSeedValue() ^ (0x26794036 ^ 0x5cd7d376 ^ 0x85517fc9)));
        int seed3 = SecureSeed.randomInt();
        int mask3 = (0x7292f49f | 0xdf07ed5d) & (~1922233503 | ~-553128611);
        // mixed is seed3 ^ mask3. It is XORed again with a MaskSource value to form the single key
        // for PAYMENT.
        int mixed = ~mask3 & seed3 | ~seed3 & mask3;
        int seed4 = MaskSource.getMask();
        PAYMENT = RotateCipher.decode("", (short) ((seed4 | mixed) & (~seed4 | ~mixed)));
        int seed5 = MaskProvider.getMask();
        // -1226610111 is the 32-bit form of 0xb6e36a41, so mask4 is seed5 ^ 0xb6e36a41, and key2
        // is seed6 ^ mask4.
        int mask4 = (seed5 | 0xb6e36a41) & (~seed5 | ~-1226610111);
        int seed6 = MaskProvider.getMask();
        short key2 = (short) (~mask4 & seed6 | ~seed6 & mask4);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            int shift = key2;
            int addend = key2;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // total is 2·key2 + index2. It is XORed with the wrapping table entry, and the
            // measured value is added.
            int total = shift + index2;
            codes2[index2] = strategy.transform(((tableValue | total) & (~tableValue | ~total)) + measured);
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        START = new String(codes2, 0, index2);
        int mask5 = 0xd11e6e6 ^ 0x4a4450a0;
        // STATUS is decoded in one call with a key made from a MaskProvider value XORed with a
        // constant.
        STATUS = TableCipher.decode("",
                (short) (MaskProvider.getMask() ^ (~-1196805402 & mask5 | ~mask5 & 0xb8aa32e6)));
    }
}
