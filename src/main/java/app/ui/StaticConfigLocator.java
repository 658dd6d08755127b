/*
 * Reads a CommonSettings instance from a static field. The class and field names are built at
 * runtime from keyed decoders, and the method returns null if the class, field or read fails.
 */
package app.ui;

import java.lang.reflect.Field;

public class StaticConfigLocator {

    public static CommonSettings loadStaticConfig() {
        // Decodes the class and field names, then reads the static field reflectively
        int key = (0x11f136dd | 0x4172f511) & (~301020893 | ~1098052881) ^ 0x5083da8b;
        int salt = SaltSource.value();
        String className = StringDecoder.decode("", (short) (~key & salt | ~salt & key));
        String fieldName = KeyedStringDecoder.decode("", (short) (Rng.value() ^ (0x6f8e8799 | 0x9071650d) & (~1871611801 | ~-1871616755)));
        Field field = null;
        Object obj = null;
        try {
            Class<?> c = Class.forName(className);
            // The condition is constant false, so getDeclaredField is always used. It also finds
            // non-public fields, which setAccessible then makes readable.
            if (0 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A null receiver works because the field is read as static; an instance field throws,
            // and the catch returns null.
            obj = field.get(null);
        } catch (Throwable e) {
            return null;
        }
        // The cast runs outside the try, so a value of another type throws ClassCastException to
        // the caller.
        return (CommonSettings) obj;
    }
}
