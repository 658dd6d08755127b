/*
 * Shared UI string helpers: empty and blank checks, HTML-to-Spanned display conversion, emoji
 * filtering, lenient number and color parsing, masking, grouping, and date reformatting between
 * compact digit strings and dotted display forms. Most methods route input through nullToEmpty, so
 * null is handled as "" rather than thrown on. Many public methods are aliases of one base method
 * (fromHtml, nullToEmpty, parseColor, formatDateTime, join), so a change to a base method changes
 * all of its aliases.
 */
package app.ui;

import android.graphics.Color;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 문자열 공통 처리: 빈 값 검사, HTML 표시 문자열 변환, 날짜·숫자 형식
 */
public final class StringUtils2 {

    /**
     * The compact patterns describe plain-digit input and the display patterns describe output;
     * formatDate and formatDateTime parse with one and print with the other.
     */
    private static final String DATE_PATTERN = "yyyyMMdd";
    private static final String DATE_TIME_PATTERN = "yyyyMMddHHmmss";
    private static final String DISPLAY_DATE_PATTERN = "yyyy.MM.dd";
    private static final String DISPLAY_DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm";

    private StringUtils2() {
    }

    /**
     * Accepts any CharSequence, so Spanned values can be checked too; only null and length 0
     * count, so " " is not empty here although isBlank treats it as blank.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * String.trim strips every char up to U+0020, so tabs and newlines count as blank, but a
     * no-break space U+00A0 does not.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean hasText(String text) {
        return !isBlank(text);
    }

    public static boolean isEmptyUrl(String url) {
        return isBlank(url);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String orEmpty(String text) {
        return nullToEmpty(text);
    }

    /**
     * Uses isEmpty rather than isBlank, so whitespace-only text such as "  " is returned instead
     * of defaultText.
     */
    public static String orDefault(String text, String defaultText) {
        return isEmpty(text) ? defaultText : text;
    }

    public static String normalize(String text) {
        return nullToEmpty(text);
    }

    public static String normalizeText(String text) {
        return nullToEmpty(text);
    }

    public static String toText(String text) {
        return nullToEmpty(text);
    }

    public static String toText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String sanitize(String text) {
        return nullToEmpty(text).trim();
    }

