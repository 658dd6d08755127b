/*
 * Reads a static field by reflection and returns it cast to CommonSettings, with the field name
 * derived at run time from two key values.
 */
package app.ui;

import java.lang.reflect.Field;

public class StaticFieldLoader
{
    public static CommonSettings loadStaticField()
    {
        String className = "";

        int key = StringKey.value() ^ 0xb6e32968;
        String fieldName = FieldNameDecoder.decode("", (short) (DispatchKey.value() ^ key));

        Object value = null;
        try {
            Class<?> clazz = Class.forName(className);
            // The condition is always false, so getDeclaredField is used; it finds fields declared
            // on that class itself but not inherited ones, and setAccessible then lifts the access
            // check.
            Field field = false ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
            // the value stays null when the field cannot be read
        }
        return (CommonSettings) value;
    }
}
