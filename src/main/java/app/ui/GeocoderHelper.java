/*
 * Wraps one shared Android Geocoder for two lookups: turning a place name into its first matching
 * Address, and reverse-geocoding a latitude and longitude into a country code delivered through a
 * CountryCodeCallback. Every public method passes an integer selector and its arguments to handle
 * or handleStatic, which pick a branch from the selector's remainder against a divisor mixed with
 * DispatchKey.get(). The name lookup returns its result. The coordinate lookup reports only
 * through the callback and returns nothing useful. Failures go to ErrorLogger under
 * NeloThrowableEnum.GPS_UTILS, and the log tag and message texts are rebuilt at run time by
 * per-character key loops.
 */
package app.ui;

import android.location.Address;
import android.location.Geocoder;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.toast.logger.Log2;

import java.io.IOException;
import java.util.List;

public class GeocoderHelper {
    /**
     * Created lazily by handleStatic with double-checked locking; volatile makes the fully
     * constructed object visible to threads that skip the synchronized block.
     */
    public static volatile GeocoderHelper instance;
    /**
     * Assigned once, in the static initializer, from the characters that the key loop builds.
     */
    public static final String logTag;
    /**
     * Reads PaycoApplication.instance at construction time, so it uses whatever that field holds
     * when the singleton is first built.
     */
    public final Geocoder geocoder = new Geocoder(PaycoApplication.instance);

