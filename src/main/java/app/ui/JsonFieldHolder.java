package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldHolder implements StoreContract {
    public JSONObject jsonObject;

    public JsonFieldHolder() {
        JSONObject jsonObject = new JSONObject();
        int mask = KeyTable.getIntValue() ^ 0xd913c9da;
        short key = (short) (PcgRandom.seedInt() ^ mask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            chars[index] = strategy.transform((key ^ index) + strategy.measure(code));
            index = (index & 1) + (index | 1);
        }
        String className = new String(chars, 0, index);
        int base = ~567755016 & 0x4b0ef6ed | ~1259271917 & 0x21d74108;
        String fieldName = DrmConfigStore.decode("", (short) (RandomGenerator.getSeedInt() ^ (~-1792645728 & base | ~base & 0x952665a0)));
        // The backing field is set through reflection.
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, jsonObject);
        } catch (Throwable t) {
        }
    }

    public JsonFieldHolder(String data) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        int mask = ~1049644090 & 0x3e907c83 | ~1049656451 & 0x3e904c3a;
        String className = TextDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ mask));
        int secondMask = (0x2e0c2675 | 0x2e0c2711) & (~772548213 | ~772548369);
        int seed = SecureSeed.randomInt();
        short key = (short) (~secondMask & seed | ~seed & secondMask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = strategy.transform((sum & value) + (sum | value));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String fieldName = new String(chars, 0, index);
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, jsonObject);
        } catch (Throwable t) {
        }
    }

    @Override
    public String toString() {
        int seed = PcgRandom.seedInt();
        String className = ReflectionHelper.decodeString("", (short) (SeedProviderT.nextValue() ^ (~-2098041108 & seed | ~seed & 0x82f26eec)),
                (short) (SeedProviderT.nextValue() ^ (~-1886432622 & 0x7070b11f | ~1886433567 & 0x8f8f5292)));
        int base = RandomGenerator.getSeedInt();
        int mask = (base | 0xb6e35952) & (~base | ~-1226614446);
        int secondSeed = PcgRandom.seedInt();
        short key = (short) ((secondSeed | mask) & (~secondSeed | ~mask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = strategy.transform(value - ((tableValue | sum) & (~tableValue | ~sum)));
            index++;
        }
        String fieldName = new String(chars, 0, index);
        Object fieldValue = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            fieldValue = field.get(this);
        } catch (Throwable t) {
        }
        return ((JSONObject) fieldValue).toString();
    }

    public JsonFieldBinder getChild(ConfigHolder3 key) {
        int base = (0x5976b0e9 | 0x5831c894) & (~1500950761 | ~1479657620);
        int mask = (base | 0x14748ae) & (~base | ~21448878);
        int seed = RegisterBank.computeIntHash();
        short mix = (short) (~mask & seed | ~seed & mask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            int sum = (mix & mix) + (mix | mix);
            int carry = mix;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[index] = strategy.transform(sum);
            index = (index & 1) + (index | 1);
        }
        String className = new String(chars, 0, index);
        int cachedSeed = SeedGenerator.getCachedInt();
        int secondBase = ~-72090658 & 0x5cf300b6 | ~1559429302 & 0xfbb3fbde;
        int secondMask = (cachedSeed | secondBase) & (~cachedSeed | ~secondBase);
        int providerSeed = SeedProviderT.nextValue();
        String fieldName = AppUtils2.decodeWithOffset("", (short) ((providerSeed | secondMask) & (~providerSeed | ~secondMask)),
                (short) (SeedProviderT.nextValue() ^ (~-854143743 & 0x32e96422 | ~854156322 & 0xcd16cd01)));
        Object children = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            children = field.get(this);
        } catch (Throwable t) {
        }
        // Creates an empty child object when the key is missing.
        if (!((JSONObject) children).has(key.toString())) {
            JSONObject value = new JSONObject();
            int childBase = ~1992976071 & 0x15cedd9b | ~365878683 & 0x76ca66c7;
            int childMask = (childBase | 0x9cfb05a2) & (~childBase | ~-1661270622);
            int childSeed = PcgRandom.seedInt();
            short childMix = (short) ((childSeed | childMask) & (~childSeed | ~childMask));
            short childStep = (short) (PcgRandom.seedInt() ^ ((0x69f1c6f1 | 0x6b23111a) & (~1777452785 | ~1797460250) ^ 0xfd2d28e5));
            int[] childChars = new int["".length()];
            StringCursor childCursor = new StringCursor("");
            int childIndex = 0;
            while (childCursor.hasNext()) {
                int code = childCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int measured = strategy.measure(code);
                int offset = childIndex * childStep;
                int shift = ~childMix & offset | ~offset & childMix;
                childChars[childIndex] = strategy.transform((shift & measured) + (shift | measured));
                childIndex = (childIndex & 1) + (childIndex | 1);
            }
            String childClassName = new String(childChars, 0, childIndex);
            int nameBase = ~940793372 & 0x5732a6b4 | ~1462937268 & 0x38135e1c;
            int nameMask = (0x5e9e1d1e | 0x5e9e666d) & (~1587420446 | ~1587439213);
            short nameMix = (short) (SeedGenerator.getCachedInt() ^ (~1864469269 & nameBase | ~nameBase & 0x6f218b15));
            int nameSeed = SeedGenerator.getCachedInt();
            short nameStep = (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int measured = strategy.measure(code);
                short tableValue = ShortTable.values[nameIndex % ShortTable.values.length];
                int shift = nameIndex * nameStep + nameMix;
                nameChars[nameIndex] = strategy.transform(measured - ((tableValue | shift) & (~tableValue | ~shift)));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            String childFieldName = new String(nameChars, 0, nameIndex);
            Object childContainer = null;
            try {
                Class<?> cls = Class.forName(childClassName);
                Field field;
                if (1 != 0) {
                    field = cls.getField(childFieldName);
                } else {
                    field = cls.getDeclaredField(childFieldName);
                }
                field.setAccessible(true);
                childContainer = field.get(this);
            } catch (Throwable t) {
            }
            try {
                ((JSONObject) childContainer).put(key.toString(), value);
            } catch (JSONException e) {
            }
        }
        int lookupMask = (0x19b869b9 | 0xe647de65) & (~431516089 | ~-431497627);
        int lookupStep = 0x1dd1033b ^ 0xe22eb54c;
        int lookupSeed = MersenneRandom.nextInt();
        String lookupClassName = KeyedDecoder.decode("", (short) (~lookupMask & lookupSeed | ~lookupSeed & lookupMask), (short) (MersenneRandom.nextInt() ^ lookupStep));
        short lookupMix = (short) (SecureSeed.randomInt() ^ (0x157ab3f7 | 0x157aa990) & (~360362999 | ~360360336));
        int[] lookupChars = new int["".length()];
        StringCursor lookupCursor = new StringCursor("");
        int lookupIndex = 0;
        while (lookupCursor.hasNext()) {
            int code = lookupCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            lookupChars[lookupIndex] = strategy.transform(strategy.measure(code) - (lookupMix ^ lookupIndex));
            int carry = 1;
            while (carry != 0) {
                int next = lookupIndex ^ carry;
                carry = (lookupIndex & carry) << 1;
                lookupIndex = next;
            }
        }
        String lookupFieldName = new String(lookupChars, 0, lookupIndex);
        Object container = null;
        try {
            Class<?> cls = Class.forName(lookupClassName);
            Field field;
            if (1 != 0) {
                field = cls.getField(lookupFieldName);
            } else {
                field = cls.getDeclaredField(lookupFieldName);
            }
            field.setAccessible(true);
            container = field.get(this);
        } catch (Throwable t) {
        }
        try {
            JSONObject object = (JSONObject) ((JSONObject) container).get(key.toString());
            return new JsonFieldBinder(this, object);
        } catch (JSONException e) {
            return null;
        }
    }
}
