package app.ui;

import java.lang.reflect.Field;

/**
 * Reads a static field by reflection and returns it as an IImageLoader. The class name and field
 * name are both built at runtime from DispatchSeed and KeyTable values mixed with constant masks.
 * The method returns null if any step fails.
 */
public class StaticFieldLookup {

    public static IImageLoader lookupStaticField() {
        // Class and field names are decoded at runtime
        int classMask1 = ~553992854 & 0x210543b9 | ~553993145 & 0x21054296;
        int classMaskBase = ~1733437442 & 0x5c494bc3 | ~1548307395 & 0x67522802;
        int classMask2 = ~991634784 & classMaskBase | ~classMaskBase & 0x3b1b2560;
        int key1 = DispatchSeed.currentValue();
        int key2 = DispatchSeed.currentValue();
        String className = StringDecoder2.decodeWithKeyB("", (short) ((key1 | classMask1) & (~key1 | ~classMask1)),
                (short) ((key2 | classMask2) & (~key2 | ~classMask2)));
        int key3 = DispatchSeed.currentValue();
        int shiftMaskBase = (0x469eaab9 | 0xe1de5921) & (~1184803513 | ~-505521887);
        int shiftMask = ~shiftMaskBase & key3 | ~key3 & shiftMaskBase;
        int offsetMaskBase = (0x79df6be7 | 0x7168f513) & (~2044685287 | ~1902703891);
        int offsetMask = ~-146263730 & offsetMaskBase | ~offsetMaskBase & 0xf748314e;
        int key4 = KeyTable.getIntValue();
        // shift is key4 XOR shiftMask and offset is key5 XOR offsetMask, each cut to 16 bits.
        short shift = (short) (~shiftMask & key4 | ~key4 & shiftMask);
        int key5 = KeyTable.getIntValue();
        short offset = (short) (~offsetMask & key5 | ~key5 & offsetMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each character becomes its measure minus (shift + i) minus offset, so the amount
            // taken grows by one for each position.
            codes[i] = strategy.transform(strategy.measure(ch) - (shift + i) - offset);
            i++;
        }
        String fieldName = new String(codes, 0, i);

        IImageLoader imageLoader = null;
        try {
            Class<?> imgPaycoClass = Class.forName(className);
            // The false condition selects getDeclaredField, so the field must be declared on that
            // class itself, though it may have any access level; setAccessible allows a non-public
            // field to be read.
            Field field = false ? imgPaycoClass.getField(fieldName)
                    : imgPaycoClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            // get(null) reads a static field. A missing class, a missing field or a value that is
            // not an IImageLoader is caught as Throwable, and the method returns null.
            imageLoader = (IImageLoader) field.get(null);
        } catch (Throwable t) {
        }

        return imageLoader;
    }
}
