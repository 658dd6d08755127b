/*
 * Helpers for the offline store screens. They bind a store click to a URI listener, turn
 * coordinates into a joined address through Geocoder, format a distance in meters or kilometers
 * through string resources, and pick a color by distance. Both formatting methods get their
 * Resources by reflectively calling a no-argument method on the passed context; the class and
 * method names come from decoder helpers keyed by values such as MaskSeed.value(). Any Throwable
 * on that path is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class OfflineStoreUtil {
    /**
     * Log tag passed to ErrorLogger.warnNelo; it gets its value in the static initializer below.
     */
    public static String TAG;

    static {
        TAG = "";
        int seedKey = MaskSeed.value();
        int seedKey2 = MaskSeed.value();
        // Both keys mix a MaskSeed.value() result with fixed constants through OR and AND masks,
        // then narrow the result to short.
        TAG = StringDecoder.decodePair("", (short) ((seedKey | 0xffff83ab) & (~seedKey | ~-31829)),
                (short) ((seedKey2 | 0xffff87d4) & (~seedKey2 | ~-30764)));
    }

    /**
     * A null view is ignored; otherwise the view gets a UriIntentClickListener built from storeUrl
     * and the activity.
     */
    public static void bindStoreClick(final Activity activity, View view, final String storeUrl) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new UriIntentClickListener(storeUrl, activity));
    }

    public static String getStoreAddress(Context context, double latitude, double longitude) {
        int saltKey = MaskSalt.value();
        // This separator is placed before every address part, so any non-empty result begins with
        // it.
        String separator = StringUnmasker.unmask("", (short) ((saltKey | 0x3cfc) & (~saltKey | ~15612)));
        StringBuilder builder = new StringBuilder();
        // The Korean locale is fixed whatever the device setting is, and at most one result is
        // requested.
        Geocoder geoCoder = new Geocoder(context, Locale.KOREA);
        try {
            List<Address> fromLocation = geoCoder.getFromLocation(latitude, longitude, 1);
            // A null or empty list leaves the builder empty, so the method then works on an empty
            // string.
            if (fromLocation != null && fromLocation.size() > 0) {
                Address address = fromLocation.get(0);
                // When an Address getter returns null, StringBuilder appends the text "null" for
                // that part.
                builder.append(separator).append(address.getAdminArea()).append(separator).append(address.getLocality())
                        .append(separator).append(address.getSubLocality()).append(separator)
                        .append(address.getThoroughfare());
            }
        } catch (IOException e) {
            // An IOException is only logged with its message. The lookup fails before anything is
            // appended, so the builder is still empty and an empty string goes on.
            int pepperKey = MaskPepper.value();
            ErrorLogger.warnNelo(TAG, NeloThrowableEnum.OFFLINE_STORE_INFO,
                    new StringBuilder(TextUnmasker.unmask("",
                            (short) ((pepperKey | 0x5c30) & (~pepperKey | ~23600)))).append(e.getMessage())
                            .toString());
        }
        String result = builder.toString();
        // Decode the text that is stripped from the joined address
        short key = (short) (MaskSeed.value() ^ 0xffffc45f);
        // The array is sized from the source length, and index counts the code points actually
        // written, so new String uses only that prefix.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            // Each code point is shifted by twice the key plus its position in the string.
            codePoints[index] = transform.fromOffset(key + key + index + transform.toOffset(codePoint));
            index++;
        }
        // Every occurrence of the decoded text is removed from the joined address before it is
        // returned.
        return result.replace(new String(codePoints, 0, index), "");
    }

    /**
     * The distance is cut to whole meters. Under 1000 it fills the meter resource with the meter
     * count; otherwise it fills the kilometer resource with the kilometers and two digits taken
     * from the remainder.
     */
    public static String formatDistance(Context context, double distance) {
        try {
            // The cast drops the fraction, so 999.9 becomes 999 and takes the meter branch.
            int meters = (int) distance;
            if (meters < 1000) {
                int baseKey = MaskBase.value();
                short offsetKey = (short) ((baseKey | 0x5e1a) & (~baseKey | ~24090));
                int baseKey2 = MaskBase.value();
                short stepKey = (short) ((baseKey2 | 0x5f72) & (~baseKey2 | ~24434));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    // Each code point is shifted by (index * stepKey) ^ offsetKey, because * binds
                    // tighter than ^, and the result is the class name passed to Class.forName.
                    codePoints[index] = transform.fromOffset(transform.toOffset(codePoint) - (index * stepKey ^ offsetKey));
                    index++;
                }
                Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
                short nameKey = (short) (DispatchSeed.value() ^ 0xffffaae7);
                int seedKey = DispatchSeed.value();
                Method method = targetClass.getMethod(NameDecoder.decode("", nameKey,
                        (short) ((seedKey | 0xfffff994) & (~seedKey | ~-1644))), new Class[0]);
                // The method found by name is invoked on context, and its return value is used as
                // the Resources that supply the format string.
                Resources resources = (Resources) invokeOn(method, context);
                return String.format(resources.getString(R.string.offline_store_distance_meter),
                        Integer.toString(meters));
            }
            Object[] formatArgs = new Object[1];
            // Integer division, so 2345 meters gives 2 kilometers.
            int kilometers = meters / 1000;
            int seedKey = DispatchSeed.value();
            // The remainder divided by 10 keeps two digits: 2345 gives 345 / 10 = 34, joined after
            // the decoded separator. A small remainder is not zero-padded, so 2050 gives 5, not
            // 05.
            formatArgs[0] = kilometers + StringRestorer.restore("", (short) (~-4752 & seedKey | ~seedKey & ~0x128f)) + meters % 1000 / 10;
            int maskKey = MaskSeed.value();
            Class<?> targetClass = Class.forName(ClassNameDecoder.decode("",
                    (short) ((maskKey | 0xfffff73f) & (~maskKey | ~-2241))));
            int offsetKey = MaskOffset.value();
            Method method = targetClass.getMethod(MethodNameDecoder.decode("", (short) (~-14570 & offsetKey | ~offsetKey & ~0x38e9)),
                    new Class[0]);
            Resources resources = (Resources) invokeOn(method, context);
            return String.format(resources.getString(R.string.offline_store_distance_kilometer), formatArgs);
        } catch (Throwable throwable) {
            // Any Throwable, including ClassNotFoundException or NoSuchMethodException from the
            // lookups, leaves the method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static int getDistanceColor(Context context, double distance) {
        // Exactly 100.0 counts as near; this check uses the raw double, not whole meters.
        if (distance <= 100.0) {
            return ContextCompat.getColor(context, R.color.offline_store_distance_near);
        }
        return ContextCompat.getColor(context, R.color.offline_store_distance_far);
    }

    /**
     * unit sets the kilometer precision: 0 keeps whole kilometers, 1 adds the remainder / 100, 2
     * adds the remainder / 10, and any other value adds the full remainder of up to three digits.
     */
    public static String formatDistanceWithUnit(Context context, double distance, int unit) {
        try {
            int meters = (int) distance;
            if (meters < 1000) {
                int seedKey = MaskSeed.value();
                Class<?> targetClass = Class.forName(StringRestorer.restoreName("",
                        (short) (~-19820 & seedKey | ~seedKey & ~0x4d6b)));
                short key = (short) (MaskSalt.value() ^ 0x2e61);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int offset = transform.toOffset(codePoint);
                    // Each code point is shifted by three times the key plus its index, which
                    // gives the method name looked up on targetClass.
                    codePoints[index] = transform.fromOffset(key + key + key + index + offset);
                    index++;
                }
                Method method = targetClass.getMethod(new String(codePoints, 0, index), new Class[0]);
                Resources resources = (Resources) invokeOn(method, context);
                return String.format(resources.getString(R.string.offline_store_distance_meter),
                        Integer.toString(meters));
            }
            int remainder = meters % 1000;
            // For 2345 meters the remainder is 345; unit 1 makes it 3 and unit 2 makes it 34.
            if (unit == 1) {
                remainder /= 100;
            } else if (unit == 2) {
                remainder /= 10;
            }
            String value;
            if (unit == 0) {
                // Unit 0 drops the remainder entirely, so 2345 meters gives 2.
                value = "" + meters / 1000;
            } else {
                int kilometers = meters / 1000;
                int shiftKey = MaskShift.value();
                int shiftKey2 = MaskShift.value();
                value = kilometers + DualKeyDecoder.decode("", (short) (~24387 & shiftKey | ~shiftKey & 0x5f43),
                        (short) (~6917 & shiftKey2 | ~shiftKey2 & 0x1b05)) + remainder;
            }
            short baseKey = (short) (DispatchSeed.value() ^ 0xffffab4c);
            short stepKey = (short) (DispatchSeed.value() ^ 0xffff86c1);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int offset = transform.toOffset(codePoint);
                int step = index * stepKey;
                // This AND/NOT expression equals baseKey XOR step, so each code point is shifted
                // by (index * stepKey) ^ baseKey before the class name is formed.
                codePoints[index] = transform.fromOffset((~baseKey & step | ~step & baseKey) + offset);
                index++;
            }
            Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
            int seedKey = MaskSeed.value();
            int seedKey2 = MaskSeed.value();
            Method method = targetClass.getMethod(DualKeyDecoder.decodeName("",
                    (short) ((seedKey | 0xffff8dad) & (~seedKey | ~-29267)),
                    (short) ((seedKey2 | 0xffffed73) & (~seedKey2 | ~-4749))), new Class[0]);
            Resources resources = (Resources) invokeOn(method, context);
            // value is the single argument for the kilometer format string.
            return String.format(resources.getString(R.string.offline_store_distance_kilometer), value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Invokes a no-argument method reflectively, rethrowing the original cause
    private static Object invokeOn(Method method, Object target) throws Throwable {
        try {
            // setAccessible(true) turns off the Java access check, so invoke does not fail on
            // access rules for the found method.
            method.setAccessible(true);
            return method.invoke(target, new Object[0]);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets callers see the exception the invoked
            // method threw, not the reflection wrapper around it.
            throw e.getCause();
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so their branch
     * needs no return after it, although this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
