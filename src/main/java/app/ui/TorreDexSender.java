/*
 * Intercepts navigation for one path by logging a warning with the path segment and result bundle,
 * then showing the send activity's bottom toast. intercept always returns true, marking the
 * navigation as handled. dispatch routes one numbered call to intercept, and defaultValue is a
 * static text built when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSender implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String pathSegment, Bundle result) {
        // Decode the log format text
        short formatKey = (short) (KeyTable.getIntValue() ^ 0x4135);
        int[] formatCodes = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point is shifted down by a table entry XORed with the key plus its
            // position, and the table index wraps modulo the table's length.
            formatCodes[formatLength] = codec.fromCode(codec.toCode(codePoint) - (MaskTable.values[formatLength % MaskTable.values.length] ^ (formatKey + formatLength)));
            formatLength++;
        }
        String logFormat = new String(formatCodes, 0, formatLength);
        // The path segment and the bundle are passed as the format arguments, in that order.
        Object[] logArgs = {pathSegment, result};

        // Decode the log tag text
        int addSeed = KeyTable.getIntValue();
        short tagAddKey = (short) (addSeed ^ 0x3caf);
        int subSeed = KeyTable.getIntValue();
        short tagSubKey = (short) (subSeed ^ 0x2c89);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each tag code point is shifted by its position plus the difference of two keys taken
            // from separate seed reads.
            tagCodes[tagLength] = codec.fromCode(tagAddKey + tagLength + codec.toCode(codePoint) - tagSubKey);
            tagLength++;
        }

        ErrorLogger.warnf(new String(tagCodes, 0, tagLength), logFormat, logArgs);
        TorreDexSendActivity.bottomToast(activity);
        return true;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Only one reduced id maps to intercept, whose boolean result is returned boxed.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                return intercept((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    public static final String defaultValue = ReflectionHelper.decodeString("", (short) (PcgRandom.nextLong() ^ 0x8094), (short) (PcgRandom.nextLong() ^ 0xa967));
}
