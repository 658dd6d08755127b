package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.financerewarddetail.home.FinanceRewardDetailHomeActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Activity interceptor that turns an intercepted URL into an intent for
 * FinanceRewardDetailHomeActivity, built from two of the URL's query parameters. It hands that
 * intent to a method of the calling activity found by reflection, then applies the activity
 * transition and reports the URL as handled. The names of the parameters, the class and the method
 * all come from decoding calls at run time. Two static strings are decoded the same way when the
 * class loads, and one per-instance string when an instance is built.
 */
public class ReflectiveActivityRouter implements ActivityInterceptor {

    public static final String placeholderValue;
    public static final String fallbackValue;

    public final String decodedValue;

    static {
        // mask1 and mask2 are fixed values, and each seed is combined with its mask by exclusive
        // or, since (s | m) & (~s | ~m) equals s ^ m.
        int mask1 = ~-636918931 & 0x25f6a24d | ~636920397 & 0xda09636d;
        int mask2 = (0xaf8f2b7 | 0xf5074478) & (~184087223 | ~-184073096);
        int seed1 = RandomGenerator.getSeedInt();
        int seed2 = RandomGenerator.getSeedInt();
        placeholderValue = KeyedStringDecoder.decodeWithKey("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)), (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
        int mask3 = RandomGenerator.getSeedInt() ^ (0x9d37fd | 0x49818eed) & (~10303485 | ~1233227501);
        int seed3 = RegisterBank.computeIntHash();
        int mask4 = ~-562675527 & 0x10e34110 | ~283328784 & 0xde7640b9;
        // key is seed3 ^ mask4 by the same identity; step below is key ^ seed4, written as (~key &
        // seed4) | (~seed4 & key).
        int key = (seed3 | mask4) & (~seed3 | ~mask4);
        short base = (short) (SecureSeed.randomInt() ^ mask3);
        int seed4 = SecureSeed.randomInt();
        short step = (short) (~key & seed4 | ~seed4 & key);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The index is taken modulo the table length, so table entries repeat every
            // KEYS.length characters.
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // The offset grows by step for each character; for example, base 5, step 3 and index 2
            // give 5 + 5 + 6 = 16.
            int offset = base + base + index * step;
            int sum = ~offset & tableKey | ~tableKey & offset;
            // Adds the decoded value to sum by XOR and shifted carry, so sum ends as (offset ^
            // tableKey) + value.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum);
            index++;
        }
        fallbackValue = new String(codes, 0, index);
    }

    public ReflectiveActivityRouter() {
        short key = (short) (SeedProviderT.getSeed() ^ 0xffff9987);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key ^ index from each decoded value, since (key | index) & (~key | ~index)
            // is their exclusive or.
            codes[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
            index = (index & 1) + (index | 1);
        }
        this.decodedValue = new String(codes, 0, index);
    }

    private Object dispatchLaunch(int mode, Object... args) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            // intercept's 859985 leaves 10885 after division by 12130; any other code returns
            // null.
            switch(mode % (0x586c8949 ^ 0x586ca62b)) {
                case 10885:
                    Activity act = (Activity) args[0];
                    String uriStr = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // Uri.parse does no validation. getQueryParameter returns null for an absent
                    // parameter and throws UnsupportedOperationException for a non-hierarchical
                    // URI.
                    Uri uri = Uri.parse(uriStr);
                    int seed = RandomGenerator.getSeedInt();

                    Intent intent = FinanceRewardDetailHomeActivity.createIntentWithExtras(
                        act,
                        uri.getQueryParameter(ReflectionHelper.decodeString("", (short) ((seed | 0xffffad36) & (~seed | ~-21194)), (short) (RandomGenerator.getSeedInt() ^ 0xffffe42f))),
                        uri.getQueryParameter(PayloadParser.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb7e1)))
                    );
                    int hash = RegisterBank.computeIntHash();
                    Class<?> cls = Class.forName(StringDecoder2.decodeWithKeyB("", (short) ((hash | 0x2208) & (~hash | ~8712)), (short) (RegisterBank.computeIntHash() ^ 0x3f5f)));
                    // The looked-up method takes exactly one argument, of the class named below,
                    // and receives the intent built above.
                    Class<?>[] paramTypes = new Class[1];
                    int providerSeed = SeedProviderT.getSeed();
                    paramTypes[0] = Class.forName(CertificateUtil.decodeStringB("", (short) (~-28995 & providerSeed | ~providerSeed & ~0x7142)));
                    Object[] invokeArgs = {intent};
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff82bb);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // sum starts at 2 × key, and the carry loop adds key once more, so it ends
                        // as 3 × key; each character then has 3 × key + index subtracted.
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(value - ((sum & index) + (sum | index)));
                        int one = 1;
                        while (one != 0) {
                            int partial = index ^ one;
                            one = (index & one) << 1;
                            index = partial;
                        }
                    }
                    Method m = cls.getMethod(new String(codes, 0, index), paramTypes);
                    try {
                        m.setAccessible(true);
                        // The method is invoked on the calling activity itself, and an exception
                        // from it is unwrapped and rethrown as is.
                        m.invoke(act, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The transition is applied only after the reflective call returns normally,
                    // and the method then reports the URL as handled with true.
                    ActivityLauncher7.applyActivityTransition((Activity) act);
                    return true;

                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean intercept(Activity a, String b, Bundle c) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        return (boolean) dispatchLaunch(859985, a, b, c);
    }

    @Override
    public Object dispatch(int p0, Object... p1) {
        try {
            return dispatchLaunch(p0, p1);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
