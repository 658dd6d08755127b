/*
 * Opens the membership point screen when an API call completes, first refreshing the membership's
 * detail when the response carries a valid result. onResponse, onFailure and dispatch pass a
 * selector into runNavigation, which reduces it modulo a value mixed from MersenneRandom.nextInt()
 * and branches on remainder 1 or 2. Case 1 navigates at once with the membership as held. Case 2
 * tries to parse a successful response body with Gson, stores the card through
 * PaymentDialogs.storeConfig and places it on membership.detail; it falls back to plain navigation
 * when parsing fails or an Exception is thrown. Every navigation path invokes a reflectively
 * resolved method on the context with the intent, then applies the activity transition and hides
 * the progress indicator.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * context must be an Activity, because each navigation path casts it for the transition. A
 * ClassCastException there propagates through rethrow.
 */
public class MembershipPointNavigator extends BaseEventHandler {

    public final Context context;
    /**
     * Used to build the point screen intent. Case 2 may replace its detail before navigating, so
     * an intent built afterwards carries the new card.
     */
    public final MembershipItem membership;

    public MembershipPointNavigator(Context context, MembershipItem membership) {
        this.context = context;
        this.membership = membership;
    }

    /**
     * Dispatcher whose modulus is recomputed from MersenneRandom.nextInt() on each call.
     * Remainders 1 and 2 navigate, and any other remainder returns null. Both cases expect an
     * ApiResponse in objArr[0], and the result is null on every path.
     */
    private Object runNavigation(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse response = (ApiResponse) objArr[0];
                    Intent intent = MembershipPointActivity.newIntent(this.context, this.membership);
                    Context target = this.context;
                    int tableSeed = SeedTable.getIntValue();
                    short classKey = (short) ((tableSeed | 0x333c) & (~tableSeed | ~13116));
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    // Class name units become transform((classKey XOR index) + measured), with the
                    // carry loop as plain addition. For example, key XOR index of 7 plus a
                    // measured 100 gives 107.
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int sum = classKey ^ classIndex;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        classCodes[classIndex] = strategy.transform(sum);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    // Starts the point activity through a reflectively resolved startActivity-style call.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] types = new Class[1];
                    short paramKey = (short) (MersenneRandom.nextInt() ^ 0xffffef0d);
                    int[] paramCodes = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramIndex = 0;
                    while (paramCursor.hasNext()) {
                        int code = paramCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The table value is picked cyclically by index, so indexes past the
                        // table's length wrap back to its start.
                        short tableValue = ShortTable.values[paramIndex % ShortTable.values.length];
                        int doubled = (paramKey & paramKey) + (paramKey | paramKey);
                        // doubled is 2*paramKey because (p & p) + (p | p) is p + p. Since + binds
                        // tighter than ^, the unit is transform((tableValue XOR (doubled + index))
                        // + measured).
                        paramCodes[paramIndex] = strategy.transform((tableValue ^ (doubled & paramIndex) + (doubled | paramIndex)) + measured);
                        paramIndex++;
                    }
                    types[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                    Object[] args = {intent};
                    short methodKey = (short) (RegisterBank.computeIntHash() ^ 0x37b3);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // sum ends as 2*methodKey, so each unit is lowered by twice the key plus
                        // its index.
                        int sum = methodKey;
                        int carry = methodKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        methodCodes[methodIndex] = strategy.transform(measured - (sum + methodIndex));
                        methodIndex++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), types);
                    try {
                        method.setAccessible(true);
                        method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Runs only after invoke returns normally, so the transition and hiding the
                    // progress indicator follow a navigation that has started.
                    ActivityUtils.applyActivityTransition((Activity) this.context);
                    ProgressIndicator.hideProgress();
                    return null;
                }
                case 2: {
                    ApiResponse response = (ApiResponse) objArr[0];
                    // Only a successful response is parsed. A failed one goes straight to the
                    // fallback navigation below.
                    if (response.success) {
                        try {
                            ApiResultResponse apiResultResponse = new GsonBuilder().create().fromJson(response.body, ApiResultResponse.class);
                            // A null parse result, or a result that is not successful, also skips
                            // to the fallback.
                            if (apiResultResponse != null && apiResultResponse.isSuccess()) {
                                MembershipCard membershipCard = apiResultResponse.result;
                                // The card is stored before detail is set, and the intent is built
                                // after, so the screen receives the refreshed membership. If a
                                // later step throws, detail stays updated for the fallback intent.
                                PaymentDialogs.storeConfig(this.context, this.membership.membershipCode, membershipCard);
                                this.membership.detail = membershipCard;
                                Intent intent = MembershipPointActivity.newIntent(this.context, this.membership);
                                Context target = this.context;
                                int seed = RandomGenerator.getSeedInt();
                                short classKey = (short) ((seed | 0xffff9a7f) & (~seed | ~-25985));
                                int[] classCodes = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classIndex = 0;
                                while (classCursor.hasNext()) {
                                    int code = classCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    // Each unit is transform(classKey + index + measured), added
                                    // through two carry loops; the index step is again n + 1.
                                    int sum = classKey;
                                    int indexCarry = classIndex;
                                    while (indexCarry != 0) {
                                        int partial = sum ^ indexCarry;
                                        indexCarry = (sum & indexCarry) << 1;
                                        sum = partial;
                                    }
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    classCodes[classIndex] = strategy.transform(sum);
                                    classIndex = (classIndex & 1) + (classIndex | 1);
                                }
                                String className = new String(classCodes, 0, classIndex);
                                Class targetClass = Class.forName(className);
                                Class[] types = new Class[1];
                                int providerSeed = SeedProvider.getSeedValue();
                                String paramClassName = CodeDecoder.decode("",
                                        (short) (~-1909 & providerSeed | ~providerSeed & ~0x774));
                                types[0] = Class.forName(paramClassName);
                                Object[] args = new Object[]{intent};
                                int secureSeed = SecureSeed.randomInt();
                                String methodName = ValueDecoder.decode("",
                                        (short) (~4496 & secureSeed | ~secureSeed & 0x1190), (short) (SecureSeed.randomInt() ^ 0x1bd2));
                                Method method = targetClass.getMethod(methodName, types);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(target, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ActivityUtils.applyActivityTransition((Activity) this.context);
                                ProgressIndicator.hideProgress();
                                return null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Fallback navigation, using the membership as it now stands.
                    Intent intent = MembershipPointActivity.newIntent(this.context, this.membership);
                    Context target = this.context;
                    int keySeed = SecureSeed.randomInt();
                    short classKey = (short) (~9915 & keySeed | ~keySeed & 0x26bb);
                    int stepSeed = SecureSeed.randomInt();
                    short classStep = (short) (~11260 & stepSeed | ~stepSeed & 0x2bfc);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each unit is transform(((index * classStep) XOR classKey) + measured);
                        // precedence makes the multiply bind first.
                        classCodes[classIndex] = strategy.transform((classIndex * classStep ^ classKey) + strategy.measure(code));
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] types = new Class[1];
                    int mersenneSeed = MersenneRandom.nextInt();
                    types[0] = Class.forName(ValueDecoder.decodeAlternate("",
                            (short) (~-27678 & mersenneSeed | ~mersenneSeed & ~0x6c1d), (short) (MersenneRandom.nextInt() ^ 0xffffe9a0)));
                    Object[] args = {intent};
                    int cachedKeySeed = SeedGenerator.getCachedInt();
                    short methodKey = (short) (~24519 & cachedKeySeed | ~cachedKeySeed & 0x5fc7);
                    int cachedStepSeed = SeedGenerator.getCachedInt();
                    short methodStep = (short) (~3392 & cachedStepSeed | ~cachedStepSeed & 0xd40);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The offset 2*methodKey + index*methodStep is XORed with a cyclic table
                        // value, since ~o & t | ~t & o is o XOR t, and then the measured code is
                        // added by the carry loop.
                        short tableValue = ShortTable.values[methodIndex % ShortTable.values.length];
                        int sum = methodKey;
                        int carry = methodKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int scaled = methodIndex * methodStep;
                        int offset = (sum & scaled) + (sum | scaled);
                        int mixed = ~offset & tableValue | ~tableValue & offset;
                        while (measured != 0) {
                            int partial = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = partial;
                        }
                        methodCodes[methodIndex] = strategy.transform(mixed);
                        methodIndex++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), types);
                    try {
                        method.setAccessible(true);
                        method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActivityUtils.applyActivityTransition((Activity) this.context);
                    ProgressIndicator.hideProgress();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // Failure and success both go through runNavigation, each with its own selector.
        // Navigation happens only when the reduced selector lands on case 1 or 2.
        runNavigation(934011, response);
    }

    @Override
    public void onResponse(ApiResponse response) {
        runNavigation(1176612, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Forwards any selector and arguments into the same switch.
        return runNavigation(i, objArr);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is. The RuntimeException
        // return type exists only so that call sites can use throw rethrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}
