/*
 * Builds analytics events for the credit manager screens and opens tracked destinations. Each
 * event method decodes its category, action, log tag and message format from stored text, using
 * keys derived from seed provider classes. It then fills the format with category, action and the
 * caller's label, writes a log line, and hands the strings to EventLogger. Exceptions from
 * formatting and logging are reported through ErrorReporter and do not reach the caller. The
 * static currentTab gates trackRecommendProducts and launchLoanBanner, and the create methods fill
 * TrackingInfo objects that trackEvent(Context, TrackingInfo) passes to Navigator.
 */
package com.milevo.payapp.menu.creditmanager;

import android.content.Context;
import android.support.v4.soft.D;
import android.support.v4.soft.VV;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.main.v3.SendMoneyTextSourceA;
import com.milevo.payapp.menu.sendmoney.main.v3.SendMoneyTextSourceB;
import com.milevo.payapp.menu.sendmoney.main.v3.SendMoneyTextSourceC;
import com.milevo.payapp.menu.sendmoney.main.v3.SendMoneyTextSourceD;
import com.milevo.payapp.model.common.banner.FinanceBanner;
import com.milevo.payapp.model.creditmanager.LoanRecommendBanner;
import com.milevo.payapp.model.creditmanager.LoanRecommendProduct;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DetailCallback;
import app.ui.DetailInfo;
import app.ui.ErrorReporter;
import app.ui.EventLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeySeed;
import app.ui.Logger2;
import app.ui.Navigator;
import app.ui.OffsetSeed;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.TargetCallback;
import app.ui.TrackingConstants;
import app.ui.TrackingInfo;

public class CreditManagerGaTrackingHelper {
    /**
     * A single value shared by every caller: setCurrentTab replaces it, and two methods act only
     * while it equals LOAN_RECOMMEND.
     */
    public static TrackingConstants.TAB currentTab;
    public static final String trackingCategory;
    public static final String trackingAction;
    public static final String trackingLabel;

    static {
        // Each decodeKeyed key is a separate KeySeed read XORed with its own constant and cut to
        // 16 bits, so both keys change if the seed does.
        int keyMask = KeySeed.value();
        int keyMaskB = KeySeed.value();
        trackingCategory = StringDecoder.decodeKeyed(D.iij(3), (short) (keyMask ^ 0x4396), (short) (keyMaskB ^ 0x4BCF));
        int keyMaskC = SeedProvider.value();
        trackingAction = IntMath2.decodeString(D.I1j(4), (short) (keyMaskC ^ 0x2B10));
        trackingLabel = StringDecoderD.decodeKeyed(new EmptyLabelProvider().emptyLabel(), (short) StringDecoder.mixInt(KeySeed.value(), 28487), (short) (KeySeed.value() ^ 4866));
        // This is the tab in force before any setCurrentTab call, so the LOAN_RECOMMEND-only
        // methods stay idle until the tab is switched.
        currentTab = TrackingConstants.TAB.CREDIT_INFO;
    }

