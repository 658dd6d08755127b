/*
 * Reports facts about the device's network to callers through getIpAddress, isUnmetered and
 * getNetworkType, each of which calls dispatch with a selector whose reduced value picks a case.
 * One case walks the network interfaces for an IPv4 or IPv6 address. Another obtains a
 * ConnectivityManager and, for mobile data, a TelephonyManager through reflective calls on the
 * application context, then names the kind of connection. A third reads the capabilities of the
 * active network. Failures inside a case are logged under logTag and replaced by a default result,
 * while anything that escapes is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class NetworkInfoHelper {
    /**
     * Starts empty and is overwritten by the static initializer before any static method runs, so
     * every log call in dispatch uses the computed tag.
     */
    public static String logTag = "";

    // 3: IP address, 4: network type, 5: internet capability
    public static Object dispatch(int i, Object... objArr) {
        // Throwables that escape the cases reach the outer catch and are rethrown unchanged
        // through rethrow. These include Errors, and any non-Exception cause unwrapped from a
        // reflective call.
        try {
            // The selector is taken modulo a value mixed from MersenneRandom.nextInt(), so which
            // case a wrapper's constant reaches depends on that value. Any remainder other than 3,
            // 4 or 5 returns null.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3: {
                    boolean z;
                    // A true value asks for an IPv4 address and false asks for IPv6. The value
                    // must be a Boolean, which getIpAddress supplies by boxing its argument.
                    boolean booleanValue = (Boolean) objArr[0];
                    try {
                        // Interfaces and their addresses are visited in the order NetworkInterface
                        // reports them, so the first address that matches wins; loopback addresses
                        // are skipped.
                        Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                        while (it.hasNext()) {
                            Iterator it2 = Collections.list(((NetworkInterface) it.next()).getInetAddresses()).iterator();
                            while (it2.hasNext()) {
                                InetAddress inetAddress = (InetAddress) it2.next();
                                if (!inetAddress.isLoopbackAddress()) {
                                    String hostAddress = inetAddress.getHostAddress();
                                    // Address text with no ':' counts as IPv4, and any ':' marks
                                    // it as IPv6.
                                    if (hostAddress.indexOf(':') < 0) {
                                        z = true;
                                    } else {
                                        z = false;
                                    }
                                    // When IPv4 is wanted, an IPv6 address returns nothing here
                                    // and the loops go on. The continue below handles the opposite
                                    // case, where IPv6 is wanted and the address is IPv4.
                                    if (booleanValue) {
                                        if (z) {
                                            return hostAddress;
                                        }
                                    } else if (!z) {
                                        // A '%' starts a zone suffix, which is cut off before
                                        // uppercasing, so text like "x::1%if" returns "X::1". Text
                                        // without '%' is uppercased whole.
                                        int indexOf = hostAddress.indexOf('%');
                                        if (indexOf < 0) {
                                            return hostAddress.toUpperCase();
                                        }
                                        return hostAddress.substring(0, indexOf).toUpperCase();
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }
                        // If no address matches, the result is an empty string, not null.
                        return "";
                    } catch (Exception e) {
                        // Any Exception thrown while listing interfaces or addresses is logged
                        // under logTag, and the result is again an empty string.
                        int seed = KeySeed.value();
                        // (a | b) & (~a | ~b) equals a ^ b; for example, 6 and 3 give 7 & ~2,
                        // which is 5. Since ~-20784 is ~0xffffaed0, KEY is seed XOR 0xffffaed0,
                        // cut to 16 bits.
                        short KEY = (short) ((seed | 0xffffaed0) & (~seed | ~-20784));
                        int[] iArr = new int["".length()];
                        CharCodeIterator charCodeIterator = new CharCodeIterator("");
                        int i2 = 0;
                        while (charCodeIterator.nextIterator()) {
                            int nextChar = charCodeIterator.nextChar();
                            CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                            int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
                            // Each position takes its own entry from KeyTable.KEYS and wraps
                            // around to the start when the position passes the table length.
                            short tableKey = KeyTable.KEYS[i2 % KeyTable.KEYS.length];
                            int i3 = KEY;
                            int i4 = i2;
                            // This loop adds i2 to KEY without '+': XOR forms the partial sum and
                            // AND shifted left forms the carry, repeating until no carry remains.
                            // For KEY 5 and i2 3 the steps are 6 with carry 2, then 4 with carry
                            // 4, then 0 with carry 8, then 8.
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            iArr[i2] = charCodeFactory.encodeChar(indexOfLength - ((tableKey | i3) & (~tableKey | ~i3)));
                            i2++;
                        }
                        Log2.e.printSend(logTag, new String(iArr, 0, i2), e);
                        return "";
                    }
                }
                case 4: {
                    Exception exc;
                    // Every step that can throw stores its exception in exc and breaks to fail,
                    // which logs it and returns an empty string. Breaking out of noNetwork, wifi,
                    // secondGeneration or thirdGeneration instead selects the string returned for
                    // that outcome, once that label's block ends.
                    fail:
                    {
                        Context context;
                        try {
                            // This context is the receiver of the reflective call made below.
                            context = AppContextHolder.getContext();
                        } catch (Exception e) {
                            exc = e;
                            break fail;
                        }
                        int seed = LocalSeed21.seedInt();
                        int seed2 = LocalSeed21.seedInt();
                        String argument = StringDecoder.decode("", (short) ((seed | 0x3be) & (~seed | ~958)),
                                (short) ((seed2 | 0x2d64) & (~seed2 | ~11620)));
                        int seed3 = LocalSeed21.seedInt();
                        String className = TextDecoder.decode("", (short) ((seed3 | 0x7a1d) & (~seed3 | ~31261)));
                        Class<?> cls;
                        Class<?>[] clsArr;
                        try {
                            // The class is found by name at run time. If it is missing, a
                            // ClassNotFoundException goes to fail.
                            cls = Class.forName(className);
                            // clsArr holds the single parameter type. It is filled once that
                            // type's name is built, and objArr2 carries the single argument.
                            clsArr = new Class[1];
                        } catch (Exception e) {
                            exc = e;
                            break fail;
                        }
                        int seed4 = MersenneRandom.nextInt();
                        short KEY = (short) ((seed4 | 0xfffffdc2) & (~seed4 | ~-574));
                        int[] iArr = new int["".length()];
                        CharCodeIterator charCodeIterator = new CharCodeIterator("");
                        int i2 = 0;
                        while (charCodeIterator.nextIterator()) {
                            int nextChar = charCodeIterator.nextChar();
                            CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                            int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
                            // (a & b) + (a | b) equals a + b, so i3 is KEY + KEY and i4 is i3 +
                            // KEY. For example, KEY 5 gives 10 and then 15, and the position i2 is
                            // added to the result.
                            int i3 = (KEY & KEY) + (KEY | KEY);
                            int i4 = (i3 & KEY) + (i3 | KEY);
                            iArr[i2] = charCodeFactory.encodeChar(indexOfLength - ((i4 & i2) + (i4 | i2)));
                            i2++;
                        }
                        String parameterClassName = new String(iArr, 0, i2);
                        Object[] objArr2;
                        try {
                            clsArr[0] = Class.forName(parameterClassName);
                            objArr2 = new Object[]{argument};
                        } catch (Exception e) {
                            exc = e;
                            break fail;
                        }
                        int seed5 = MersenneRandom.nextInt();
                        String methodName = CharDecoder.decode("", (short) ((seed5 | 0xffffea10) & (~seed5 | ~-5616)));
                        noNetwork:
                        {
                            wifi:
                            {
                                Context context2;
                                try {
                                    // getMethod finds only a public method whose name and
                                    // parameter types match exactly. Otherwise
                                    // NoSuchMethodException goes to fail.
                                    Method method = cls.getMethod(methodName, clsArr);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(context, objArr2);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping InvocationTargetException rethrows the
                                        // method's own exception. An Exception lands in the catch
                                        // below and goes to fail, and any other Throwable leaves
                                        // dispatch through rethrow.
                                        throw e.getCause();
                                    }
                                    // The value returned by the invoked method is used as a
                                    // ConnectivityManager. A different type throws
                                    // ClassCastException, which goes to fail.
                                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) invoked).getActiveNetworkInfo();
                                    // When there is no active network, the noNetwork exit is
                                    // taken, and the string built after that block is returned.
                                    if (activeNetworkInfo == null) {
                                        break noNetwork;
                                    }
                                    int type = activeNetworkInfo.getType();
                                    // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is
                                    // TYPE_MOBILE. Any other type returns an empty string without
                                    // further lookups.
                                    if (type == 1) {
                                        break wifi;
                                    }
                                    if (type != 0) {
                                        return "";
                                    }
                                    // Only mobile connections get this far. A fresh context is
                                    // read for the permission check and the telephony lookup.
                                    context2 = AppContextHolder.getContext();
                                } catch (Exception e) {
                                    exc = e;
                                    break fail;
                                }
                                int seed6 = KeySeed.value();
                                String permission = SymbolDecoder.decode("", (short) (~-3674 & seed6 | ~seed6 & ~0xe59));
                                Context context3;
                                try {
                                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the
                                    // permission is held. Without it, the mobile generation is not
                                    // read and an empty string is returned.
                                    if (ActivityCompat.checkSelfPermission(context2, permission) != 0) {
                                        return "";
                                    }
                                    context3 = AppContextHolder.getContext();
                                } catch (Exception e) {
                                    exc = e;
                                    break fail;
                                }
                                int seed7 = SeedValue.value();
                                String argument2 = CharDecoder.decodeAlternate("", (short) (~1649 & seed7 | ~seed7 & 0x671));
                                // XOR with 0x3503 mixes the seed, and the short cast keeps only
                                // its low 16 bits.
                                short KEY2 = (short) (SeedValue.value() ^ 0x3503);
                                int[] iArr2 = new int["".length()];
                                CharCodeIterator charCodeIterator2 = new CharCodeIterator("");
                                int i5 = 0;
                                while (charCodeIterator2.nextIterator()) {
                                    int nextChar = charCodeIterator2.nextChar();
                                    CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                                    int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
                                    int i6 = KEY2;
                                    // Adding KEY2 to itself with the carry loop doubles it, so
                                    // KEY2 7 becomes 14. The position i5 is then subtracted along
                                    // with it.
                                    int i7 = KEY2;
                                    while (i7 != 0) {
                                        int i8 = i6 ^ i7;
                                        i7 = (i6 & i7) << 1;
                                        i6 = i8;
                                    }
                                    iArr2[i5] = charCodeFactory.encodeChar(indexOfLength - (i6 + i5));
                                    // (i5 & 1) + (i5 | 1) equals i5 + 1, so i5 advances by one per
                                    // character; for example, 4 gives 0 + 5.
                                    i5 = (i5 & 1) + (i5 | 1);
                                }
                                String className2 = new String(iArr2, 0, i5);
                                Class<?> cls2;
                                Class<?>[] clsArr2;
                                try {
                                    cls2 = Class.forName(className2);
                                    clsArr2 = new Class[1];
                                } catch (Exception e) {
                                    exc = e;
                                    break fail;
                                }
                                int seed8 = LocalSeed21.seedInt();
                                String parameterClassName2 = SymbolDecoder.decodeAlternate("",
                                        (short) ((seed8 | 0x22d2) & (~seed8 | ~8914)));
                                Object[] objArr3;
                                try {
                                    clsArr2[0] = Class.forName(parameterClassName2);
                                    objArr3 = new Object[]{argument2};
                                } catch (Exception e) {
                                    exc = e;
                                    break fail;
                                }
                                int seed9 = LocalSeed21.seedInt();
                                String methodName2 = MessageDecoder.decode("", (short) (~28094 & seed9 | ~seed9 & 0x6dbe));
                                secondGeneration:
                                {
                                    thirdGeneration:
                                    {
                                        try {
                                            // This second reflective lookup has the same shape as
                                            // the first, with context3 as receiver. Its result is
                                            // used as a TelephonyManager, and failures go to fail
                                            // in the same way.
                                            Method method = cls2.getMethod(methodName2, clsArr2);
                                            Object invoked;
                                            try {
                                                method.setAccessible(true);
                                                invoked = method.invoke(context3, objArr3);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            TelephonyManager telephonyManager = (TelephonyManager) invoked;
                                            // A null TelephonyManager is treated as network type
                                            // 0, which matches no group and returns an empty
                                            // string.
                                            switch (telephonyManager == null ? 0 : telephonyManager.getNetworkType()) {
                                                // In TelephonyManager, codes 1, 2, 4, 7 and 11 are
                                                // GPRS, EDGE, CDMA, 1xRTT and iDEN. They leave
                                                // through secondGeneration.
                                                case 1:
                                                case 2:
                                                case 4:
                                                case 7:
                                                case 11:
                                                    break secondGeneration;
                                                // Codes 3, 5, 6, 8, 9, 10, 12, 14 and 15 are UMTS,
                                                // EVDO rev 0 and A, HSDPA, HSUPA, HSPA, EVDO rev B,
                                                // eHRPD and HSPA+. They leave through
                                                // thirdGeneration.
                                                case 3:
                                                case 5:
                                                case 6:
                                                case 8:
                                                case 9:
                                                case 10:
                                                case 12:
                                                case 14:
                                                case 15:
                                                    break thirdGeneration;
                                                // Code 13 is LTE. It leaves only the switch, so
                                                // execution continues to the string built just after
                                                // the try block.
                                                case 13:
                                                    break;
                                                // Every other code returns an empty string,
                                                // including 0 for unknown and any code not listed
                                                // above.
                                                default:
                                                    return "";
                                            }
                                        } catch (Exception e) {
                                            exc = e;
                                            break fail;
                                        }
                                        // Reached only for LTE, it builds the returned string from
                                        // two keys that come from SeedGenerator's cached value.
                                        int seed10 = SeedGenerator.getCachedInt();
                                        short KEY3 = (short) ((seed10 | 0x73a) & (~seed10 | ~1850));
                                        int seed11 = SeedGenerator.getCachedInt();
                                        short KEY4 = (short) ((seed11 | 0x6131) & (~seed11 | ~24881));
                                        int[] iArr3 = new int["".length()];
                                        CharCodeIterator charCodeIterator3 = new CharCodeIterator("");
                                        int i9 = 0;
                                        while (charCodeIterator3.nextIterator()) {
                                            int nextChar = charCodeIterator3.nextChar();
                                            CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                                            int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
                                            int i10 = KEY3;
                                            int i11 = i9;
                                            // The carry loop adds the position i9 to KEY3, and the
                                            // result is subtracted from the character's index.
                                            // KEY4 is then added through (a & b) + (a | b).
                                            while (i11 != 0) {
                                                int i12 = i10 ^ i11;
                                                i11 = (i10 & i11) << 1;
                                                i10 = i12;
                                            }
                                            int i13 = indexOfLength - i10;
                                            iArr3[i9] = charCodeFactory.encodeChar((i13 & KEY4) + (i13 | KEY4));
                                            // i9 advances by one, because (i9 & 1) + (i9 | 1)
                                            // equals i9 + 1.
                                            i9 = (i9 & 1) + (i9 | 1);
                                        }
                                        return new String(iArr3, 0, i9);
                                    }
                                    // Reached only through a thirdGeneration break.
                                    int seed12 = LocalSeed21.seedInt();
                                    int seed13 = LocalSeed21.seedInt();
                                    return StringDecoder.decodeAlternate("", (short) (~17989 & seed12 | ~seed12 & 0x4645),
                                            (short) ((seed13 | 0x484a) & (~seed13 | ~18506)));
                                }
                                // Reached only through a secondGeneration break.
                                int seed14 = IntSeed.value();
                                int seed15 = IntSeed.value();
                                return GlyphDecoder.decode("", (short) ((seed14 | 0xffffa282) & (~seed14 | ~-23934)),
                                        (short) ((seed15 | 0xffffc105) & (~seed15 | ~-16123)));
                            }
                            // Reached only when the active network is Wi-Fi.
                            int seed16 = SeedGenerator.getCachedInt();
                            int seed17 = SeedGenerator.getCachedInt();
                            return CodeDecoder.decode("", (short) ((seed16 | 0x7d49) & (~seed16 | ~32073)),
                                    (short) ((seed17 | 0x5b) & (~seed17 | ~91)));
                        }
                        // Reached only when there is no active network.
                        short KEY5 = (short) (SeedGenerator.getCachedInt() ^ 0x2aa7);
                        int seed18 = SeedGenerator.getCachedInt();
                        return CipherTextDecoder.decode("", KEY5, (short) (~11191 & seed18 | ~seed18 & 0x2bb7));
                    }
                    // Reached only through fail, with exc holding the exception from the step that
                    // broke out. It is logged before the empty string is returned.
                    short KEY6 = (short) (SeedGenerator.getCachedInt() ^ 0x2733);
                    int seed19 = SeedGenerator.getCachedInt();
                    Log2.e.printSend(logTag, MessageDecoder.decodeWithKeys("", KEY6,
                            (short) ((seed19 | 0x3070) & (~seed19 | ~12400))), exc);
                    return "";
                }
                case 5: {
                    // z starts false, so a null capability set and a failure both report false.
                    boolean z = false;
                    done:
                    {
                        Exception exc;
                        fail:
                        {
                            Context context;
                            try {
                                context = AppContextHolder.getContext();
                            } catch (Exception e) {
                                exc = e;
                                break fail;
                            }
                            int seed = KeySeed.value();
                            // ~-17106 is 0x42d1, so the expression is (0x42d1 & seed) | (~seed &
                            // ~0x42d1), the bitwise complement of seed XOR 0x42d1.
                            short KEY = (short) (~-17106 & seed | ~seed & ~0x42d1);
                            int[] iArr = new int["".length()];
                            CharCodeIterator charCodeIterator = new CharCodeIterator("");
                            int i2 = 0;
                            while (charCodeIterator.nextIterator()) {
                                int nextChar = charCodeIterator.nextChar();
                                CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                                iArr[i2] = charCodeFactory.encodeChar(charCodeFactory.getIndexOfLength(nextChar) - (KEY ^ i2));
                                // (i2 & 1) + (i2 | 1) equals i2 + 1; for example, 4 gives 0 + 5,
                                // which is 5.
                                i2 = (i2 & 1) + (i2 | 1);
                            }
                            String argument = new String(iArr, 0, i2);
                            // Only the low 16 bits of SeedHolder.value() XOR 0xffffa2ed survive
                            // the short cast.
                            short KEY2 = (short) (SeedHolder.value() ^ 0xffffa2ed);
                            int seed2 = SeedHolder.value();
                            short KEY3 = (short) (~-27985 & seed2 | ~seed2 & ~0x6d50);
                            int[] iArr2 = new int["".length()];
                            CharCodeIterator charCodeIterator2 = new CharCodeIterator("");
                            int i3 = 0;
                            while (charCodeIterator2.nextIterator()) {
                                int nextChar = charCodeIterator2.nextChar();
                                CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
                                int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
                                // Two rounds of (a & b) + (a | b) give KEY2 + i3 + indexOfLength,
                                // and a third round adds KEY3.
                                int i4 = (KEY2 & i3) + (KEY2 | i3);
                                int i5 = (i4 & indexOfLength) + (i4 | indexOfLength);
                                iArr2[i3] = charCodeFactory.encodeChar((i5 & KEY3) + (i5 | KEY3));
                                i3++;
                            }
                            String className = new String(iArr2, 0, i3);
                            Class<?> cls;
                            Class<?>[] clsArr;
                            try {
                                cls = Class.forName(className);
                                clsArr = new Class[1];
                            } catch (Exception e) {
                                exc = e;
                                break fail;
                            }
                            int seed3 = SeedHolder.value();
                            String parameterClassName = ScrambleDecoder.decode("",
                                    (short) ((seed3 | 0xffff984c) & (~seed3 | ~-26548)));
                            Object[] objArr2;
                            try {
                                clsArr[0] = Class.forName(parameterClassName);
                                objArr2 = new Object[]{argument};
                            } catch (Exception e) {
                                exc = e;
                                break fail;
                            }
                            int seed4 = KeySeed.value();
                            int seed5 = KeySeed.value();
                            String methodName = StringDecoder.decode("",
                                    (short) ((seed4 | 0xffffaab7) & (~seed4 | ~-21833)),
                                    (short) (~-10332 & seed5 | ~seed5 & ~0x285b));
                            try {
                                // This reflective lookup and call follow the same pattern as in
                                // the connection-kind case, and the result is used as a
                                // ConnectivityManager.
                                Method method = cls.getMethod(methodName, clsArr);
                                Object invoked;
                                try {
                                    method.setAccessible(true);
                                    invoked = method.invoke(context, objArr2);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ConnectivityManager connectivityManager = (ConnectivityManager) invoked;
                                // The capabilities are read for the network that getActiveNetwork
                                // reports. A null result leaves z false.
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                if (networkCapabilities != null) {
                                    // Capability 12 is
                                    // NetworkCapabilities.NET_CAPABILITY_INTERNET, so the result
                                    // reports that capability and no other.
                                    z = networkCapabilities.hasCapability(12);
                                }
                                break done;
                            } catch (Exception e) {
                                // An Exception from the lookup, the call or the capability query
                                // lands here and is logged below.
                                exc = e;
                            }
                        }
                        int seed6 = MersenneRandom.nextInt();
                        Log2.e.printSend(logTag, TextDecoder.decode("", (short) (~-9903 & seed6 | ~seed6 & ~0x26ae)), exc);
                    }
                    // The result is boxed so that it fits dispatch's Object return type.
                    return Boolean.valueOf(z);
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String getIpAddress(boolean z) {
        // Boolean.valueOf boxes the flag so that a case can read it back as objArr[0].
        return (String) dispatch(24263, new Object[]{Boolean.valueOf(z)});
    }

    public static boolean isUnmetered() {
        // The result is unboxed at once, so dispatch must return a Boolean here.
        return ((Boolean) dispatch(473075, new Object[0])).booleanValue();
    }

    /**
     * The result is cast to String, and an empty string stands for every failure or unmatched
     * type.
     */
    public static String getNetworkType() {
        return (String) dispatch(485204, new Object[0]);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, whether
        // checked or not. The RuntimeException return type exists only so callers can write throw
        // rethrow(th).
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads and computes logTag from two keys based on LocalSeed21.
        int seed = LocalSeed21.seedInt();
        short KEY = (short) (~29966 & seed | ~seed & 0x750e);
        short KEY2 = (short) (LocalSeed21.seedInt() ^ 0x661d);
        int[] iArr = new int["".length()];
        CharCodeIterator charCodeIterator = new CharCodeIterator("");
        int i = 0;
        while (charCodeIterator.nextIterator()) {
            int nextChar = charCodeIterator.nextChar();
            CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
            // Each character's index is shifted by KEY plus its position. KEY2 is then added
            // through (a & b) + (a | b).
            int i2 = KEY + i + charCodeFactory.getIndexOfLength(nextChar);
            iArr[i] = charCodeFactory.encodeChar((i2 & KEY2) + (i2 | KEY2));
            int i3 = 1;
            // The carry loop adds 1 to i; for example, i 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4.
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        logTag = new String(iArr, 0, i);
    }
}
