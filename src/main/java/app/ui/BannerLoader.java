/*
 * Handles the banner-list response for a coupon list view holder. One branch parses the body into
 * a result wrapper, then either hides the content container or stores a copy of the item list on
 * the holder's collection and asks the holder to add its coupon list. Another branch hides the
 * container and reports the response body to the error logger. Every entry point calls one private
 * dispatcher. It picks a branch from the remainder of a fixed code against a modulus built from a
 * runtime seed, so the seed decides which branch each public method reaches. All reports use the
 * same error category.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class BannerLoader extends BaseEventHandler {
    /**
     * Holder whose content container is hidden on failure and whose collection receives the banner
     * list.
     */
    public final AroundCouponListViewHolder host;

    public BannerLoader(AroundCouponListViewHolder ctx) {
        host = ctx;
    }

    private Object handleBanners(int code, Object... args) {
        // The modulus is a fixed constant XORed with a runtime random value, so the case for a
        // given code is known only at run time. Codes that match no case skip the switch and
        // return null.
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 2: {
            ApiResponse27 envelope = (ApiResponse27) args[0];
            try {
                ApiResponse3 wrapper = (ApiResponse3) JsonUtils3.fromJson12(envelope.body, new BannerListTypeToken(this).getType());
                // Failure, a null item list and an empty item list all hide the container. The
                // null check must precede isEmpty. A null result makes the cast field access throw
                // inside the try, which lands in the catch branch and also hides the container.
                if (!wrapper.isSuccess() || ((BannerListResult) wrapper.result).itemList == null || ((BannerListResult) wrapper.result).itemList.isEmpty()) {
                    host.contentContainer.setVisibility(View.GONE);
                } else {
                    // The holder gets a fresh list, so it is a different list object from the
                    // parsed result's list.
                    List bucket = new ArrayList<>();
                    bucket.addAll(((BannerListResult) wrapper.result).itemList);
                    host.collection.mBanners = bucket;
                    // Static helper that receives the holder; it runs only after mBanners has been
                    // assigned.
                    AroundCouponListViewHolder.addCouponList(host);
                }
            } catch (Exception ex) {
                // The container is hidden before the report is assembled, so the visible state
                // does not depend on the logging steps.
                host.contentContainer.setVisibility(View.GONE);
                NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_TEMPLATE;
                // decode the obfuscated message prefix
                short prefixKey = (short) (ShiftSeed.value() ^ 0xffffa256);
                // The array is sized by the source length in chars, which is at least the number
                // of code points read, so prefixCount cannot overrun it.
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output code is the input code minus the key plus the position, so equal
                    // characters at different positions give different codes.
                    prefixCodes[prefixCount] = codec.fromCode(codec.toCode(codePoint) - (prefixKey + prefixCount));
                    prefixCount++;
                }
                // The caught exception's message goes between prefix and separator; a null message
                // is appended as the text "null".
                StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixCount)).append(ex.getMessage());
                // decode the obfuscated separator
                short separatorKey = (short) (MaskSeed.value() ^ 0x1443);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorCount = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The offset here is three times the separator key, and the position is added
                    // on top.
                    int step = separatorKey + separatorKey + separatorKey;
                    separatorCodes[separatorCount] = codec.fromCode(codec.toCode(codePoint) - (step + separatorCount));
                    separatorCount++;
                }
                String detail = builder.append(new String(separatorCodes, 0, separatorCount))
                        .append(ex.getStackTrace().toString()).toString();
                // decode the obfuscated log tag
                int saltSeed = SaltSeed.value();
                short tagKey = (short) ((saltSeed | 0xffff91b4) & (~saltSeed | ~-28236));
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Unlike the prefix and separator, the tag adds twice the key and the position
                    // instead of subtracting.
                    tagCodes[tagCount] = codec.fromCode(tagKey + tagKey + tagCount + codec.toCode(codePoint));
                    tagCount++;
                }
                // Reports under the built tag with the fixed category; the detail carries prefix,
                // message, separator and stack text in that order.
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagCount), errorType, detail);
            }
            return null;
        }
        case 1: {
            // The response's body, not its message, is put into the report.
            ApiResponse27 err = (ApiResponse27) args[0];
            host.contentContainer.setVisibility(View.GONE);
            NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_TEMPLATE;
            // decode the obfuscated message prefix
            int maskSeed = MaskSeed.value();
            short key = (short) (~27917 & maskSeed | ~maskSeed & 0x6d0d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toCode(codePoint);
                // Key table entries cycle by position modulo the table length, so strings longer
                // than the table reuse entries. Each code is reduced by the entry XOR (key +
                // position).
                short mask = KeyTable.keys[count % KeyTable.keys.length];
                codes[count] = codec.fromCode(value - (mask ^ (key + count)));
                count++;
            }
            String detail = new StringBuilder(new String(codes, 0, count)).append(err.body).toString();
            int shiftSeedA = ShiftSeed.value();
            int shiftSeedB = ShiftSeed.value();
            // The two keys come from separate ShiftSeed reads and differ only in their mixing
            // constants.
            ErrorLogger.reportSimple(
                    ByteUtils.decodeWithMask("", (short) (~-4622 & shiftSeedA | ~shiftSeedA & ~0x120d),
                            (short) (~-31947 & shiftSeedB | ~shiftSeedB & ~0x7cca)),
                    errorType,
                    detail);
            return null;
        }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 r) {
        // Forwards a fixed code; which branch runs depends on the seed-derived modulus.
        handleBanners(618631, r);
    }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        // Same forwarding as onEventStart, with a different fixed code.
        handleBanners(776322, r);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Generic entry that lets callers choose a branch by code; the varargs array is passed
        // straight through.
        return handleBanners(code, args);
    }
}