    public static void trackScreen(String label){
        String action = IntMath2.decodeString(decodeXorStringB(""), (short) IntMath.combine(SeedProvider.value(), 18110));

        // decode the event category
        String encodedCategory = new CreditManagerTextSource().getText();
        short categoryKeyA = (short) IntMath.combine(SecretKeys.value(), -32519);
        short categoryKeyB = (short) (SecretKeys.value() ^ 0xFFFFB567);
        // Sizing by char count is enough because each code point uses at least one char; new
        // String keeps only the first categoryPos entries.
        int[] categoryPoints = new int[encodedCategory.length()];
        CodePointIterator categoryIterator = new CodePointIterator(encodedCategory);
        int categoryPos = 0;
        while (categoryIterator.hasNext()){
            int codePoint = categoryIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            int shifted = StringDecoderD.sum(categoryKeyA, categoryPos);
            // The output index is keyA plus position plus the stored index minus keyB, so the
            // shift grows by one per character: keyA 4, keyB 1, position 2 and index 10 give 15.
            categoryPoints[categoryPos] = codec.fromIndex(shifted + index - categoryKeyB);
            categoryPos++;
        }
        String category = new String(categoryPoints, 0, categoryPos);

        String tag = StringDecoder2.decodeString(D.lII(7), (short) IntMath.combine(SeedProviderQB.value(), -19576));

        // decode the message format
        String encodedFormat = new SendMoneyTextSourceB().getText();
        short formatKeyA = (short) (SecretKeys.value() ^ 0xFFFFF4AF);
        short formatKeyB = (short) StringDecoder.mixInt(SecretKeys.value(), -4582);
        int[] formatPoints = new int[encodedFormat.length()];
        CodePointIterator formatIterator = new CodePointIterator(encodedFormat);
        int formatPos = 0;
        while (formatIterator.hasNext()){
            int codePoint = formatIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output index is the mix of the sum (keyA plus position, stored index) with
            // keyB, so the position again changes the shift character by character.
            formatPoints[formatPos] = codec.fromIndex(IntMath.mix(StringDecoderD.sum(formatKeyA + formatPos, codec.toIndex(codePoint)), formatKeyB));
            formatPos++;
        }
        String format = new String(formatPoints, 0, formatPos);

        String eventLabel;
        StringBuilder builder;
        try {
            // A specifier in the decoded format that does not fit three string arguments makes
            // String.format throw, and the method then reports and returns before anything is
            // logged or sent.
            eventLabel = String.format(format, category, action, label);
            builder = new StringBuilder();
        } catch (Exception e){
            ErrorReporter.report(tag, NeloThrowableEnum.LOAN_RECOMMEND_GA_ERROR, e);
            return;
        }

        // decode the log prefix
        String encodedPrefix = new GaLogTextSource().getText();
        short prefixKey = (short) (SeedProviderKq.value() ^ 0xFFFFE928);
        int[] prefixPoints = new int[encodedPrefix.length()];
        CodePointIterator prefixIterator = new CodePointIterator(encodedPrefix);
        int prefixPos = 0;
        while (prefixIterator.hasNext()){
            int codePoint = prefixIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            int doubled = prefixKey + prefixKey;
            // The shift subtracted here is the mix of twice the key with the key, plus the
            // position, so each later character is shifted one step further.
            prefixPoints[prefixPos] = codec.fromIndex(index - StringDecoder2.add(IntMath.mix(doubled, prefixKey), prefixPos));
            prefixPos++;
        }
        String prefix = new String(prefixPoints, 0, prefixPos);

        try {
            // The log line is the prefix followed by the raw label, while the event itself carries
            // the formatted eventLabel.
            Logger2.log(tag, builder.append(prefix).append(label).toString());
            EventLogger.logEvent(category, action, eventLabel);
        } catch (Exception e){
            ErrorReporter.report(tag, NeloThrowableEnum.LOAN_RECOMMEND_GA_ERROR, e);
        }
    }

    /**
     * This affects every later call, because currentTab is static rather than held per screen.
     */
    public static void setCurrentTab(TrackingConstants.TAB tab){
        currentTab = tab;
    }

    /**
     * The banner must be non-null, because its label and title are read directly; the action is
     * decoded on each call and the inflow path is always CREDIT_INFO_BANNER.
     */
    public static TrackingInfo createBannerInfo(FinanceBanner banner){
        TrackingInfo info = new TrackingInfo();
        info.action = IntMath2.decodeKeyed2(decodeXorStringC(""), (short) IntMath2.shift(SeedProviderQB.value(), -12961), (short) (SeedProviderQB.value()^0xFFFFF1A0));
        info.inflowPath = TrackingConstants.INFLOW_PATH.CREDIT_INFO_BANNER.getInflowPath();
        info.label = banner.getLabel();
        info.title = banner.getTitle();
        return info;
    }

    /**
     * This copies the name, corporation, title, login type and key color of the product into one
     * TrackingInfo with the PRODUCT inflow path; a null product throws on the first getter.
     */
    public static TrackingInfo createProductInfo(LoanRecommendProduct product){
        TrackingInfo info = new TrackingInfo();
        info.action = IntMath.decode(D.lII(8), (short) IntMath.combine(SeedProviderQB.value(), -18588));
        info.inflowPath = TrackingConstants.INFLOW_PATH.PRODUCT.getInflowPath();
        info.name = product.getName();
        info.label = product.getCorporationName();
        info.title = product.getProductTitle();
        info.loginType = product.getLoginType();
        info.keyColor = product.getKeyColor();
        return info;
    }

