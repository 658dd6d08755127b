/*
 * Gives property-file resource bundles a lookup that accepts keys written as ordinary Unicode
 * text. It does this by wrapping them in an adapter, while other bundle types are returned
 * unchanged. Each getBundle overload delegates to the matching ResourceBundle.getBundle and passes
 * the result through createUtf8PropertyResourceBundle.
 */
package com.ellazo.ucpid.resource;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

// PropertyResourceBundle을 감싸 UTF-8 키로 조회할 수 있게 한다
public abstract class Utf8ResourceBundle {

    public static final ResourceBundle getBundle(String baseName) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(baseName));
    }

    public static final ResourceBundle getBundle(String baseName, Locale locale) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(baseName, locale));
    }

    public static ResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader) {
        return createUtf8PropertyResourceBundle(ResourceBundle.getBundle(baseName, locale, loader));
    }

    public static ResourceBundle createUtf8PropertyResourceBundle(ResourceBundle bundle) {
        // Only PropertyResourceBundle instances are wrapped; class-based bundles keep their own
        // lookup.
        if (!(bundle instanceof PropertyResourceBundle))
            return bundle;

        return new Utf8PropertyResourceBundle((PropertyResourceBundle)bundle);
    }

    public static class Utf8PropertyResourceBundle extends ResourceBundle {
        public PropertyResourceBundle bundle;
        public static final byte[] byteOrderMark = { (byte)0xEF, (byte)0xBB, (byte)0xBF };

        public Utf8PropertyResourceBundle(PropertyResourceBundle bundle) {
            this.bundle = bundle;
        }

        /**
         * Keys are returned in the stored form, without the conversion handleGetObject applies.
         */
        public Enumeration<String> getKeys() {
            return bundle.getKeys();
        }

        public Object handleGetObject(String key) {
            // properties 파일의 한글 키는 ISO-8859-1로 읽혀 UTF-8 바이트 그대로 남아 있으므로
            // 조회할 키도 UTF-8 바이트로 분해한 뒤 ISO-8859-1로 다시 해석해야 일치한다
            String value = null;

            try {
                // For example, the key é becomes the UTF-8 bytes C3 A9, which ISO-8859-1 reads
                // back as two characters; that two-character form is the one the lookup matches.
                value = bundle.getString(new String(key.getBytes("UTF-8"), "ISO-8859-1"));	// Byte -> UTF-8 -> ISO-8859-1 -> String
                if (value == null) return null;	// value가 null이면 null을 그대로 되돌려준다.
                return value;
            } catch (MissingResourceException e) {
                // Returning null makes ResourceBundle.getObject treat the key as missing instead
                // of failing here.
                return null;
            } catch (UnsupportedEncodingException e) {
                // UTF-8 and ISO-8859-1 are standard charsets that every Java platform must
                // support, so this branch is not reached in practice.
                throw new RuntimeException(e);
            }

        }
    }

}
