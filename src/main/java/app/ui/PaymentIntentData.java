/*
 * Collects display texts, an error code, a link URL and an item type, and turns them into an
 * Intent whose extras carry only the values that are set. Getters, the two setters and toIntent
 * each pass a fixed number to dispatchIntent, which picks its case by that number's remainder over
 * a divisor computed from MersenneRandom.nextInt(). The Intent branch builds each extra key from a
 * string literal with a seed-derived key, through a helper or an inline per-code-point loop. It
 * skips empty texts, an error code above a threshold and an item type of -1.
 */
package app.ui;

import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

/**
 * Intent 에 필요한 값을 담은 객체
 */
public class PaymentIntentData {

    // 헤더
    public String headerText = "";

    // 타이틀
    public String titleText = "";

    // 서브 타이틀
    public String subtitleText = "";

    // 상세 텍스트
    public String detailText = "";

    // error code
    public short errorCode = (short) UafErrorCodeType.QR_2.KR;

    // 사용주의 텍스트
    public String noticeText = "";

    // 링크 URL
    public String linkUrl = "";

    // Item Type
    public short itemType = -1;

    /**
     * Intent 를 생성하여 반환합니다.
     */
    public Intent toIntent() {
        // Builds a new Intent on every call, so later changes to the fields do not reach an Intent
        // that was already returned.
        return (Intent) dispatchIntent(873369);
    }

    public void setHeaderText(String headerText) {
        dispatchIntent(84920, headerText);
    }

    public String getTitleText() {
        return (String) dispatchIntent(582248);
    }

    public String getSubtitleText() {
        return (String) dispatchIntent(266863);
    }

    public String getDetailText() {
        return (String) dispatchIntent(230472);
    }

    public void setItemType(short itemType) {this.dispatchIntent(376041, itemType);}

    /**
     * The cast unboxes the Short returned by the dispatcher; a null from an unmatched case would
     * throw NullPointerException here and in getItemType.
     */
    public short getErrorCode() {return (short) this.dispatchIntent(521594); }

    public short getItemType() {
        return (short) dispatchIntent(764197);
    }

    public String getNoticeText() {
        return (String) dispatchIntent(24265);
    }

    public String getLinkUrl() {
        return (String) dispatchIntent(521591);
    }

    public String getHeaderText() {
        return (String) dispatchIntent(121306);
    }
    
    /**
     * Returns a field for getter cases and a new Intent for the builder case; it returns null
     * after setter cases or when no case matches.
     */
    private Object dispatchIntent(int n, Object... param) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return linkUrl;

            case 2:
                return detailText;

            case 3:
                return subtitleText;

            case 4:
                return errorCode;

            case 5:
                return noticeText;

            case 6:
                return headerText;

            case 7:
                return itemType;

            case 8:
                return titleText;

            case 9:
                // The title check uses isNotEmpty where the other fields use !isEmpty; both skip
                // the extra for an empty value.
                Intent intent = new Intent();

                // 타이틀
                if (StringUtils2.isNotEmpty(titleText)) {
                    int seed = SeedProviderS.getSeed();
                    int secondSeed = SeedProviderS.getSeed();
                    intent.putExtra(AppUtils2.decodeWithKey("",
                            (short) ((seed | 0x4998) & (~seed | ~18840)), (short) ((secondSeed | 0x223a) & (~secondSeed | ~8762))),
                            titleText);
                }

                // 서브타이틀
                if (!StringUtils2.isEmpty(subtitleText)) {
                    int seed = SeedGenerator.getCachedInt();
                    int secondSeed = SeedGenerator.getCachedInt();
                    intent.putExtra(ByteUtils2.decodeWithKey("", (short) ((seed | 0x5892) & (~seed | ~22674)),
                            (short) (~14597 & secondSeed | ~secondSeed & 0x3905)), subtitleText);
                }

                // 상세 텍스트
                if (!StringUtils2.isEmpty(detailText)) {
                    int seed = SeedProviderT.getSeed();
                    // (s | K) & (~s | ~K) is s ^ K. Each code point value then has key ^ index
                    // subtracted, so the same character maps differently at each position.
                    short key = (short) ((seed | 0xffffe805) & (~seed | ~-6139));
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    intent.putExtra(new String(codes, 0, length), detailText);
                }

                //errorCode
                if(errorCode <= UafErrorCodeType.zR.KR){
                    // Unlike the texts, the error code is added only when it is at or below
                    // UafErrorCodeType.zR.KR. The default comes from UafErrorCodeType.QR_2.KR, so
                    // whether the default is sent depends on those two values.
                    int seed = SeedProviderT.getSeed();
                    short key = (short) ((seed | 0xffffa3a3) & (~seed | ~-23645));
                    short offset = (short) (SeedProviderT.getSeed() ^ 0xffffd0af);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Adding the index through the carry loop gives key + length. The next
                        // lines add the value and then the offset with (a & b) + (a | b) = a + b,
                        // and the last loop increments length by 1.
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & value) + (sum | value);
                        codes[length] = codec.fromValue((shifted & offset) + (shifted | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // putExtra with a short stores a short extra, so readers must fetch it as a
                    // short.
                    intent.putExtra(new String(codes, 0, length), errorCode);
                }

                // 사용주의 텍스트
                if (!StringUtils2.isEmpty(noticeText)) {
                    int seed = SeedProviderT.getSeed();
                    short key = (short) (~-24112 & seed | ~seed & ~0x5e2f);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Java binds + tighter than ^, so key + length is computed first and then
                        // XORed with this index's entry, cycling through ShortKeyTable.keys.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (ShortKeyTable.keys[length % ShortKeyTable.keys.length] ^ key + length));
                        length++;
                    }
                    intent.putExtra(new String(codes, 0, length), noticeText);
                }

                // 헤더 텍스트
                if (!StringUtils2.isEmpty(headerText)) {
                    // SeedProviderW.getSeed() is called separately for each key argument, and each
                    // result is XORed with its own constant.
                    intent.putExtra(StringDecoder2.decodeWithKeyB("", (short) (SeedProviderW.getSeed() ^ 0x58a0), (short) (SeedProviderW.getSeed() ^ 0x6909)), headerText);
                }

                // 링크 URL
                if (!StringUtils2.isEmpty(linkUrl)) {
                    int seed = SeedProviderH.getSeed();
                    intent.putExtra(CertificateUtil.decodeStringB("", (short) (~447 & seed | ~seed & 0x1bf)), linkUrl);
                }

                // Item Type
                if (itemType != -1) {
                    // -1 is the field's initial value, so this extra is sent only after
                    // setItemType has stored another value.
                    int seed = RandomGenerator.getSeedInt();
                    intent.putExtra(PayloadParser.transformString("", (short) ((seed | 0xffff820f) & (~seed | ~-32241))), itemType);
                }

                return intent;

            case 10:
                headerText = (String) param[0];
                break;

            case 11:
                // The setter boxes its short argument to Short, which this cast expects; an
                // Integer passed through dispatch would throw ClassCastException.
                itemType = (Short) param[0];
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... param) {
        return dispatchIntent(n, param);
    }
}