    public static TrackingInfo createTrackingInfo(String categoryName){
        TrackingInfo info = new TrackingInfo();
        // The action field first holds the stored text and is then overwritten with its decoded
        // form, so only the decoded value is returned.
        info.action = new SendMoneyTextSourceC().getText();
        info.action = StringDecoder2.decodeString(info.action, (short) ~(SeedProviderQB.value() ^ 0x38ED));
        info.inflowPath = TrackingConstants.INFLOW_PATH.CATEGORY.getInflowPath();
        info.name = categoryName;
        return info;
    }

    /**
     * This follows the same steps as trackScreen with different text sources and keys, but its log
     * line carries the formatted eventLabel after the prefix.
     */
    public static void trackEvent(String label){
        String action = StringDecoderD.decodeString(new CreditManagerTextSourceB().getText(), (short) IntMath.combine(SeedProvider2.value(), 26728));

        // decode the event category
        String encodedCategory = decodeCharPairsB(new char[]{});
        short categoryKey = (short) (SeedProvider.value() ^ 0x79EE);
        int[] categoryPoints = new int[encodedCategory.length()];
        CodePointIterator categoryIterator = new CodePointIterator(encodedCategory);
        int categoryPos = 0;
        while (categoryIterator.hasNext()){
            int codePoint = categoryIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // The offset is three times the key, so key 2 at position 1 with stored index 10
            // yields index 17.
            int offset = StringDecoder2.add(categoryKey, categoryKey) + categoryKey;
            categoryPoints[categoryPos] = codec.fromIndex(offset + categoryPos + index);
            categoryPos = StringDecoderD.sum(categoryPos, 1);
        }
        String category = new String(categoryPoints, 0, categoryPos);

        // decode the log tag
        String encodedTag = decodeXorStringA("");
        short tagKeyA = (short) IntMath2.shift(OffsetSeed.value(), -6381);
        short tagKeyB = (short) IntMath.combine(OffsetSeed.value(), -12200);
        int[] tagPoints = new int[encodedTag.length()];
        CodePointIterator tagIterator = new CodePointIterator(encodedTag);
        int tagPos = 0;
        while (tagIterator.hasNext()){
            int codePoint = tagIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // This subtracts keyA plus the position and then keyB: keyA 5, keyB 1, position 2 and
            // index 20 give 12.
            tagPoints[tagPos] = codec.fromIndex(codec.toIndex(codePoint) - (tagKeyA + tagPos) - tagKeyB);
            tagPos = StringDecoder2.add(tagPos, 1);
        }
        String tag = new String(tagPoints, 0, tagPos);

        // decode the message format
        String encodedFormat = new SendMoneyTextSourceA().getText();
        short formatKey = (short) (SeedProviderKq.value() ^ 0xFFFFDBA4);
        int[] formatPoints = new int[encodedFormat.length()];
        CodePointIterator formatIterator = new CodePointIterator(encodedFormat);
        int formatPos = 0;
        while (formatIterator.hasNext()){
            int codePoint = formatIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // This adds twice the key plus the position to the stored index: key 4, position 3 and
            // index 1 give 12.
            formatPoints[formatPos] = codec.fromIndex(StringDecoder2.add(formatKey + formatKey, formatPos) + index);
            formatPos++;
        }
        String format = new String(formatPoints, 0, formatPos);

        String eventLabel;
        StringBuilder builder;
        try {
            eventLabel = String.format(format, category, action, label);
            builder = new StringBuilder();
        } catch (Exception e){
            ErrorReporter.report(tag, NeloThrowableEnum.LOAN_RECOMMEND_GA_ERROR, e);
            return;
        }
        String prefix = StringDecoder.decodeKeyed(new SendMoneyTextSourceD().getText(), (short) (SecretKeys.value() ^ 0xFFFFB150), (short) (SecretKeys.value() ^ 0xFFFFD309));
        try {
            Logger2.log(tag, builder.append(prefix).append(eventLabel).toString());
            EventLogger.logEvent(category, action, eventLabel);
        } catch (Exception e){
            ErrorReporter.report(tag, NeloThrowableEnum.LOAN_RECOMMEND_GA_ERROR, e);
        }
    }