    static {
        // Two masks are built from constants, then each is XOR-combined with a fresh
        // NoiseSource.get() value; (a | b) & (~a | ~b) and ~a & b | ~b & a are both forms of a ^
        // b, and the short casts keep only the low 16 bits.
        int firstMask = (0x36c4a13f | 0xc93b6f15) & (~918855999 | ~-918851819);
        int seed = 0x63341e06 ^ 0x79fd77a;
        int secondMask = ~-1688984131 & seed | ~seed & 0x9b5425bd;
        int noise = NoiseSource.get();
        short firstKey = (short) ((noise | firstMask) & (~noise | ~firstMask));
        int noise1 = NoiseSource.get();
        short secondKey = (short) (~secondMask & noise1 | ~noise1 & secondMask);
        // decodes an obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            // (a & b) + (a | b) equals a + b, so sum starts at firstKey + index.
            int sum = (firstKey & index) + (firstKey | index);
            // Adds code into sum without the + operator: XOR gives the bits without carries, and
            // the shifted AND moves the carries left until none remain. For sum 5 and code 3 the
            // steps are 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 with no carry, so 5 + 3
            // = 8.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Adds secondKey the same way, so each output character is transform(measure(ch) +
            // firstKey + index + secondKey).
            int carry = secondKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            // Increments index by one with the same carry loop; index ends as the count of
            // characters written, which bounds the String built below.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * Instance-side dispatcher: the remainder of i by the mixed divisor chooses the lookup, args
     * holds that branch's parameters in a fixed order, and any remainder without a branch returns
     * null. Only the name branch ever leaves a non-null value in address.
     */
    private Object handle(int i, Object... args) {
        Address address = null;
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    String name = (String) args[0];
                    try {
                        // Asks for at most one result; a null list, an empty list and any
                        // Exception all end with address null, and both paths break so control
                        // never falls into case 2.
                        List<Address> fromLocationName = this.geocoder.getFromLocationName(name, 1);
                        address = fromLocationName != null && !fromLocationName.isEmpty() ? fromLocationName.get(0)
                                : null;
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum nte = NeloThrowableEnum.GPS_UTILS;
                        int pad = PadSource.get();
                        String message = ShortStringDecoder.decode("",
                                (short) (~986 & pad | ~pad & 0x3da));
                        // Two more PadSource.get() values build the two keys for the tag passed
                        // first to reportWithThrowable; the caught exception is passed last.
                        short firstKey = (short) (PadSource.get() ^ 0x7229);
                        int pad1 = PadSource.get();
                        ErrorLogger.reportWithThrowable(DualKeyDecoder.decode("", firstKey, (short) (~28964 & pad1 | ~pad1 & 0x7124)), nte, message, e);
                        address = null;
                        break;
                    }
                }
            case 2:
                {
                    // Arguments arrive boxed in this order: Double latitude, Double longitude,
                    // then the callback; any other order fails these casts with
                    // ClassCastException.
                    double latitude = (Double) args[0];
                    double longitude = (Double) args[1];
                    CountryCodeCallback callback = (CountryCodeCallback) args[2];
                    int pad = PadSource.get();
                    String prefix = MaskedStringDecoder.decode("",
                            (short) ((pad | 0x5c31) & (~pad | ~23601)));
                    // e is assigned only on the paths that break out of lookup, and all of those
                    // lead to the failure report below; every other path leaves the switch with an
                    // unlabeled break.
                    IOException e;
                    lookup: {
                        List<Address> fromLocation;
                        try {
                            // Only IOException is caught in this branch, so runtime exceptions
                            // from the geocoder reach the caller without any callback being made.
                            fromLocation = this.geocoder.getFromLocation(latitude, longitude, 1);
                        } catch (IOException caught) {
                            e = caught;
                            break lookup;
                        }
                        String tag = ShortStringDecoder.decodeAlternate("", (short) (TweakSource.get() ^ 0x6297));
                        // Outcomes on a normal return: a non-empty list whose first country code
                        // is non-null calls onCountryCode; a null code logs and calls onNotFound;
                        // an empty list jumps past this block to the detail logging; a null list
                        // skips the if and takes the same route. Each path that completes calls
                        // exactly one callback method.
                        checkResult: {
                            if (fromLocation != null) {
                                Log2.Level logger;
                                try {
                                    // The never-taken throw lets the IOException catch compile,
                                    // since Java rejects a catch of a checked exception that the
                                    // try cannot throw.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (fromLocation.isEmpty()) {
                                        break checkResult;
                                    }
                                    String countryCode = fromLocation.get(0).getCountryCode();
                                    if (countryCode != null) {
                                        callback.onCountryCode(countryCode);
                                        // An unlabeled break ends the whole switch, not the
                                        // labeled block, so handle returns null right after the
                                        // callback.
                                        break;
                                    }
                                    logger = Log2.i;
                                } catch (IOException caught) {
                                    e = caught;
                                    break lookup;
                                }
                                short key = (short) (DispatchKey.get() ^ 0xfffffdab);
                                int[] codes = new int[""
                                        .length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    // (key & key) + (key | key) is 2 * key, so each character is
                                    // transform(2 * key + index + measure(ch)).
                                    codes[index] = strategy.transform((key & key) + (key | key) + index + strategy.measure(ch));
                                    index++;
                                }
                                String message = new String(codes, 0, index);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    logger.printSend(tag, message);
                                    callback.onNotFound();
                                    break;
                                } catch (IOException caught) {
                                    e = caught;
                                    break lookup;
                                }
                            }
                        }
                        Log2.Level logger;
                        String detail;
                        detailBlock: {
                            // nullList is left early when the list is non-null (meaning it was
                            // empty), so that case builds detail from the OffsetSource keys; a
                            // null list falls through to the NoiseSource keys instead. Either way
                            // logger is Log2.i.
                            nullList: {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    logger = Log2.i;
                                    if (fromLocation != null) {
                                        break nullList;
                                    }
                                } catch (IOException caught) {
                                    e = caught;
                                    break lookup;
                                }
                                short firstKey = (short) (NoiseSource.get() ^ 0xffff9058);
                                int noise = NoiseSource.get();
                                short secondKey = (short) (~-27976 & noise | ~noise & ~0x6d47);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.measure(ch);
                                    int product = index * secondKey;
                                    // ~a & b | ~b & a is a ^ b, so the character is measure(ch)
                                    // minus (firstKey ^ index * secondKey); index then advances by
                                    // one, since (i & 1) + (i | 1) is i + 1.
                                    codes[index] = strategy.transform(code - (~firstKey & product | ~product & firstKey));
                                    index = (index & 1) + (index | 1);
                                }
                                detail = new String(codes, 0, index);
                                break detailBlock;
                            }
                            int offset = OffsetSource.get();
                            short firstKey = (short) ((offset | 0xffff8377) & (~offset | ~-31881));
                            int offset1 = OffsetSource.get();
                            short secondKey = (short) (~-24392 & offset1 | ~offset1 & ~0x5f47);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int code = strategy.measure(ch);
                                int sum = firstKey;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The carry loop made sum equal firstKey + index, so this is
                                // measure(ch) - firstKey - index - secondKey.
                                codes[index] = strategy.transform(code - sum - secondKey);
                                index++;
                            }
                            detail = new String(codes, 0, index);
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The prefix decoded at the top of the branch is joined to whichever
                            // detail text was built above.
                            logger.printSend(tag, prefix.concat(detail));
                            callback.onNotFound();
                            break;
                        } catch (IOException caught) {
                            e = caught;
                        }
                    }
                    // Reached only through break lookup, with e set to the IOException; the error
                    // is reported first and then passed to callback.onFailure.
                    NeloThrowableEnum nte = NeloThrowableEnum.GPS_UTILS;
                    int noiseValue = NoiseSource.get();
                    String message = OffsetStringDecoder.decode("",
                            (short) ((noiseValue | 0xfffff649) & (~noiseValue | ~-2487)));
                    int padValue = PadSource.get();
                    short key = (short) (~14803 & padValue | ~padValue & 0x39d3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        // CipherTable.KEYS is cycled by position, so with a table of 4 keys the
                        // fifth character reuses KEYS[0].
                        short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
                        int sum = (key & key) + (key | key);
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // mixed is (2 * key + index) ^ tableKey, and the character is
                        // transform(measure(ch) + mixed).
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        codes[index] = strategy.transform((mixed & code) + (mixed | code));
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    ErrorLogger.reportWithThrowable(new String(codes, 0, index), nte, message, e);
                    callback.onFailure(e);
                    break;
                }
            default:
                return null;
        }
        return address;
    }

    /**
     * Static-side dispatcher that builds or fetches the singleton; remainders without a branch
     * return null.
     */
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 5:
                // Double-checked locking: the unsynchronized check avoids locking once the
                // instance exists, and the second check inside the lock stops two threads that
                // both saw null from each constructing one.
                if (instance == null) {
                    synchronized (GeocoderHelper.class) {
                        if (instance == null) {
                            instance = new GeocoderHelper();
                        }
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    public static GeocoderHelper getInstance() {
        // The selector must reach the singleton branch of handleStatic; any other remainder makes
        // this cast return null.
        return (GeocoderHelper) handleStatic(509465);
    }

    public Address getAddressFromName(String name) {
        // Runs the geocoder lookup synchronously on the calling thread and returns the first match
        // or null.
        return (Address) handle(1200871, name);
    }

    public void findCountryCode(double latitude, double longitude, CountryCodeCallback callback) {
        // The value handle returns is discarded; results arrive only through the callback, which
        // runs on the calling thread before this method returns.
        handle(727802, latitude, longitude, callback);
    }

    public Object dispatch(int i, Object... args) {
        // Public pass-through that lets other code call handle with its own selector and
        // arguments.
        return handle(i, args);
    }
}
