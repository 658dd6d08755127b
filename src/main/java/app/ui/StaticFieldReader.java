/*
 * Reads a public static string field from a class named at run time and returns at most its first
 * 32 characters, or null if any step fails.
 */
package app.ui;

import java.lang.reflect.Field;

public class StaticFieldReader {

    /**
     * 리플렉션으로 클래스의 정적 문자열 필드를 읽어 최대 32자로 자른다.
     *
     * @return 필드 값, 실패 시 null
     */
    public static String readTruncated() {

        Class<?> targetClass;

        int classKeyMask = 0xfffffafa;
        int classLengthMask = 0xffffeb5f;
        int classKeySeed = PcgRandom.nextLong();
        int classLengthSeed = PcgRandom.nextLong();
        String classIdentifier = StringDecoder2.decodeWithKeyA("", (short) (classKeySeed ^ classKeyMask), (short) (classLengthSeed ^ classLengthMask));
        try {
            // A class that cannot be loaded returns null instead of throwing.
            targetClass = Class.forName(classIdentifier);
        } catch (Exception e) {

            return null;
        }

        int fieldKeyMask = 0x6eb1;
        int fieldLengthMask = 0x34b4;
        int fieldKeySeed = SecureSeed.randomInt();
        int fieldLengthSeed = SecureSeed.randomInt();
        String fieldIdentifier = AppUtils2.decodeWithKey("", (short) (fieldKeySeed ^ fieldKeyMask), (short) (fieldLengthSeed ^ fieldLengthMask));
        try {
            // getField finds only public fields, and get(null) works only for static ones; a
            // missing field, a non-string value or a null value all end in the catch and return
            // null.
            Field field = targetClass.getField(fieldIdentifier);
            String value = (String) field.get(null);
            // Math.min keeps short values whole: a 10-character value comes back unchanged, and a
            // 40-character one is cut to 32.
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception e) {
            return null;
        }
    }
}