    public static void trackRecommendProducts(List<LoanRecommendProduct> products){
        // The list is only checked for null and its elements are never read; nothing is logged
        // unless both conditions hold.
        if (currentTab == TrackingConstants.TAB.LOAN_RECOMMEND && products != null){
            // decode the log tag
            String encodedTag = decodeCharPairsA(new char[]{});
            short tagKey = (short) IntMath2.shift(SeedProviderKq.value(), -12096);
            int[] tagPoints = new int[encodedTag.length()];
            CodePointIterator tagIterator = new CodePointIterator(encodedTag);
            int tagPos = 0;
            while (tagIterator.hasNext()){
                int codePoint = tagIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                // The output index is the stored index minus the key and minus the position.
                tagPoints[tagPos] = codec.fromIndex(index - (tagKey + tagPos));
                tagPos = StringDecoder2.add(tagPos, 1);
            }
            Logger2.log(new String(tagPoints, 0, tagPos), IntMath.decode(D.iIji(6), (short) IntMath2.shift(SeedProviderKq.value(), -7437)));
        }
    }

    public static void trackEvent(Context context, TrackingInfo info){
        // A null info is ignored; otherwise each call opens the target with fresh request
        // parameters and a new TargetCallback.
        if (info == null) return;
        Navigator.openTarget(context, info, new RequestParams3(), new TargetCallback());
    }

    public static void gotoDetail(Context context, DetailInfo info) {
        // Both info and its url must be non-null; otherwise the call does nothing.
        if (info != null && info.url != null) {
            Navigator.openDetail(context, info, new RequestParams3(), new DetailCallback());
        }
    }

    public static void launchLoanBanner(Context context, LoanRecommendBanner loanRecommendBanner){
        // Outside the LOAN_RECOMMEND tab, this returns before the banner is read, so a null banner
        // only fails on that tab.
        if (currentTab != TrackingConstants.TAB.LOAN_RECOMMEND) return;
        TrackingInfo info = new TrackingInfo();
        // decode the tracking action
        String encodedAction = D.lii(5);
        short actionKeyA = (short) IntMath2.shift(KeySeed.value(), 12878);
        short actionKeyB = (short) StringDecoder.mixInt(KeySeed.value(), 15093);
        int[] actionPoints = new int[encodedAction.length()];
        CodePointIterator actionIterator = new CodePointIterator(encodedAction);
        int actionPos = 0;
        while (actionIterator.hasNext()){
            int codePoint = actionIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // Worked example: keyA 3, keyB 2, position 1 and index 30 give 30 - 4 - 2 = 24.
            actionPoints[actionPos] = codec.fromIndex(index - (actionKeyA + actionPos) - actionKeyB);
            actionPos++;
        }
        info.action = new String(actionPoints, 0, actionPos);
        info.inflowPath = TrackingConstants.INFLOW_PATH.TOP_BANNER.getInflowPath();
        info.keyColor = loanRecommendBanner.getKeyColorValue();
        info.label = loanRecommendBanner.mCorporationName;
        info.title = loanRecommendBanner.mProductTitle;
        // A failure to open the target is written to Logger2.logError with its message and is not
        // rethrown.
        try {
            trackEvent(context, info);
        }
        catch (Exception e){
            String message = e.getMessage();
            String encodedTag = new EmptyTextProvider().emptyText();
            short seedQ = (short) (SeedProviderQB.value() ^ 0xFFFFB456);
            int[] tagPoints = new int[encodedTag.length()];
            CodePointIterator tagIterator = new CodePointIterator(encodedTag);
            int tagPos = 0;
            while (tagIterator.hasNext()){
                int codePoint = tagIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                int doubled = StringDecoder2.add(seedQ, seedQ);
                // Each output index is the mix of twice seedQ plus the position with the stored
                // index.
                tagPoints[tagPos] = codec.fromIndex(IntMath.mix(doubled + tagPos, index));
                tagPos = StringDecoder2.add(tagPos, 1);
            }
            Logger2.logError(new String(tagPoints, 0, tagPos), message, e);
        }
    }

