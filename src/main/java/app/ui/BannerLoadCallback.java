/*
 * Handles the start and end events of a campus banner request for one holder. On start it hides
 * the holder's content container and reports the response body to the error logger under the
 * campus template category. On end it parses the body as a list response, then either stores the
 * items in the holder and calls bindBanners or hides the container. An exception during parsing or
 * binding also hides the container and reports the exception message. This handler never makes the
 * container visible itself.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;

public class BannerLoadCallback extends BaseEventHandler {
    public final CampusRollingBannerHolder bannerHolder;

    public BannerLoadCallback(CampusRollingBannerHolder bannerHolder) {
        this.bannerHolder = bannerHolder;
    }

    @Override
    public void onEventStart(ApiResponse27 connector) {
        bannerHolder.contentContainer.setVisibility(View.GONE);
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.CAMPUS_TEMPLATE;
        int prefixSeed = RuntimeSeed.get();
        String prefix = StringDecoder.decode("",
                (short) (~-26114 & prefixSeed | ~prefixSeed & ~0x6601));
        // The reported message is the decoded prefix followed directly by the raw response body.
        String message = new StringBuilder(prefix).append(connector.body).toString();

        // 로그 태그 문자열을 복호화한다
        int tagSeed = ShiftSeed.get();
        // Each decoded character is its code minus base XOR index*step, since (~a & b | ~b & a) is
        // XOR, so the shift grows with the character's position.
        short base = (short) (~9694 & tagSeed | ~tagSeed & 0x25de);
        short step = (short) (ShiftSeed.get() ^ 0x5dc);
        // The output array is sized from the encoded input, and new String(codes, 0, index) keeps
        // only the filled slots.
        int[] codes = new int["".length()];
        EncodedTextReader reader = new EncodedTextReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int scaled = index * step;
            codes[index] = codec.toChar(code - (~base & scaled | ~scaled & base));
            // (index & 1) + (index | 1) equals index + 1 for any index. For example, index 2 gives
            // 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        ErrorLogger.reportSimple(new String(codes, 0, index), throwableEnum, message);
    }

    @Override
    public void onEventEnd(ApiResponse27 connector) {
        try {
            // The type token from BannerListType lets Gson-style parsing keep the generic
            // CampusItems type inside ApiResponse3.
            ApiResponse3<CampusItems> response = JsonUtils3.fromJson12(connector.body, new BannerListType(this).getType());
            if (response.isSuccess()) {
                if (response.result.itemList != null && !response.result.itemList.isEmpty()) {
                    // The list is stored in the holder's banners before bindBanners runs, so
                    // bindBanners works from this response's items.
                    bannerHolder.banners.mBanners = response.result.itemList;
                    CampusRollingBannerHolder.bindBanners(bannerHolder);
                } else {
                    bannerHolder.contentContainer.setVisibility(View.GONE);
                }
            } else {
                bannerHolder.contentContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // This runs for parse failures and for exceptions thrown by bindBanners; either way
            // the container is hidden before the report.
            bannerHolder.contentContainer.setVisibility(View.GONE);
            NeloThrowableEnum throwableEnum = NeloThrowableEnum.CAMPUS_TEMPLATE;

            // 메시지 앞머리 문자열을 복호화한다
            int prefixSeed = MaskSeed.get();
            short base = (short) (~1422 & prefixSeed | ~prefixSeed & 0x58e);
            short offset = (short) (MaskSeed.get() ^ 0x12c6);
            int[] prefixCodes = new int["".length()];
            EncodedTextReader prefixReader = new EncodedTextReader("");
            int prefixIndex = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each character code is lowered by base plus its position plus offset, so the
                // same input symbol decodes differently at each position.
                prefixCodes[prefixIndex] = codec.toChar(codec.toCode(codePoint) - (base + prefixIndex) - offset);
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            // If getMessage() returns null, StringBuilder appends the text "null".
            StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());

            // 구분 문자열을 복호화한다
            short separatorKey = (short) (ShiftSeed.get() ^ 0x2e48);
            int[] separatorCodes = new int["".length()];
            EncodedTextReader separatorReader = new EncodedTextReader("");
            int separatorIndex = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                int total = separatorKey ^ separatorIndex;
                // This loop adds code to total without using +. XOR gives the sum without carries,
                // and AND shifted left gives the carries, repeated until none remain. For example,
                // 3 + 5 gives 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                separatorCodes[separatorIndex] = codec.toChar(total);
                separatorIndex++;
            }
            String message = builder.append(new String(separatorCodes, 0, separatorIndex))
                    .append(e.getStackTrace().toString()).toString();

            int tagSeed = MaskSeed.get();
            ErrorLogger.reportSimple(StringDecoder.decodeMasked("",
                    (short) ((tagSeed | 0x69d2) & (~tagSeed | ~27090))), throwableEnum, message);
        }
    }
}