    public static String trimMessage(String text) {
        return nullToEmpty(text).trim();
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameString(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return isEqual(a, b);
    }

    /**
     * Null sorts as "", so compare(null, "") is 0 and null orders before "a".
     */
    public static int compare(String a, String b) {
        return nullToEmpty(a).compareTo(nullToEmpty(b));
    }

    /**
     * Line breaks become <br> before parsing because the HTML parser collapses raw newlines into
     * spaces.
     */
    public static Spanned fromHtml(String text) {
        return Html.fromHtml(nullToEmpty(text).replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * This method and each one down to decorate return fromHtml's result unchanged.
     */
    public static Spanned toDisplayText(String text) {
        return fromHtml(text);
    }

    public static Spanned toDisplayString(String text) {
        return fromHtml(text);
    }

    public static Spanned toSpanned(String text) {
        return fromHtml(text);
    }

    public static Spanned toHtml(String text) {
        return fromHtml(text);
    }

    public static Spanned styled(String text) {
        return fromHtml(text);
    }

    public static Spanned highlighted(String text) {
        return fromHtml(text);
    }

    public static Spanned format(String text) {
        return fromHtml(text);
    }

    public static Spanned formatText(String text) {
        return fromHtml(text);
    }

    public static Spanned convertText(String text) {
        return fromHtml(text);
    }

    public static CharSequence toCharSequence(String text) {
        return fromHtml(text);
    }

    public static CharSequence wrap(String text) {
        return fromHtml(text);
    }

    public static CharSequence wrapText(String text) {
        return fromHtml(text);
    }

    public static CharSequence toDialogText(String text) {
        return fromHtml(text);
    }

    public static CharSequence decorate(String text) {
        return fromHtml(text);
    }

    public static String toStyledText(String text) {
        return fromHtml(text).toString();
    }

    /**
     * Unlike fromHtml, raw newlines are not converted first, so they collapse to spaces; entities
     * such as &amp; become &.
     */
    public static String unescape(String text) {
        return isEmpty(text) ? nullToEmpty(text) : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Form encoding turns a space into "+" and non-ASCII chars into UTF-8 percent escapes.
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return nullToEmpty(text);
        }
    }

    public static String removeNewLines(String text) {
        return nullToEmpty(text).replace("\r", "").replace("\n", "");
    }

    public static boolean containsEmoji(String text) {
        String value = nullToEmpty(text);
        // Steps by Character.charCount, so a surrogate pair is tested once as a single code point.
        for (int i = 0; i < value.length(); ) {
            int codePoint = value.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    public static String removeEmoji(String text) {
        String value = nullToEmpty(text);
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); ) {
            int codePoint = value.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    /**
     * codePointAt joins valid pairs, so SURROGATE matches only an unpaired half. OTHER_SYMBOL also
     * catches signs such as ©, and every code point from U+1F000 up counts regardless of its type.
     */
    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL || codePoint >= 0x1F000;
    }

    public static String digitsOnly(String text) {
        return nullToEmpty(text).replaceAll("[^0-9]", "");
    }

    /**
     * Keeps digits and minus signs, so "1,234won" gives 1234; "12-34", empty, null and overflowing
     * input fail parsing and give 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(nullToEmpty(text).replaceAll("[^0-9-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String text, double defaultValue) {
        try {
            return Double.parseDouble(nullToEmpty(text).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseColor(String color, int defaultColor) {
        try {
            // Input that Color.parseColor rejects raises IllegalArgumentException and yields
            // defaultColor.
            return Color.parseColor(nullToEmpty(color).trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int indexOf(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int toColor(String color) {
        return parseColor(color, Color.TRANSPARENT);
    }

    /**
     * Counts code points from index from to the end. A negative from counts as 0, and from at or
     * past the length gives 0. For example, "a" + an emoji pair + "b" gives 3 although its length
     * is 4.
     */
    public static int countOf(String text, int from) {
        String value = nullToEmpty(text);
        return from >= value.length() ? 0 : value.codePointCount(Math.max(0, from), value.length());
    }

    public static String ellipsize(String text, int maxLength) {
        String value = nullToEmpty(text);
        // Length is counted in UTF-16 units; ellipsize("abcdef", 3) gives "abc…".
        return value.length() <= maxLength ? value : value.substring(0, maxLength) + "…";
    }

    /**
     * Appends mask once per hidden char, so maskText("12345678", 4, "*") gives "1234****".
     */
    public static String maskText(String text, int visibleLength, String mask) {
        String value = nullToEmpty(text);
        if (value.length() <= visibleLength) {
            return value;
        }
        StringBuilder builder = new StringBuilder(value.substring(0, visibleLength));
        for (int i = visibleLength; i < value.length(); i++) {
            builder.append(mask);
        }
        return builder.toString();
    }

    public static String concat3(String a, String b, String c) {
        return nullToEmpty(a) + nullToEmpty(b) + nullToEmpty(c);
    }

    /**
     * The last run may be shorter: formatGroups("12345", 2, "-") gives "12-34-5".
     */
    public static String formatGroups(String text, int size, String separator) {
        String value = nullToEmpty(text);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i += size) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(value, i, Math.min(value.length(), i + size));
        }
        return builder.toString();
    }

    public static String formatPhoneNumber(String number) {
        // Non-digits, including a leading +, are stripped before formatting for the KR region.
        // When that returns null, the raw input is used instead, or "" if the input was null.
        String formatted = PhoneNumberUtils.formatNumber(digitsOnly(number), "KR");
        return formatted != null ? formatted : nullToEmpty(number);
    }

    public static String formatTelNo(String number) {
        return formatPhoneNumber(number);
    }

    public static String formatLimitAmount(int amount) {
        // Grouping uses the default locale's separator, so 1234567 prints "1,234,567" where that
        // separator is a comma.
        return new DecimalFormat("#,###").format(amount);
    }

    public static boolean isWebUrl(String url) {
        String value = nullToEmpty(url).toLowerCase(Locale.ROOT);
        return value.startsWith("http://") || value.startsWith("https://");
    }

    public static boolean isCustomScheme(String url) {
        String value = nullToEmpty(url);
        int index = value.indexOf("://");
        return index > 0 && !isWebUrl(value);
    }

    /**
     * " a, ,b " gives ["a", "b"]; blank or null input gives an empty list.
     */
    public static List<String> toList(String text) {
        List<String> list = new ArrayList<>();
        if (isBlank(text)) {
            return list;
        }
        for (String item : Arrays.asList(text.split(","))) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public static List<String> toStringList(String text) {
        return toList(text);
    }

    /**
     * A separator is added only once the builder holds text, so ["", "b"] joins to "b"; null items
     * are appended as "null".
     */
    public static String join(List list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (Object item : list) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    public static String join(List list) {
        return join(list, ",");
    }

    public static String joinItems(ArrayList<String> list) {
        return join(list, ",");
    }

    /**
     * The format is lenient by default, so out-of-range fields roll over, and text after a matched
     * prefix is ignored.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.KOREA).parse(nullToEmpty(text));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String reformat(String text, String fromPattern, String toPattern) {
        Date date = parseDate(text, fromPattern);
        return date == null ? nullToEmpty(text) : new SimpleDateFormat(toPattern, Locale.KOREA).format(date);
    }

    public static String format(String text, String fromPattern, String toPattern) {
        return reformat(text, fromPattern, toPattern);
    }

    public static String formatDate(String yyyyMMdd) {
        // Separators are stripped and the first eight digits are used; fewer than eight returns
        // the input as given.
        String digits = digitsOnly(yyyyMMdd);
        return digits.length() < 8 ? nullToEmpty(yyyyMMdd)
                : reformat(digits.substring(0, 8), DATE_PATTERN, DISPLAY_DATE_PATTERN);
    }

    public static String formatDateTime(String yyyyMMddHHmmss) {
        String digits = digitsOnly(yyyyMMddHHmmss);
        // Fewer than twelve digits falls back to formatDate. Twelve or thirteen digits are
        // zero-padded to fourteen so the seconds field parses, and the display pattern then drops
        // the seconds.
        if (digits.length() < 12) {
            return formatDate(yyyyMMddHHmmss);
        }
        while (digits.length() < 14) {
            digits = digits + "0";
        }
        return reformat(digits.substring(0, 14), DATE_TIME_PATTERN, DISPLAY_DATE_TIME_PATTERN);
    }

    public static String formatCompleteYmdt(String ymdt) {
        return formatDateTime(ymdt);
    }

    public static String formatApplyYmdt(String ymdt) {
        return formatDateTime(ymdt);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.KOREA).format(new Date(millis));
    }

    public static String currentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.KOREA).format(new Date());
    }

    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.KOREA).format(new Date());
    }

    public static String leftPad(String text, int size, String padText) {
        // Null stays null. The pad repeats and is then cut to padLength exactly, so leftPad("7",
        // 4, "ab") builds "abab", trims it to "aba" and returns "aba7". Text that is already size
        // long or longer comes back as is.
        if (text == null) {
            return null;
        }
        String pad = isEmpty(padText) ? " " : padText;
        StringBuilder builder = new StringBuilder();
        int padLength = size - text.length();
        while (builder.length() < padLength) {
            builder.append(pad);
        }
        builder.setLength(Math.max(padLength, 0));
        return builder.append(text).toString();
    }
}
