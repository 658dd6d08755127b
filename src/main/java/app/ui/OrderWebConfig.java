/*
 * Gson-mapped configuration holding three string fields. load reads a JSON string from the default
 * SharedPreferences under a key built at call time and parses it into this type. saveToPreferences
 * copies one value out of a map into the same preferences under another built key. getOrderWebUrl
 * joins a built prefix, a domain string resource fetched reflectively from the Context and a built
 * suffix, while getTableOrderDetailUrl returns the parsed field. Every built string comes from a
 * per-character loop that shifts each code point by a key and its index.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class OrderWebConfig {

    /**
     * Assigned once during class initialization, from keys that SecureSeed supplies at that
     * moment.
     */
    public static final String decodedText;
    @SerializedName("tableOrderTags")
    public String tableOrderTags;
    @SerializedName("mainWebViewSchemeV2")
    public String mainWebViewSchemeV2;
    @SerializedName("tableOrderDetailUrl")
    public String tableOrderDetailUrl;

    static {
        // Decodes an obfuscated string constant.
        int seed = SecureSeed.randomInt() ^ (~-984354268 & 0x68c6bbba | ~1757854650 & 0xc553f224);
        int mask = SecureSeed.randomInt();
        // This mixes seed and mask with exclusive-or, then keeps the low 16 bits.
        short key = (short) (~seed & mask | ~mask & seed);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            // Each code point is lowered by index XOR key, so the same character maps differently
            // at each position.
            codes[index] = strategy.transform(strategy.measure(c) - (~index & key | ~key & index));
            int carry = 1;
            // The carry loop adds one to index without using +, which leaves index equal to the
            // number of codes written.
            while (carry != 0)
            {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        decodedText = new String(codes, 0, index);
    }

    public OrderWebConfig()
    {
        // Decodes the default tag value.
        int seed = RegisterBank.computeIntHash();
        // The expression equals seed XOR the constant, truncated to a short; the same form gives
        // key2 below.
        short key = (short) ((seed | 0x754e) & (~seed | ~30030));
        int seed2 = RegisterBank.computeIntHash();
        short key2 = (short) ((seed2 | 0x3ede) & (~seed2 | ~16094));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int shifted = key + index + strategy.measure(c);
            // Since (a & b) + (a | b) equals a + b, each code is measure(c) + key + index + key2.
            codes[index] = strategy.transform((shifted & key2) + (shifted | key2));
            int carry = 1;
            while (carry != 0)
            {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Gson creates instances through this no-arg constructor, so this default survives
        // whenever the stored JSON has no tableOrderTags entry.
        tableOrderTags = new String(codes, 0, index);
    }

    public static OrderWebConfig load(Context context)
    {
        return (OrderWebConfig)handlePreferences(861235, new Object[] {context });
    }

    public static void saveToPreferences(Context context, Map<String, String> paramMap)
    {
        handlePreferences(1043186, new Object[] {context, paramMap });
    }

    // Dispatches on the operation code modulo a runtime key.
    public static Object handlePreferences(int paramInt, Object... paramVarArgs)
    {
        OrderWebConfig config = null;
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 5:
            {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) paramVarArgs[0]);
                int seed = PcgRandom.seedInt();
                // The key is derived from a PcgRandom seed mixed with a constant by bit
                // operations, then truncated to 16 bits.
                short key = (short) (~-28186 & seed | ~seed & ~0x6e19);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext())
                {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measured = strategy.measure(c);
                    // ShortTable values are reused cyclically, since index modulo the table length
                    // wraps back to the start.
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    int offset = (key & index) + (key | index);
                    // The subtracted amount is tableValue XOR (key + index), because (t | o) & (~t
                    // | ~o) is t XOR o.
                    codes[index] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                    // The sum (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                String preferenceKey = new String(codes, 0, index);
                // An absent key yields an empty string, for which Gson returns null, so load gives
                // null both when nothing is stored and when parsing fails.
                String json = preferences.getString(preferenceKey, "");
                try
                {
                    config = new GsonBuilder().create().fromJson(json, OrderWebConfig.class);
                }
                catch (Exception localException)
                {
                    // The exception is logged with the preference key as tag and then dropped, so
                    // callers only see a null config.
                    ErrorLogger.info(preferenceKey, localException.getMessage());
                    config = null;
                }
                break;
            }
            case 6:
            {
                Context localContext = (Context) paramVarArgs[0];
                Map localMap = (Map) paramVarArgs[1];
                // A null map stores nothing and returns without error.
                if (localMap != null)
                {
                    short key = (short) (SeedGenerator.getCachedInt() ^ 0x743e);
                    int seed = SeedGenerator.getCachedInt();
                    // The value is looked up under a map key built from two SeedGenerator values.
                    String str = (String) localMap.get(StringDecoder2.decodeWithKeyB("", key, (short) ((seed | 0x10d8) & (~seed | ~4312))));
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(localContext);
                    // An empty or missing value leaves the preferences untouched, so any earlier
                    // stored value stays.
                    if (!TextUtils.isEmpty(str))
                    {
                        SharedPreferences.Editor editor = preferences.edit();
                        int seed2 = SeedProviderT.nextSeed();
                        short key2 = (short) ((seed2 | 0xffffb82d) & (~seed2 | ~-18387));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext())
                        {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            // Each code is measure(c) minus (key2 + index).
                            codes[index] = strategy.transform(strategy.measure(c) - ((key2 & index) + (key2 | index)));
                            index = (index & 1) + (index | 1);
                        }
                        // apply() writes to memory at once and to disk in the background without
                        // reporting failure; config stays null, and the public save method
                        // discards it.
                        editor.putString(new String(codes, 0, index), str).apply();
                    }
                }
                break;
            }
            default:
                return null;
        }
        return config;
    }

    public String getOrderWebUrl(Context context)
    {
        return(String) handleUrl(181951, context);
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleUrl(int paramInt, Object... paramVarArgs)
    {
        try
        {
            String result;
            // The switch sits inside the try, so even a failure while computing the divisor is
            // rethrown through sneakyThrow.
            switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
            {
                case 1:
                {
                    Context context = (Context) paramVarArgs[0];
                    int seed = SeedGenerator.getCachedInt();
                    short key = (short) (~8990 & seed | ~seed & 0x231e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext())
                    {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        int doubled = key;
                        int carry = key;
                        // This loop adds key to doubled, leaving it at twice key, so offset is
                        // three times key; each code is measure(c) minus (3 × key + index). For
                        // example, key 1 at index 2 subtracts 5.
                        while (carry != 0)
                        {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int offset = doubled + key;
                        codes[index] = strategy.transform(measured - ((offset & index) + (offset | index)));
                        index++;
                    }
                    String baseUrl = new String(codes, 0, index);
                    StringBuilder sb = new StringBuilder(baseUrl);
                    int domainResId = R.string.payco_order_web_domain;
                    int classSeed = RandomGenerator.getSeedInt();
                    short classKey = (short) (~-24076 & classSeed | ~classSeed & ~0x5e0b);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext())
                    {
                        int c = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        // Since (a & a) + (a | a) equals 2a, shift starts at twice classKey, and
                        // the loop below adds classIndex, so each code is measure(c) + 2 ×
                        // classKey + classIndex.
                        int shift = (classKey & classKey) + (classKey | classKey);
                        int carry = classIndex;
                        while (carry != 0)
                        {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        classCodes[classIndex] = strategy.transform(shift + measured);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    // Resolves the domain resource reflectively on the context.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {domainResId};
                    int methodSeed = RandomGenerator.getSeedInt();
                    int methodSeed2 = RandomGenerator.getSeedInt();
                    // The method name comes from ApkCertLoader, and the lookup takes one int
                    // parameter so the resource id can be passed.
                    Method method = targetClass.getMethod(ApkCertLoader.decodeStringWithKey("", (short) (~-21520 & methodSeed | ~methodSeed & ~0x540f), (short) ((methodSeed2 | 0xffff861e) & (~methodSeed2 | ~-31202))), parameterTypes);
                    Object domain;
                    try
                    {
                        method.setAccessible(true);
                        // The method is invoked on the given context, with the domain resource id
                        // as its only argument.
                        domain = method.invoke(context, arguments);
                    }
                    catch (InvocationTargetException localInvocationTargetException)
                    {
                        // Unwrapping passes on the invoked method's own exception, not the
                        // reflection wrapper.
                        throw localInvocationTargetException.getCause();
                    }
                    // StringBuilder appends a null domain as the text "null" rather than throwing.
                    StringBuilder sb2 = sb.append((String) domain);
                    int pathSeed = SecureSeed.randomInt();
                    short pathKey = (short) ((pathSeed | 0x5b46) & (~pathSeed | ~23366));
                    short pathShift = (short) (SecureSeed.randomInt() ^ 0x67e0);
                    int[] pathCodes = new int["".length()];
                    StringCursor pathCursor = new StringCursor("");
                    int pathIndex = 0;
                    while (pathCursor.hasNext())
                    {
                        int c = pathCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        // Each code is measure(c) minus (pathKey + pathIndex) minus pathShift.
                        pathCodes[pathIndex] = strategy.transform(strategy.measure(c) - ((pathKey & pathIndex) + (pathKey | pathIndex)) - pathShift);
                        pathIndex = (pathIndex & 1) + (pathIndex | 1);
                    }
                    result = sb2.append(new String(pathCodes, 0, pathIndex)).toString();
                    break;
                }
                case 2:
                    result = tableOrderDetailUrl;
                    break;
                default:
                    return null;
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Reflection failures such as ClassNotFoundException or NoSuchMethodException leave
            // getOrderWebUrl unchecked, though the method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    public String getTableOrderDetailUrl()
    {
        return(String) handleUrl(315382, new Object[0]);
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleUrl(paramInt, paramVarArgs);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
