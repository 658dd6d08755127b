/*
 * Handles both ends of the welfare card benefit request. onEventStart reports the request URL and
 * event body to ErrorLogger. onEventEnd parses the response body into a list of content cards and
 * fills the activity's title, subtitle, image and caution list from the first card. Each failure
 * in onEventEnd calls ContextDialogs.showEmptyError, files the same PAYCO_POINT_CARD report and
 * stops. dispatch lets callers reach both handlers by numeric id.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfarePointCardBenefitActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.List;

public class BenefitCardLoader extends BaseEventHandler {
    /**
     * The activity is both the view target and the context used for URLs, dialogs and the error
     * text.
     */
    public final WelfarePointCardBenefitActivity activity;

    public BenefitCardLoader(WelfarePointCardBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // Calls showEmptyError before reporting, then logs the benefit URL and the raw body under
        // the tag built from TagKeySource.
        ContextDialogs.showEmptyError(this.activity);
        String url = ApiUrlV2.WELFARE_CARD_BENEFIT.getUrl(this.activity);
        String tag = MaskedDecoder.decode("", (short) (TagKeySource.get() ^ 0x753f));
        ErrorLogger.reportSimple(this.activity.text, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(tag, url, event.body));
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        // The tag is built before the success check so that every report below shares it.
        String tag = PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -1389), (short) (MersenneRandom.nextInt() ^ 0xfffff45c));
        // An unsuccessful event ends here with no dialog and no report.
        if (!event.success) {
            return;
        }
        ContentCard data;
        String title;
        try {
            // Parsing, the isSuccessful check and taking the first card share one catch, so
            // malformed JSON or an empty list (get(0) throws IndexOutOfBoundsException) ends in
            // the same dialog and report as a failed result.
            ApiResponse<List<? extends ContentCard>> result = (ApiResponse<List<? extends ContentCard>>) JsonUtils3.fromJson(event.body, new ResponseListTypeToken(this).getType());
            if (!result.isSuccessful()) {
                ContextDialogs.showEmptyError(this.activity);
                ErrorLogger.reportSimple(this.activity.text, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(tag, ApiUrlV2.WELFARE_CARD_BENEFIT.getUrl(this.activity), event.body));
                return;
            }
            data = result.data.get(0);
            title = data.title;
        } catch (Exception e) {
            ContextDialogs.showEmptyError(this.activity);
            ErrorLogger.reportSimple(this.activity.text, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(tag, ApiUrlV2.WELFARE_CARD_BENEFIT.getUrl(this.activity), event.body));
            return;
        }
        // marker inside the texts and the text that replaces it
        String marker = DoubleKeyDecoder.decode("", (short) (MarkerKeySource.get() ^ 0xffff9733), (short) (MarkerKeySource.get() ^ -14790));
        // The replacement text is built one character at a time: each code is shifted by its
        // position XOR replacementKey through CharCodec, so position 0 adds the key itself. The
        // array is sized by the source length, and replacementLength counts the entries actually
        // filled.
        short replacementKey = (short) (MersenneRandom.nextInt() ^ 0xffffbde5);
        int[] replacementCodes = new int["".length()];
        StringCursor replacementCursor = new StringCursor("");
        int replacementLength = 0;
        while (replacementCursor.hasNext()) {
            int ch = replacementCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            replacementCodes[replacementLength] = codec.fromCode((replacementLength ^ replacementKey) + codec.toCode(ch));
            replacementLength++;
        }
        String replacement = new String(replacementCodes, 0, replacementLength);
        String cautions;
        try {
            // A null title or subtitle throws here and is caught below, so the title may already
            // be set when the error shows.
            this.activity.mainTitle.setText(title.replace(marker, replacement));
            this.activity.mainSubTitle.setText(data.subTitle.replace(marker, replacement));
            ImageLoader2.getInstance().loadImage(this.activity, this.activity.mainImage, data.mainImageUrl);
            cautions = data.cautions;
        } catch (Exception e) {
            ContextDialogs.showEmptyError(this.activity);
            ErrorLogger.reportSimple(this.activity.text, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(tag, ApiUrlV2.WELFARE_CARD_BENEFIT.getUrl(this.activity), event.body));
            return;
        }
        // separator between the single caution entries
        short separatorKey = (short) (SeparatorKeySource.get() ^ 0xffffae0a);
        int[] separatorCodes = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int key = KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ (separatorKey + separatorKey + separatorLength);
            separatorCodes[separatorLength] = codec.fromCode(key + codec.toCode(ch));
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);
        try {
            // String.split treats the separator as a regular expression and drops trailing empty
            // entries. Each entry gets the marker replacement before it is added. A null cautions
            // throws here after the title and image are already shown.
            for (String str : cautions.split(separator)) {
                this.activity.cautionView.addCaution(str.replace(marker, replacement));
            }
        } catch (Exception e) {
            ContextDialogs.showEmptyError(this.activity);
            ErrorLogger.reportSimple(this.activity.text, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(tag, ApiUrlV2.WELFARE_CARD_BENEFIT.getUrl(this.activity), event.body));
        }
    }

    // routes an encoded call id to its handler
    @Override
    public Object dispatch(int i, Object... args) {
        // The id is taken modulo a divisor formed from MersenneRandom.nextInt(). Remainder 1 runs
        // onEventStart, remainder 2 runs onEventEnd, and any other remainder returns null with no
        // effect.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }
}
