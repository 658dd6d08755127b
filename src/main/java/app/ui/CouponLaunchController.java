/*
 * Chooses which screen to open from a server response and shows an error toast where one is
 * needed. onEventStart, onEventEnd and dispatch all go through handleAction, whose switch first
 * reduces the action code by a runtime divisor. One case opens the welcome screen, or passes a
 * new-task main screen intent to a reflectively resolved method, and shows a network error toast.
 * The other parses the body into a PaycoAppAvailableFeature and opens the meal ticket home, or
 * opens the company authentication bridge with an error toast. On any Exception it falls back to
 * the first case's navigation with an unknown-error toast. Each launch uses context while it is a
 * live Activity and otherwise uses appContext.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity;
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Holds two contexts because launches differ: context is used only after it passes the
 * live-Activity check, while appContext is the fallback launcher that needs new-task flags and is
 * also the receiver of every reflective call and toast.
 */
public class CouponLaunchController extends BaseEventHandler {
    /**
     * Preferred launch context; each branch checks that it is an Activity and that
     * ActivityStateChecker.isAlive accepts it before starting anything from it.
     */
    public final Context context;
    /**
     * Read only in the meal ticket branch that launches from a live Activity, where it adds the
     * clear-top flags.
     */
    public final boolean clearTop;
    public final Context appContext;

    public CouponLaunchController(Context context, boolean clearTop, Context appContext) {
        super();
        this.context = context;
        this.clearTop = clearTop;
        this.appContext = appContext;
    }