    /**
     * Each pair of chars becomes one: the first char, XORed with byte k mod 4 of D.jj1(), gives
     * the low byte, and the second, XORed with VV.iIi[k mod 4], gives the high byte, then the
     * 16-bit value is XORed with VV.IjI. Pair 5, for example, uses key byte 1 (a shift of 8). The
     * output is half the input length, and an odd length reads past the end at encoded[col + 1]
     * and throws.
     */
    public static String decodeCharPairsA(char[] encoded) {
        char[] decoded = new char[encoded.length / 2];
        int keyMask = D.jj1();
        int col = 0;
        while (col < encoded.length) {
            char lowByte = (char) (encoded[col] ^ keyMask >> col / 2 % 4 * 8 & 0xff);
            char highByte = (char) ((encoded[col + 1] ^ VV.iIi[col / 2 % 4]) << 8);
            char v = (char) (((highByte | lowByte) ^ VV.IjI) & 0xffff);
            decoded[col / 2] = v;
            col += 2;
        }
        return new String(decoded);
    }


    /**
     * The output has the input's length: the high byte is XORed with the key from D.IIj(), and the
     * low byte with byte pos mod 4 of VV.jli, so position 6 shifts by 16.
     */
    public static String decodeXorStringC(String encoded) {
        int $key = D.IIj();
        char[] chars = new char[encoded.length()];
        int pos = 0;
        while (pos < encoded.length()) {
            char single = encoded.charAt(pos);
            chars[pos] = (char) (((single ^ $key) & 0xFF00) | (((single & 0xFF) ^ VV.jli >> pos * 8 % 32) & 0xFF));
            pos++;
        }
        return new String(chars);
    }


    /**
     * Input order is kept; a null list throws at size(), and each element must be non-null for
     * createProductInfo.
     */
    public static List<TrackingInfo> convertProducts(List<LoanRecommendProduct> products){
        List<TrackingInfo> infos = new ArrayList<>();
        int size = products.size();
        for (int i = 0; i < size; ++i){
            infos.add(createProductInfo(products.get(i)));
        }
        return infos;
    }

    /**
     * This uses the same pairing and key bytes as decodeCharPairsA, but the final XOR uses VV.ijj,
     * so the two give different results for the same input.
     */
    public static String decodeCharPairsB(char[] encoded) {
        char[] decoded = new char[encoded.length / 2];
        int keyMask = D.jj1();
        int pos = 0;
        while (pos < encoded.length) {
            char lowByte = (char) (encoded[pos] ^ keyMask >> pos / 2 % 4 * 8 & 0xff);
            char highByte = (char) ((encoded[pos + 1] ^ VV.iIi[pos / 2 % 4]) << 8);
            char v = (char) (((highByte | lowByte) ^ VV.ijj) & 0xffff);
            decoded[pos / 2] = v;
            pos += 2;
        }
        return new String(decoded);
    }


    /**
     * This is the same per-char scheme as decodeXorStringC, with the key from D.llj() and the low
     * bytes taken from VV.ijj.
     */
    public static String decodeXorStringB(String encoded) {
        int keyMask = D.llj();
        char[] chars = new char[encoded.length()];
        int pos = 0;
        while (pos < encoded.length()) {
            char single = encoded.charAt(pos);
            chars[pos] = (char) (((single ^ keyMask) & 0xFF00) | (((single & 0xFF) ^ VV.ijj >> pos * 8 % 32) & 0xFF));
            pos++;
        }
        return new String(chars);
    }

    /**
     * This matches decodeXorStringB except that the low bytes come from VV.Ill.
     */
    public static String decodeXorStringA(String encoded) {
        int keyMask = D.llj();
        char[] chars = new char[encoded.length()];
        int pos = 0;
        while (pos < encoded.length()) {
            char single = encoded.charAt(pos);
            chars[pos] = (char) (((single ^ keyMask) & 0xFF00) | (((single & 0xFF) ^ VV.Ill >> pos * 8 % 32) & 0xFF));
            pos++;
        }
        return new String(chars);
    }
}
