package app.ui;

import java.lang.reflect.Field;

public class StringDecoderJ {
    // Compares a decoded value with a static field read by reflection
    public static boolean checkFieldValue() {
        int cachedMask = SeedGenerator.getCachedInt() ^ 0x58bf1412;
        int hash = RegisterBank.computeIntHash();
        short key1 = (short) ((hash | cachedMask) & (~hash | ~cachedMask));
        short key2 = (short) (RegisterBank.computeIntHash() ^ (~494000212 & 0x1d71c817 | ~493996055 & 0x1d71d854));
        int[] codes = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;

        while (cursor2.hasNext()) {
            int currentValue2 = cursor2.nextChar();
            ShiftStrategy strategy2 = ShiftStrategy.forCode(currentValue2);
            int position2 = strategy2.measure(currentValue2);
            short tableKey = ShortKeyTable.entries[i2 % ShortKeyTable.entries.length];
            int indexKey = key1 + key1 + i2 * key2;
            codes[i2] = strategy2.transform((~indexKey & tableKey | ~tableKey & indexKey) + position2);
            i2++;
        }

        String nameHash = new String(codes, 0, i2);

        int typeMask = KeyManager.getSeedInt() ^ (0x30b255ba | 0xb2405849) & (~816993722 | ~-1304405943);
        String className = CertificateUtil.decodeStringA("", (short) (KeyManager.getSeedInt() ^ typeMask));

        int seedMask = SeedProviderT.seedValue() ^ 0xe0d231cc;
        short baseKey = (short) (KeyManager.getSeedInt() ^ ((~1141308752 & 0x469d54ff | ~1184716031 & 0x4406fd50) ^ 0xfd6408c1));
        int seed = KeyManager.getSeedInt();
        short finalKey = (short) ((seed | seedMask) & (~seed | ~seedMask));

        int[] fieldNameCodes = new int["".length()];
        StringCursor fieldNameCursor = new StringCursor("");

        int fieldNameIdx = 0;
        while (fieldNameCursor.hasNext()) {
            int ch = fieldNameCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);

            int combined = (baseKey & fieldNameIdx) + (baseKey | fieldNameIdx);
            while (measured != 0) {
                int u = combined ^ measured;
                measured = (combined & measured) << 1;
                combined = u;
            }
            int levelMask = finalKey;
            while (levelMask != 0) {
                int u = combined ^ levelMask;
                levelMask = (combined & levelMask) << 1;
                combined = u;
            }

            fieldNameCodes[fieldNameIdx] = strategy.transform(combined);

            // 인덱스 업데이트
            fieldNameIdx = (fieldNameIdx & 1) + (fieldNameIdx | 1);
        }

        String fieldName = new String(fieldNameCodes, 0, fieldNameIdx);

        Object value = null;

        try {
            Class<?> clazz = Class.forName(className);
            Field field = "".length() != 0 ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable ignored) {
        }

        return nameHash.equals(value);
    }

    public static String decodeWithKeyA (String encoded, short key, short offset) {
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);

            int k1 = index * offset;
            int k2 = (k1 | key) & (~k1 | ~key);
            int combined = k2 + measured;

            codePoints[index] = strategy.transform(combined);

            index = (index & 1) + (index | 1);
        }

        return new String(codePoints, 0, index);
    }



    public static void storeLength(String str)  {
        if (str == null || str.length()!=Counter2.count) {
            return;
        }
        String newUrl = AppState2.lastUrl + Defaults5.label;

        short key = (short)(SeedProviderT.seedValue() ^ (~-1199332165 & 0x477c1492 | ~1199314066 & 0xb883a4bb));
        short offset = (short)(SeedProviderT.seedValue() ^ (0x11b966f7 | 0xee468123) & (~297363191 | ~-297369309));

        int[] codes = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;

        while (cursor2.hasNext()) {
            int currentValue2 = cursor2.nextChar();
            ShiftStrategy strategy2 = ShiftStrategy.forCode(currentValue2);
            int position2 = strategy2.measure(currentValue2);
            int value = key + i2 + position2 + offset;
            codes[i2] = strategy2.transform(value);
            int no = 1;

            while(no != 0) {
                int next = i2 ^ no;
                no = (i2 & no) << 1;
                i2 = next;
            }
        }

         newUrl.concat(new String(
                codes,
                 0,
                 i2));
        Defaults4.defaultFloat = newUrl.length();
    }


    public static String decodeWithKeyB (String encoded, short k1, short k2) {
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);

            int a = index | k1;
            int b = index & k1;
            int mixed = a + b;
            int total = mixed + measured - k2;

            codePoints[index++] = strategy.transform(total);
        }

        return new String(codePoints, 0, index);
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyC(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyC(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSingleKey(String text, int key) {
        return text;
    }

    public static String decodeWithSingleKey(String text, short key) {
        return text;
    }

    public static String deobfuscateString(String text, int key1, int key2) {
        return text;
    }

    public static String deobfuscateString(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
