/*
 * Handles an activity-interception request by parsing a URL, building a campus coupon list intent
 * from one of its query parameters, and starting that intent through a method looked up by
 * reflection and invoked on the calling activity. Both public entry points, intercept and
 * dispatch, funnel into invokeInternal, which picks a branch from the action code reduced by a
 * modulus derived at run time. The names of the query parameter, the owning class, the parameter
 * type and the method are each rebuilt character by character at run time. Any failure leaves as
 * an unchecked rethrow of the original throwable.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.campus.activities.CampusCouponListActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes deep-link based campus coupon navigation.
 *
 * @see com.milevo.payapp.menu.campus.activities.CampusCouponListActivity
 */
public class CampusCouponRouter implements ActivityInterceptor {

    /**
     * Returns true once the intent has been started and null for any other reduced action code;
     * the arguments must be an Activity, a URL string and a Bundle in that order, or the casts
     * fail.
     */
    private Object invokeInternal(int action, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The divisor depends on the next MersenneRandom value, so which case matches depends
            // on that generator's state at the moment of the call.
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 10885:
                    {
                        Activity activity = (Activity) args[0];
                        String url = (String) args[1];
                        Bundle bundle = (Bundle) args[2];
                        Uri uri = Uri.parse(url);
                        // Decodes the query parameter name
                        int seed = SeedProvider.get();
                        // The pattern (a | b) & (~a | ~b) equals a XOR b, so the key is seed XOR
                        // 0x3915, truncated to 16 bits.
                        short paramKey = (short) ((seed | 0x3915) & (~seed | ~14613));
                        int[] paramChars = new int["".length()];
                        CharIterator paramIterator = new CharIterator("");
                        int paramLength = 0;
                        while (paramIterator.hasNext()) {
                            int ch = paramIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = paramKey;
                            int carry = paramKey;
                            // Carry-propagating XOR addition: the loop leaves sum equal to
                            // paramKey + paramKey.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b, so offset becomes three times the
                            // key, and the next loop adds the character index; with key 1 at index
                            // 2, offset is 5, and that is subtracted from the code.
                            int offset = (sum & paramKey) + (sum | paramKey);
                            int addend = paramLength;
                            while (addend != 0) {
                                int partial = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = partial;
                            }
                            paramChars[paramLength] = codec.fromCode(code - offset);
                            int increment = 1;
                            // Adds 1 to paramLength with the same carry loop, advancing the write
                            // position.
                            while (increment != 0) {
                                int partial = paramLength ^ increment;
                                increment = (paramLength & increment) << 1;
                                paramLength = partial;
                            }
                        }
                        Intent intent = CampusCouponListActivity.createIntent(activity,
                                uri.getQueryParameter(new String(paramChars, 0, paramLength)));
                        // Decodes the name of the class that starts the activity
                        short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffba3a);
                        int[] classChars = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int ch = classIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // Here the offset is twice the key plus the index, and the loop below
                            // adds it to the code, so this name is decoded by addition rather than
                            // subtraction.
                            int offset = classKey + classKey;
                            int addend = classLength;
                            while (addend != 0) {
                                int partial = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = partial;
                            }
                            while (code != 0) {
                                int partial = offset ^ code;
                                code = (offset & code) << 1;
                                offset = partial;
                            }
                            classChars[classLength] = codec.fromCode(offset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[1];
                        // Decodes the parameter type name
                        int keySalt = SaltProvider.get();
                        // Both constants are the 16-bit two's-complement forms of their negated
                        // partners, so each expression is the salt XOR that constant, truncated to
                        // 16 bits.
                        short typeKey = (short) ((keySalt | 0xffff93cd) & (~keySalt | ~-27699));
                        int stepSalt = SaltProvider.get();
                        short typeStep = (short) ((stepSalt | 0xffffc8b2) & (~stepSalt | ~-14158));
                        int[] typeChars = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int step = typeLength * typeStep;
                            // The subtrahend is typeKey XOR (index × typeStep); at index 0 it
                            // reduces to typeKey alone.
                            typeChars[typeLength] = codec.fromCode(code - (~typeKey & step | ~step & typeKey));
                            typeLength++;
                        }
                        // Fixes the single parameter type, so getMethod matches only a
                        // one-argument public method that takes it; the intent is passed as that
                        // argument.
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {intent};
                        int methodSeed = MersenneRandom.nextInt();
                        Method method = clazz.getMethod(StringDecoder.decode("",
                                (short) ((methodSeed | 0xffffbc74) & (~methodSeed | ~-17292)),
                                (short) (MersenneRandom.nextInt() ^ 0xffff993b)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the activity itself, so the resolved class
                            // must be the activity's class or a supertype of it, or invoke throws
                            // IllegalArgumentException.
                            method.invoke(activity, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the caller sees the invoked
                            // method's own exception.
                            throw e.getCause();
                        }
                        // Reached only after the start method returns normally.
                        ActivityLauncher7.applyActivityTransition(activity);
                        return true;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so exceptions beyond the three declared
            // ones can escape.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // If the reduced code matches no case, invokeInternal returns null, and unboxing it throws
        // NullPointerException.
        return (Boolean) invokeInternal(908505, activity, url, bundle);
    }

    @Override
    public Object dispatch(int x, Object... args) {
        try {
            return invokeInternal(x, args);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as they are, undeclared, rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time; returning RuntimeException lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
