/*
 * Handles the category-tag list response for a brand home screen. One branch dismisses the
 * progress dialog and parses the body. On success it installs the categories as the activity's
 * footer items, puts an "all" hashtag first and selects it, then clears the loading flag. On a
 * reported failure or a parse error it shows a cancelable dialog and logs the failure with the
 * category tag and body. Another branch dismisses progress, shows the common error message and
 * logs with the response message. A seed-derived modulus picks the branch.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.brandhome.BrandHomeActivity;

import java.lang.reflect.Type;

public class CategoryLoader extends BaseEventHandler {
    /**
     * Category tag included in every failure report for this request.
     */
    public final String categoryTag;
    public final BrandHomeActivity activity;

    public CategoryLoader(BrandHomeActivity ctx, String categoryTag) {
        activity = ctx;
        this.categoryTag = categoryTag;
    }

    private Object handleCategories(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 2: {
            ApiResponse27 payload = (ApiResponse27) args[0];
            // decode the obfuscated message prefix
            int pivotSeed = PivotSeed.value();
            short prefixKey = (short) (~-32265 & pivotSeed | ~pivotSeed & ~0x7e08);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixCount = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toCode(codePoint);
                short mask = KeyTable.keys[prefixCount % KeyTable.keys.length];
                prefixCodes[prefixCount] = codec.fromCode(value - (mask ^ (prefixKey + prefixCount)));
                prefixCount++;
            }
            // The prefix and tag are built before parsing so that both failure paths below can use
            // them.
            String prefix = new String(prefixCodes, 0, prefixCount);
            // decode the obfuscated log tag
            short tagKey = (short) (XorSeed.value() ^ 0x1879);
            short tagOffset = (short) (XorSeed.value() ^ 0x73f4);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagCount = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagCodes[tagCount] = codec.fromCode(tagKey + tagCount + codec.toCode(codePoint) - tagOffset);
                tagCount++;
            }
            String tag = new String(tagCodes, 0, tagCount);
            // Progress is dismissed before parsing, so the dialog closes whatever the outcome.
            ProgressDialogHelper2.dismissProgress();
            try {
                Type t = new ResultTypeToken6(this).getType();
                ApiResponse3 envelope = (ApiResponse3) JsonUtils3.fromJson12(payload.body, t);
                if (envelope.isSuccess()) {
                    // A success with a null result leaves the footer items unchanged but still
                    // clears the loading flag.
                    if (envelope.result != null) {
                        activity.footerItems = ((CategoryPayload) envelope.result).categories;
                        // Inserting at index 0 makes the "all" hashtag the first entry, and this
                        // changes the parsed list in place. A null category list throws here and
                        // is handled by the catch branch.
                        activity.footerItems.add(0, Hashtag.getAllHashtag());
                        // Selects index 0, which is the hashtag just inserted.
                        activity.adapter.selectedTag = activity.footerItems.get(0);
                    }
                    BrandHomeActivity.setLoading(activity, false);
                } else {
                    // Shows the server's own message; the log uses the three-field format with
                    // prefix, category tag and body.
                    DialogHelper6.showWithCancelable(activity, envelope.getMessage(), true);
                    ErrorLogger.reportSimple(
                            tag,
                            NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                            GiftShopApi.formatThreeStrings(prefix, categoryTag, payload.body));
                }
            } catch (Exception ex) {
                // Parse and cast failures show a generic string resource instead, and the
                // exception message is logged as a fourth field.
                DialogHelper6.showWithCancelable(activity,
                        activity.getString(R.string.gift_shop_common_error_message), true);
                ErrorLogger.reportSimple(
                        tag,
                        NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                        GiftShopApi.formatUrlWithFour(prefix, categoryTag, payload.body, ex.getMessage()));
            }
            return null;
        }
        case 1: {
            // The error dialog is shown before the log entry is built.
            ApiResponse27 resp = (ApiResponse27) args[0];
            ProgressDialogHelper2.dismissProgress();
            String notice = activity.getString(R.string.gift_shop_common_error_message);
            DialogHelper6.showWithCancelable(activity, notice, true);
            // decode the obfuscated message prefix
            short key = (short) (MaskSeed.value() ^ 0xec);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code is reduced by the key XOR the position.
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ count));
                count++;
            }
            // This branch logs the response's message rather than its body.
            String detail = GiftShopApi.formatThreeStrings(new String(codes, 0, count), categoryTag, resp.message);
            int seedA = SecureSeed.randomInt();
            int seedB = SecureSeed.randomInt();
            ErrorLogger.reportSimple(
                    StringDecoder.decodeWithKeys("", (short) (~-27984 & seedA | ~seedA & ~0x6d4f),
                            (short) ((seedB | 0xffffadbc) & (~seedB | ~-21060))),
                    NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                    detail);
            return null;
        }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 r) {
        // Forwards a fixed code; the seed decides which branch runs.
        handleCategories(800581, r);
    }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        // Same forwarding with another fixed code.
        handleCategories(315382, r);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCategories(code, args);
    }
}