    /**
     * Runs the action for a code and returns null whenever it completes normally; every Throwable,
     * including causes unwrapped from reflective calls, leaves through rethrowUnchecked, so
     * callers need no throws clause.
     */
    private Object handleAction(int code, Object... args) {
        try {
            // The action code is reduced by a runtime value before dispatch
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Taken when the reduced code equals 1; because the divisor comes from
                // MersenneRandom.nextInt, the fixed codes passed by onEventStart and onEventEnd do
                // not by themselves decide the case.
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    Context context = this.context;
                    if (context instanceof Activity && ActivityStateChecker.isAlive((Activity) context)) {
                        // A live Activity opens the welcome screen directly, and no flags are
                        // needed.
                        ActivityLauncher7.openWelcomeScreen(this.context);
                    } else {
                        Intent intent = new Intent(this.appContext, PaycoMainV5Activity.class);
                        // 268468224 is 0x10008000, the Intent.FLAG_ACTIVITY_NEW_TASK and
                        // FLAG_ACTIVITY_CLEAR_TASK bits; starting an activity from a non-Activity
                        // context needs the new-task bit, and clear-task drops the existing stack.
                        intent.addFlags(268468224);
                        Context launchContext = this.appContext;
                        int seedA = RegisterBank.computeIntHash();
                        // The key is seedA ^ 0x7bac, because (a | k) & (~a | ~k) is the XOR of a
                        // and k; the decoder's result is loaded with Class.forName as the receiver
                        // class.
                        Class<?> clazz = Class.forName(PayloadParser.transformStringWithTable("", (short) ((seedA | 0x7bac) & (~seedA | ~31660))));
                        Class[] paramTypes = new Class[1];
                        int seedB = MersenneRandom.nextInt();
                        // The first key is ~(seedB ^ 0x5c25): ~-23590 is 0x5c25, and (k & s) | (~s
                        // & ~k) keeps the bits on which the two agree. The loaded class is the
                        // single parameter type of the reflective method.
                        paramTypes[0] = Class.forName(StringDecoder2.decodeWithKeyB("", (short) (~-23590 & seedB | ~seedB & ~0x5c25), (short) (MersenneRandom.nextInt() ^ 0xffffe314)));
                        Object[] invokeArgs = {intent};
                        // The short cast keeps the low 16 bits of the XOR, and they are
                        // sign-extended when the key is widened back to int in the loop.
                        short key = (short) (SeedProviderT.getSeed() ^ 0xffffbf7e);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int len = 0;
                        // Decode the method name at runtime
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            // Each character is shifted down by key + len, since (key & len) +
                            // (key | len) equals key + len; key 5 at position 3 subtracts 8 from
                            // the measured value.
                            chars[len] = strategy.transform(strategy.measure(cp) - ((key & len) + (key | len)));
                            // The carry loop adds 1 to len with only XOR, AND and shift: len 3
                            // gives sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving
                            // 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = len ^ carry;
                                carry = (len & carry) << 1;
                                len = sum;
                            }
                        }
                        // len counts the characters written, so only the filled prefix of chars
                        // becomes the method name.
                        Method method = clazz.getMethod(new String(chars, 0, len), paramTypes);
                        try {
                            method.setAccessible(true);
                            // launchContext is the receiver and the intent is the only argument,
                            // matching the one parameter type resolved above.
                            method.invoke(launchContext, invokeArgs);
                        } catch (InvocationTargetException ex) {
                            // Unwrapping lets the outer catch rethrow the invoked method's own
                            // exception instead of the reflection wrapper.
                            throw ex.getCause();
                        }
                    }
                    // Runs after either path above: a no-argument method is invoked on appContext,
                    // and its result is used as Resources to build the toast text.
                    Context launchContext = this.appContext;
                    int seedC = MersenneRandom.nextInt();
                    // The key is seedC ^ 0xca2d in 16 bits, because -13779 and 0xffffca2d are the
                    // same int, so the two masks form an XOR.
                    Class<?> clazz = Class.forName(PayloadParser.transformString("", (short) ((seedC | 0xffffca2d) & (~seedC | ~-13779))));
                    Class[] paramTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x32a0);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int len = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                        int measured = strategy.measure(cp);
                        // (key & key) + (key | key) is key + key, so each character starts from
                        // twice the key, and the two loops then add the position and the measured
                        // value; key 2 at position 1 with measured 100 gives 105.
                        int carry = (key & key) + (key | key);
                        int sum0 = len;
                        while (sum0 != 0) {
                            int sum = carry ^ sum0;
                            sum0 = (carry & sum0) << 1;
                            carry = sum;
                        }
                        while (measured != 0) {
                            int sum = carry ^ measured;
                            measured = (carry & measured) << 1;
                            carry = sum;
                        }
                        chars[len] = strategy.transform(carry);
                        len++;
                    }
                    Method method = clazz.getMethod(new String(chars, 0, len), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The result is cast to Resources below, so a method that returns anything
                        // else raises ClassCastException, which the outer catch rethrows.
                        result = method.invoke(launchContext, invokeArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(launchContext, ((Resources) result).getString(ResourceIds6.string.common_error_network), 1).show();
                    break;
                }
                // Every path through this case ends in break, so it does not fall into default.
                case 2: {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    // Any Exception in parsing, casting, class or method lookup, or an unwrapped
                    // cause from an invoke lands in the catch below; Errors bypass it and reach
                    // the outer catch.
                    try {
                        // AvailableFeatureTypeToken2 supplies the generic Type that
                        // JsonUtils3.fromJson12 uses to read the body into an ApiResponse3.
                        Type type = new AvailableFeatureTypeToken2(this).getType();
                        // A result of any other class makes this cast throw, and the catch
                        // fallback runs.
                        PaycoAppAvailableFeature feature = (PaycoAppAvailableFeature) ((ApiResponse3) JsonUtils3.fromJson12(response2.body, type)).result;
                        if (feature != null) {
                            if (feature.isMealTicketAvailable()) {
                                Context context2 = this.context;
                                if (context2 instanceof Activity && ActivityStateChecker.isAlive((Activity) context2)) {
                                    Intent intent2 = MealTicketHomeActivity.createIntent(this.context);
                                    // 603979776 is 0x24000000, the FLAG_ACTIVITY_CLEAR_TOP and
                                    // FLAG_ACTIVITY_SINGLE_TOP bits, so an existing meal ticket
                                    // home instance is reused instead of stacking a new one.
                                    if (this.clearTop) {
                                        intent2.addFlags(603979776);
                                    }
                                    Context launchContext2 = this.context;
                                    int seedD = SeedSource.getSeedInt();
                                    int seedE = SeedSource.getSeedInt();
                                    // The first key is ~(seedD ^ 0x4e87) and the second is seedE ^
                                    // 0xd4bf, since -11073 has 0xd4bf as its low 16 bits.
                                    Class<?> clazz2 = Class.forName(DualKeyDecoder.decodeStringWithKey("", (short) (~-20104 & seedD | ~seedD & ~0x4e87), (short) ((seedE | 0xffffd4bf) & (~seedE | ~-11073))));
                                    Class[] paramTypes2 = new Class[1];
                                    short key2 = (short) (SeedProviderT.getSeed() ^ 0xffffd9f7);
                                    short key3 = (short) (SeedProviderT.getSeed() ^ 0xffff859f);
                                    int[] chars2 = new int["".length()];
                                    StringCursor cursor2 = new StringCursor("");
                                    int len2 = 0;
                                    while (cursor2.hasNext()) {
                                        int cp2 = cursor2.nextChar();
                                        ShiftStrategy strategy2 = ShiftStrategy.forCode(cp2);
                                        // Each character is shifted down by key2 + position +
                                        // key3; keys 10 and 20 at position 2 subtract 32.
                                        chars2[len2] = strategy2.transform(strategy2.measure(cp2) - (key2 + len2) - key3);
                                        // (len2 & 1) + (len2 | 1) equals len2 + 1, one step per
                                        // character.
                                        len2 = (len2 & 1) + (len2 | 1);
                                    }
                                    paramTypes2[0] = Class.forName(new String(chars2, 0, len2));
                                    Object[] invokeArgs2 = {intent2};
                                    short key4 = (short) (KeySeed.value() ^ 0xffffb7be);
                                    int[] chars3 = new int["".length()];
                                    StringCursor cursor3 = new StringCursor("");
                                    int len3 = 0;
                                    while (cursor3.hasNext()) {
                                        int cp3 = cursor3.nextChar();
                                        ShiftStrategy strategy3 = ShiftStrategy.forCode(cp3);
                                        // Here the shift is key4 XOR the position, and it is
                                        // added: key4 6 at position 3 adds 5.
                                        chars3[len3] = strategy3.transform((key4 ^ len3) + strategy3.measure(cp3));
                                        len3++;
                                    }
                                    Method method2 = clazz2.getMethod(new String(chars3, 0, len3), paramTypes2);
                                    try {
                                        method2.setAccessible(true);
                                        method2.invoke(launchContext2, invokeArgs2);
                                    } catch (InvocationTargetException ex2) {
                                        throw ex2.getCause();
                                    }
                                    // The cast holds because this block runs only after the
                                    // Activity check above.
                                    ActivityLauncher7.applyActivityTransition((Activity) this.context);
                                    // break leaves the switch and skips the appContext path that
                                    // follows.
                                    break;
                                }
                                // No live Activity: the meal ticket intent is built from
                                // appContext with the new-task and clear-task bits, and clearTop
                                // is not consulted here.
                                Intent intent3 = MealTicketHomeActivity.createIntent(this.appContext);
                                intent3.addFlags(268468224);
                                Context launchContext3 = this.appContext;
                                int seedF = SeedSource.getSeedInt();
                                // key5 is seedF ^ 0x8a28 in 16 bits.
                                short key5 = (short) ((seedF | 0xffff8a28) & (~seedF | ~-30168));
                                int[] chars4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int len4 = 0;
                                while (cursor4.hasNext()) {
                                    int cp4 = cursor4.nextChar();
                                    ShiftStrategy strategy4 = ShiftStrategy.forCode(cp4);
                                    int measured2 = strategy4.measure(cp4);
                                    // The position indexes ShortTable.values cyclically, so a name
                                    // longer than the table reuses its entries from the start.
                                    short tableValue = ShortTable.values[len4 % ShortTable.values.length];
                                    // The loop adds key5 to itself, giving 2 * key5, and offset
                                    // then adds the position; key5 3 at position 1 gives offset 7,
                                    // and a table entry of 2 makes the shift 2 ^ 7 = 5 added to
                                    // the measured value.
                                    int doubled = key5;
                                    int addend = key5;
                                    while (addend != 0) {
                                        int sum = doubled ^ addend;
                                        addend = (doubled & addend) << 1;
                                        doubled = sum;
                                    }
                                    int offset = (doubled & len4) + (doubled | len4);
                                    chars4[len4] = strategy4.transform(((tableValue | offset) & (~tableValue | ~offset)) + measured2);
                                    int carry2 = 1;
                                    while (carry2 != 0) {
                                        int sum = len4 ^ carry2;
                                        carry2 = (len4 & carry2) << 1;
                                        len4 = sum;
                                    }
                                }
                                Class<?> clazz3 = Class.forName(new String(chars4, 0, len4));
                                Class[] paramTypes3 = new Class[1];
                                int seedG = MersenneRandom.nextInt();
                                // key6 is ~(seedG ^ 0x2307), as ~-8968 is 0x2307.
                                short key6 = (short) (~-8968 & seedG | ~seedG & ~0x2307);
                                int[] chars5 = new int["".length()];
                                StringCursor cursor5 = new StringCursor("");
                                int len5 = 0;
                                while (cursor5.hasNext()) {
                                    int cp5 = cursor5.nextChar();
                                    ShiftStrategy strategy5 = ShiftStrategy.forCode(cp5);
                                    int measured3 = strategy5.measure(cp5);
                                    int doubledKey = key6 + key6;
                                    // Subtracts 2 * key6 plus the position; key6 4 at position 2
                                    // subtracts 10.
                                    chars5[len5] = strategy5.transform(measured3 - ((doubledKey & len5) + (doubledKey | len5)));
                                    int carry3 = 1;
                                    while (carry3 != 0) {
                                        int sum = len5 ^ carry3;
                                        carry3 = (len5 & carry3) << 1;
                                        len5 = sum;
                                    }
                                }
                                paramTypes3[0] = Class.forName(new String(chars5, 0, len5));
                                Object[] invokeArgs3 = {intent3};
                                int seedH = KeyTable.getIntValue();
                                // The key is seedH ^ 0x5e7b, because ~24187 & s | ~s & 0x5e7b is s
                                // XOR 0x5e7b.
                                String methodName = OffsetDecoder.decode("", (short) (~24187 & seedH | ~seedH & 0x5e7b));
                                Method method3 = clazz3.getMethod(methodName, paramTypes3);
                                try {
                                    method3.setAccessible(true);
                                    method3.invoke(launchContext3, invokeArgs3);
                                } catch (InvocationTargetException ex3) {
                                    throw ex3.getCause();
                                }
                                break;
                            }
                            // Meal ticket not available: the company authentication bridge opens
                            // instead, followed by an error toast.
                            Context context3 = this.context;
                            if (context3 instanceof Activity && ActivityStateChecker.isAlive((Activity) context3)) {
                                Context context4 = this.context;
                                AuthBizCompanyBridgeActivity.startAuthActivity(context4, AuthBizCompanyBridgeActivity.createIntent(context4));
                            } else {
                                Intent intent4 = AuthBizCompanyBridgeActivity.createIntent(this.appContext);
                                // Same new-task and clear-task bits as the main screen fallback,
                                // as required when starting from appContext.
                                intent4.addFlags(268468224);
                                AuthBizCompanyBridgeActivity.startAuthActivity(this.appContext, intent4);
                            }
                            Context launchContext4 = this.appContext;
                            // The single key is RegisterBank.computeIntHash() ^ 0x2c4e truncated
                            // to 16 bits.
                            String className = SingleKeyDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x2c4e));
                            Class<?> clazz4 = Class.forName(className);
                            Class[] paramTypes4 = new Class[0];
                            Object[] invokeArgs4 = new Object[0];
                            int seedI = KeyTable.getIntValue();
                            // key7 is seedI ^ 0x748d.
                            short key7 = (short) ((seedI | 0x748d) & (~seedI | ~29837));
                            short key8 = (short) (KeyTable.getIntValue() ^ 0x15f9);
                            int[] chars6 = new int["".length()];
                            StringCursor cursor6 = new StringCursor("");
                            int len6 = 0;
                            while (cursor6.hasNext()) {
                                int cp6 = cursor6.nextChar();
                                ShiftStrategy strategy6 = ShiftStrategy.forCode(cp6);
                                int measured4 = strategy6.measure(cp6);
                                // Starts from key7 and adds the position bit by bit, so each
                                // character is measured - (key7 + position) + key8; key7 5 and
                                // key8 2 at position 1 give measured - 4.
                                int carry4 = key7;
                                int sum02 = len6;
                                while (sum02 != 0) {
                                    int sum = carry4 ^ sum02;
                                    sum02 = (carry4 & sum02) << 1;
                                    carry4 = sum;
                                }
                                chars6[len6] = strategy6.transform(measured4 - carry4 + key8);
                                len6++;
                            }
                            Method method4 = clazz4.getMethod(new String(chars6, 0, len6), paramTypes4);
                            Object result4;
                            try {
                                method4.setAccessible(true);
                                result4 = method4.invoke(launchContext4, invokeArgs4);
                            } catch (InvocationTargetException ex4) {
                                throw ex4.getCause();
                            }
                            // A long toast with the meal ticket bridge error string, shown after
                            // the bridge launch on either path.
                            Toast.makeText(launchContext4, ((Resources) result4).getString(ResourceIds5.string.melaticket_biz_bridge_error_toast), 1).show();
                            break;
                        }
                        // No feature information: fall back to the company authentication screen
                        Context context5 = this.context;
                        if (context5 instanceof Activity && ActivityStateChecker.isAlive((Activity) context5)) {
                            Context context6 = this.context;
                            AuthBizCompanyBridgeActivity.startAuthActivity(context6, AuthBizCompanyBridgeActivity.createIntent(context6));
                        } else {
                            Intent intent5 = AuthBizCompanyBridgeActivity.createIntent(this.appContext);
                            // Only the new-task bit 0x10000000 is set here, unlike the other
                            // appContext launches, so no clear-task bit is set.
                            intent5.addFlags(268435456);
                            AuthBizCompanyBridgeActivity.startAuthActivity(this.appContext, intent5);
                        }
                        Context launchContext5 = this.appContext;
                        short key9 = (short) (SeedProviderT.getSeed() ^ 0xffff99d6);
                        int seedJ = SeedProviderT.getSeed();
                        // The second key is ~(seedJ ^ 0xe87), since ~-3720 is 0xe87.
                        String className2 = StringDecoder2.decodeWithKeyPair("", key9, (short) (~-3720 & seedJ | ~seedJ & ~0xe87));
                        Class<?> clazz5 = Class.forName(className2);
                        Class[] paramTypes5 = new Class[0];
                        Object[] invokeArgs5 = new Object[0];
                        int seedK = SeedGenerator.getCachedInt();
                        int seedL = SeedGenerator.getCachedInt();
                        // The keys are seedK ^ 0x798c and seedL ^ 0xe56, as both mask pairs reduce
                        // to XOR.
                        String methodName2 = PairKeyDecoder.decodeWithKey("", (short) (~31116 & seedK | ~seedK & 0x798c), (short) ((seedL | 0xe56) & (~seedL | ~3670)));
                        Method method5 = clazz5.getMethod(methodName2, paramTypes5);
                        Object result5;
                        try {
                            method5.setAccessible(true);
                            result5 = method5.invoke(launchContext5, invokeArgs5);
                        } catch (InvocationTargetException ex5) {
                            throw ex5.getCause();
                        }
                        // The same bridge error toast as in the unavailable case, so a null
                        // feature and a disabled meal ticket look alike to the user.
                        Toast.makeText(launchContext5, ((Resources) result5).getString(ResourceIds5.string.melaticket_biz_bridge_error_toast), 1).show();
                        break;
                    } catch (Exception e) {
                        Context context7 = this.context;
                        if (context7 instanceof Activity && ActivityStateChecker.isAlive((Activity) context7)) {
                            ActivityLauncher7.openWelcomeScreen(this.context);
                        } else {
                            Intent intent6 = new Intent(this.appContext, PaycoMainV5Activity.class);
                            intent6.addFlags(268468224);
                            Context launchContext6 = this.appContext;
                            int seedM = SeedProviderT.getSeed();
                            // key10 is seedM ^ 0xea58 and key11 is seedN ^ 0xa6d2, both in 16
                            // bits.
                            short key10 = (short) ((seedM | 0xffffea58) & (~seedM | ~-5544));
                            int seedN = SeedProviderT.getSeed();
                            short key11 = (short) ((seedN | 0xffffa6d2) & (~seedN | ~-22830));
                            int[] chars7 = new int["".length()];
                            StringCursor cursor7 = new StringCursor("");
                            int len7 = 0;
                            while (cursor7.hasNext()) {
                                int cp7 = cursor7.nextChar();
                                ShiftStrategy strategy7 = ShiftStrategy.forCode(cp7);
                                int measured5 = strategy7.measure(cp7);
                                // + binds tighter than ^, so mix is the table entry XOR (2 * key10
                                // + position * key11); entry 1 with key10 2 and key11 3 at
                                // position 2 gives 1 ^ 10 = 11.
                                int mix = ShortTable.values[len7 % ShortTable.values.length] ^ (key10 & key10) + (key10 | key10) + len7 * key11;
                                // (mix & m) + (mix | m) is mix + m.
                                chars7[len7] = strategy7.transform((mix & measured5) + (mix | measured5));
                                len7 = (len7 & 1) + (len7 | 1);
                            }
                            Class<?> clazz6 = Class.forName(new String(chars7, 0, len7));
                            Class[] paramTypes6 = new Class[1];
                            short key12 = (short) (MersenneRandom.nextInt() ^ 0xfffff9ab);
                            int[] chars8 = new int["".length()];
                            StringCursor cursor8 = new StringCursor("");
                            int len8 = 0;
                            while (cursor8.hasNext()) {
                                int cp8 = cursor8.nextChar();
                                ShiftStrategy strategy8 = ShiftStrategy.forCode(cp8);
                                // (~len8 & key12 | ~key12 & len8) is len8 XOR key12, which is
                                // subtracted from the measured value.
                                chars8[len8] = strategy8.transform(strategy8.measure(cp8) - (~len8 & key12 | ~key12 & len8));
                                len8++;
                            }
                            paramTypes6[0] = Class.forName(new String(chars8, 0, len8));
                            Object[] invokeArgs6 = {intent6};
                            int seedO = SeedGenerator.getCachedInt();
                            // The keys are seedO ^ 0x7500 and a second cached seed XOR 0x78ff.
                            Method method6 = clazz6.getMethod(WideKeyDecoder.decode("", (short) ((seedO | 0x7500) & (~seedO | ~29952)), (short) (SeedGenerator.getCachedInt() ^ 0x78ff)), paramTypes6);
                            try {
                                method6.setAccessible(true);
                                method6.invoke(launchContext6, invokeArgs6);
                            } catch (InvocationTargetException ex6) {
                                throw ex6.getCause();
                            }
                        }
                        // Runs whether or not the Activity path was taken, and then shows the
                        // unknown-error toast.
                        Context launchContext7 = this.appContext;
                        Class<?> clazz7 = Class.forName(PayloadParser.transformStringWithTable("", (short) (MersenneRandom.nextInt() ^ 0xffffc326)));
                        Class[] paramTypes7 = new Class[0];
                        Object[] invokeArgs7 = new Object[0];
                        int seedP = MersenneRandom.nextInt();
                        // key13 is seedP ^ 0x97b5 in 16 bits.
                        short key13 = (short) ((seedP | 0xffff97b5) & (~seedP | ~-26699));
                        short key14 = (short) (MersenneRandom.nextInt() ^ 0xffffcdfd);
                        int[] chars9 = new int["".length()];
                        StringCursor cursor9 = new StringCursor("");
                        int len9 = 0;
                        while (cursor9.hasNext()) {
                            int cp9 = cursor9.nextChar();
                            ShiftStrategy strategy9 = ShiftStrategy.forCode(cp9);
                            int measured6 = strategy9.measure(cp9);
                            // Starts at key13 + position, adds the measured value bit by bit, then
                            // subtracts key14; key13 4 and key14 1 at position 2 with measured 50
                            // give 55.
                            int carry5 = (key13 & len9) + (key13 | len9);
                            while (measured6 != 0) {
                                int sum = carry5 ^ measured6;
                                measured6 = (carry5 & measured6) << 1;
                                carry5 = sum;
                            }
                            chars9[len9] = strategy9.transform(carry5 - key14);
                            len9 = (len9 & 1) + (len9 | 1);
                        }
                        Method method7 = clazz7.getMethod(new String(chars9, 0, len9), paramTypes7);
                        Object result7;
                        try {
                            method7.setAccessible(true);
                            result7 = method7.invoke(launchContext7, invokeArgs7);
                        } catch (InvocationTargetException ex7) {
                            throw ex7.getCause();
                        }
                        Toast.makeText(launchContext7, ((Resources) result7).getString(ResourceIds6.string.common_error_unknown), 1).show();
                        break;
                    }
                }
                // Any other reduced code does nothing.
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // The original throwable propagates as is, whether it is checked or not.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Forwards the response under a fixed code; which case runs depends on the runtime divisor in
     * handleAction.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        handleAction(557981, new Object[]{response});
    }

    /**
     * Same as onEventStart, with a different fixed code.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleAction(800582, response);
    }

    /**
     * Runs handleAction with any code; the cases expect an ApiResponse27 at args[0], and otherwise
     * a ClassCastException or ArrayIndexOutOfBoundsException is rethrown unchecked.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so a checked
     * Throwable is thrown unchanged without a throws clause. The return type only lets callers
     * write throw rethrowUnchecked(...), and the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
