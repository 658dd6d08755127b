/*
 * Opens a link by building an intent for the coupon list screen from a query parameter of the
 * link, then starting it through a method found by reflection and invoked on the activity, and
 * finally applying a transition. openLink and dispatch both pass an integer code into
 * dispatchLaunch. The remainder of that code, divided by a value built from
 * MersenneRandom.nextInt(), picks the branch, and any other remainder returns null. Exceptions
 * raised during the launch are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.campus.activities.CampusAroundCouponListActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher8 implements ActivityInterceptor {
    @Override
    public boolean openLink(Activity activity, String str, Bundle bundle)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The result is unboxed, so if 471825 does not select the launch branch, dispatchLaunch
        // returns null and the unboxing throws NullPointerException.
        return (Boolean) dispatchLaunch(471825, activity, str, bundle);
    }

    private Object dispatchLaunch(int seed, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The divisor is 0x586c8949 xor the generator's value. Only a remainder equal to 10885
            // runs the launch. A divisor of zero would throw ArithmeticException, which the outer
            // catch rethrows.
            switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
                default:
                    break;
                case 10885:
                    Activity activity = (Activity) args[0];
                    String url = (String) args[1];
                    Bundle extras = (Bundle) args[2];

                    // Uri.parse does not validate its input, and getQueryParameter returns null
                    // when the parameter is absent, so createIntent can receive null.
                    Uri uri = Uri.parse(url);

                    int paramKeySeed = RegisterBank.computeIntHash();
                    short paramKey = (short) ((paramKeySeed | 0x56b2) & (~paramKeySeed | ~22194));
                    int paramStepSeed = RegisterBank.computeIntHash();
                    short paramStep = (short) (~4173 & paramStepSeed | ~paramStepSeed & 0x104d);
                    int[] paramCodes = new int["".length()];
                    CharCursor paramCursor = new CharCursor("");
                    int paramIndex = 0;
                    // Rebuilds the parameter name one character at a time. Each character's value
                    // is added to (index * step) xor key, and the sum is mapped back to a
                    // character by the same CharMapper.
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toValue(ch);
                        int product = paramIndex * paramStep;
                        int sum = (product | paramKey) & (~product | ~paramKey);
                        // This loop is ripple-carry addition. For example, sum 5 and value 3 step
                        // through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        paramCodes[paramIndex] = mapper.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = paramIndex ^ carry;
                            carry = (paramIndex & carry) << 1;
                            paramIndex = partial;
                        }
                    }

                    Intent intent = CampusAroundCouponListActivity.createIntent(activity,
                            uri.getQueryParameter(new String(paramCodes, 0, paramIndex)));

                    // The target method is looked up and invoked reflectively
                    short key9 = (short) (PcgRandom.seedInt() ^ 0xffff92e5);
                    // The class name is decoded with two keys. The second is the seed xor
                    // 0xffff9bda, truncated to short, since -25638 is the same int as that
                    // constant.
                    int keySeed9 = PcgRandom.seedInt();
                    Class<?> clazz = Class.forName(PairCipher.decode("", key9,
                            (short) ((keySeed9 | 0xffff9bda) & (~keySeed9 | ~-25638))));

                    // Exactly one parameter type is given, matching the single intent placed in
                    // invokeArgs.
                    Class[] parameterTypes = new Class[1];
                    short key11 = (short) (RegisterBank.computeIntHash() ^ 0x6f2a);
                    int seedVal12 = RegisterBank.computeIntHash();
                    short key12 = (short) (~5433 & seedVal12 | ~seedVal12 & 0x1539);
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toValue(ch);
                        // Each position also mixes in a ShiftTable entry, cycling through the
                        // table by index modulo its length.
                        short tableKey = ShiftTable.values[typeIndex % ShiftTable.values.length];
                        // Starting sum at key11 and then adding key11 again gives 2 * key11. The
                        // loop below then adds index * key12, and the result is xored with the
                        // table entry.
                        int sum = key11;
                        int carry = key11;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int product = typeIndex * key12;
                        while (product != 0) {
                            int partial = sum ^ product;
                            product = (sum & product) << 1;
                            sum = partial;
                        }
                        int mixed = tableKey ^ sum;
                        // (m & v) + (m | v) equals m + v, so the character value is added to the
                        // mixed key.
                        typeCodes[typeIndex] = mapper.fromValue((mixed & value) + (mixed | value));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    Object[] invokeArgs = {intent};

                    int seedVal13 = SeedGenerator.getCachedInt();
                    // getMethod finds only public methods, including inherited ones, so the
                    // decoded name must resolve to a public method that takes the decoded
                    // parameter type.
                    Method method = clazz.getMethod(LabelCipher.decode("", (short) ((seedVal13 | 0x5dfe) & (~seedVal13 | ~24062))),
                            parameterTypes);

                    try {
                        method.setAccessible(true);
                        method.invoke(activity, invokeArgs);
                    } catch (InvocationTargetException throwable) {
                        // Unwraps the exception thrown by the invoked method, so callers see that
                        // original throwable instead of the reflective wrapper.
                        throw throwable.getCause();
                    }

                    // This runs only after the invoked method returns normally, so a launch that
                    // throws skips the transition.
                    ActivityLauncher7.applyActivityTransition((Activity) activity);

                    return true;
            }
            // Reached by every remainder other than 10885.
            return null;
        } catch (Throwable thrown) {
            // Rethrows any throwable as it is, including checked ones that are not listed in the
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        try {
            // Catches the reflective checked exceptions that dispatchLaunch declares and rethrows
            // them unwrapped, so dispatch needs no throws clause.
            return dispatchLaunch(code, args);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
