/*
 * CardItemView renders one payment card from a CardInfo on top of BasePointView. bindViews looks
 * up the child views under the root view. bindData works out four flags from the card (isHidden,
 * isLightCard, hasLogo, isGoldChip) and only then hands the card to super.bindData. refreshViews
 * reads those flags to draw the background pattern or image, the logo, the chip, the card number
 * and the alias, so the flags must be set before it runs. applyLayoutParams and setRoundness scale
 * fixed design sizes through the density passed to the constructor. Every comparison string is
 * rebuilt on each call from a literal and the current seed values, and nothing caches it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.widget.RoundRectView;

/**
 * Most methods check child views for null before touching them, because bindViews leaves every
 * field null when the root view is missing.
 */
public class CardItemView extends BasePointView {
    /**
     * Set only once, by the static initializer below, when the class is first loaded.
     */
    public static final String TAG;
    public RelativeLayout contentsLayout;
    public LinearLayout cardNumFrame2;
    public RoundRectView colorLayer;
    public RoundedImageView patternLayer;
    public FrameLayout typeColorFrame;
    public RoundedImageView typeImage;
    public FrameLayout cardLogoFrame;
    public ImageView cardLogoImage;
    public TextView cardLogoText;
    public ImageView chipImage;
    public LinearLayout frameCardNum;
    public LinearLayout frameAlias;
    public TextView aliasText;
    /**
     * When true, applyLogo and applyChip clear their images and stop. bindData sets it from the
     * corporation code.
     */
    public boolean isHidden;
    /**
     * Decides whether getLogoResource picks the "_g" or the "_w" drawable for each brand.
     */
    public boolean hasLogo;
    /**
     * Switches the alias and logo text to dark colors and gives colorLayer a thin outline.
     */
    public boolean isLightCard;
    /**
     * Set from matchesBrand during bindData. applyChip uses it to choose between the two chip
     * drawables.
     */
    public boolean isGoldChip;

    static {
        // Builds TAG one code point at a time. Each code is shifted by an amount that depends on
        // the seed values and on its position.
        int seed = CodeSeed.value();
        // The form (a|b)&(~a|~b) equals a^b, so mask is the XOR of the two bracketed constants.
        int mask = (0x72b94007 | 0xabaaee19) & (~1924743175 | ~-1414861287);
        // Same XOR pattern again: keyBase = seed ^ mask.
        int keyBase = (seed | mask) & (~seed | ~mask);
        short offset = (short) (NameSeed.value() ^ (0x36e14650 | 0xc91e9dfd) & (~920733264 | ~-920740355));
        int nameSeed = NameSeed.value();
        // (~a&b)|(~b&a) is another form of XOR, so step = keyBase ^ nameSeed, cut to 16 bits.
        short step = (short) (~keyBase & nameSeed | ~nameSeed & keyBase);
        // Sized by the literal's char count. That is never smaller than its code point count, so
        // every decoded code fits.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = index * step;
            // Each code is (index*step ^ offset) + value, converted back through the codec chosen
            // for the source code point.
            codes[index] = codec.fromValue(((product | offset) & (~product | ~offset)) + value);
            // (i&1)+(i|1) equals i+1, because (a&b)+(a|b) is always a+b. For example, i=4 gives
            // 0+5=5 and i=5 gives 1+5=6.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used, so any slots left over from surrogate pairs are
        // dropped.
        TAG = new String(codes, 0, index);
    }

    public CardItemView(View root, float density) {
        super(root, density);
    }

    /**
     * Compares brandName against a series of strings decoded in turn, each with its own
     * seed-derived keys. The comparisons run in order and stop at the first match.
     */
    public static boolean matchesBrand(String brandName) {
        // Every path returns false; a match only ends the comparisons early.
        int seed = TextSeed.value();
        // ~-668 is 0x29b, so this is (0x29b&seed)|(~seed&~0x29b). That equals ~(seed^0x29b) cut to
        // 16 bits.
        short key = (short) (~-668 & seed | ~seed & ~0x29b);
        short step = (short) (TextSeed.value() ^ 0xfffffda8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The table key cycles with the position. Index 0 uses KEYS[0], and the index wraps to
            // the start after the last entry.
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int product = index * step;
            // (p&k)+(p|k) equals p+k, so mask is index*step + key.
            int mask = (product & key) + (product | key);
            // The code point value minus (tableKey ^ mask) gives the decoded code.
            codes[index] = codec.fromValue(value - ((tableKey | mask) & (~tableKey | ~mask)));
            index++;
        }
        if (new String(codes, 0, index).equals(brandName)) {
            return false;
        }
        key = (short) (NameSeed.value() ^ 0xffff9c30);
        seed = NameSeed.value();
        if (WordDecoder.decode("", key, (short) ((seed | 0xffffef29) & (~seed | ~-4311))).equals(brandName)) {
            return false;
        }
        seed = NameSeed.value();
        if (CodeDecoder.decode("", (short) ((seed | 0xffffd248) & (~seed | ~-11704))).equals(brandName)
                || LabelDecoder.decode("", (short) (LabelSeed.value() ^ 0x3aaf),
                (short) (LabelSeed.value() ^ 0x499d)).equals(brandName)) {
            return false;
        }
        seed = NameSeed.value();
        if (TextDecoder.reveal("", (short) (~-23761 & seed | ~seed & ~0x5cd0)).equals(brandName)) {
            return false;
        }
        key = (short) (TokenSeed.value() ^ 0x43ad);
        seed = TokenSeed.value();
        if (TokenDecoder.decode("", key, (short) (~3301 & seed | ~seed & 0xce5)).equals(brandName)) {
            return false;
        }
        seed = WordSeed.value();
        if (CodeDecoder.reveal("", (short) ((seed | 0xffffe4f0) & (~seed | ~-6928))).equals(brandName)) {
            return false;
        }
        seed = TextSeed.value();
        key = (short) (~-3842 & seed | ~seed & ~0xf01);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loops below add without using +. Each pass XORs the operands and carries
            // the shared bits one place left. For example, 5 and 3 step through (6,2), (4,4),
            // (0,8), (8,0) and end at 8. Here sum becomes key+key+index.
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The decoded code is the source value minus (2*key + index).
            codes[index] = codec.fromValue(value - sum);
            index++;
        }
        if (new String(codes, 0, index).equals(brandName)) {
            return false;
        }
        seed = TokenSeed.value();
        NameDecoder.decode("", (short) ((seed | 0x4539) & (~seed | ~17721))).equals(brandName);
        return false;
    }

    /**
     * Maps a card to a bundled drawable id through its formatted PIN number. Returns -1 for a null
     * card or an empty number, and applyPattern then falls back to loading viewData.
     */
    public static int getBrandIndex(CardInfo cardInfo) {
        if (cardInfo != null) {
            String viewData = cardInfo.getPinNoFormatted();
            if (!TextUtils.isEmpty(viewData)) {
                return CardImageResolver.getAosCardDrawableId(viewData);
            }
        }
        return -1;
    }

    @Override
    public void bindViews() {
        // Without a root view every child field stays null. The null checks in the other methods
        // depend on this.
        if (view == null)
            return;
        // Each cast must match the widget type declared in the layout. A mismatch throws
        // ClassCastException here.
        contentsLayout = (RelativeLayout) view.findViewById(R.id.layout_contents);
        colorLayer = (RoundRectView) view.findViewById(R.id.layer_color);
        patternLayer = (RoundedImageView) view.findViewById(R.id.layer_pattern);
        typeColorFrame = (FrameLayout) view.findViewById(R.id.view_type_color);
        typeImage = (RoundedImageView) view.findViewById(R.id.view_type_image);
        cardLogoFrame = (FrameLayout) view.findViewById(R.id.frame_card_logo);
        cardLogoImage = (ImageView) view.findViewById(R.id.img_card_logo);
        cardLogoText = (TextView) view.findViewById(R.id.txt_card_logo);
        chipImage = (ImageView) view.findViewById(R.id.img_chip_card);
        frameCardNum = (LinearLayout) view.findViewById(R.id.frame_card_num);
        frameAlias = (LinearLayout) view.findViewById(R.id.frame_alias);
        aliasText = (TextView) view.findViewById(R.id.txt_alias);
        cardNumFrame2 = (LinearLayout) view.findViewById(R.id.frame_card_num2);
    }

    /**
     * The card must not be null, because its corporation code is read straight away. The flags are
     * assigned before super.bindData so that any refresh it triggers sees current values.
     */
    @Override
    public void bindData(CardInfo card) {
        String viewType = card.getCorporationCode();
        int seed = CharSeed.value();
        // isHidden is true when the corporation code equals the first decoded string. Otherwise it
        // is true only when the code equals the second one.
        if (TextDecoder.decode("", (short) ((seed | 0xffffec22) & (~seed | ~-5086))).equals(viewType)) {
            isHidden = true;
        } else {
            seed = CharSeed.value();
            isHidden = NameDecoder.decode("", (short) (~-15708 & seed | ~seed & ~0x3d5b)).equals(viewType);
        }
        isLightCard = isLightCardInfo(card);
        hasLogo = hasCardLogo(card);
        // matchesBrand is checked against the card's brandCode, not its default label.
        isGoldChip = matchesBrand(card.brandCode);
        super.bindData(card);
    }

    /**
     * The order matters only in that each step reads the flags and cardInfo set during bindData.
     * The steps do not depend on one another's output.
     */
    @Override
    public void refreshViews() {
        applyPattern();
        applyLogo();
        applyChip();
        updateText();
        if (cardInfo != null && aliasText != null) {
            // Black text on light cards and white text otherwise, matching the logo text rule in
            // applyLogo.
            aliasText.setTextColor(isLightCard ? Color.BLACK : Color.WHITE);
            aliasText.setText(cardInfo.getAlias());
        }
    }

    /**
     * Applies the same visibility to the number frames, the alias frame and the alias text, then
     * returns this so calls can be chained.
     */
    @Override
    public BasePointView getItem(int visibility) {
        if (frameCardNum != null)
            frameCardNum.setVisibility(visibility);
        if (frameAlias != null)
            frameAlias.setVisibility(visibility);
        if (cardNumFrame2 != null)
            cardNumFrame2.setVisibility(visibility);
        if (aliasText != null)
            aliasText.setVisibility(visibility);
        return this;
    }

    /**
     * Does nothing until a card is bound and the number frame exists.
     */
    public void updateText() {
        if (cardInfo == null || frameCardNum == null)
            return;

        // The four scaled sizes are cast to int, so fractions of a pixel are dropped. The number
        // is drawn in dark colors when isLightCard is set.
        CardNumberBinder.bind(frameCardNum, cardInfo.cardNumber, null, isLightCard, (int) scaleSize(11.75f),
                (int) scaleSize(18f), (int) scaleSize(4f), (int) scaleSize(16f));
    }

    /** Applies position, size, margin, etc. */
    @Override
    public void applyLayoutParams() {
        // The left padding uses a design value of 21 + 1.75 = 22.75 units, converted to pixels by
        // scaleToPx.
        if( contentsLayout != null) {
            final int leftMargin = scaleToPx(21 + 1.75f);
            contentsLayout.setPadding(leftMargin, 0, 0, 0);
        }

        // 카드 outline
        if(isLightCard) {
            // Light cards get a light-gray 0.25 outline so their edge stays visible. Other cards
            // get a thickness of 0, which removes any outline left from an earlier card.
            colorLayer.setOutlineColor(0xFFD6D6D6);
            colorLayer.setOutlineThick(0.25f);
        } else {
            colorLayer.setOutlineThick(0);
        }

        if (cardLogoFrame != null) {
            // Each cast assumes the view's parent type: RelativeLayout for the logo frame, chip
            // and number frames, FrameLayout for the logo image, LinearLayout for the second
            // number frame.
            RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) cardLogoFrame.getLayoutParams();
            logoParams.height = scaleToPx(34.25f);
            logoParams.topMargin = scaleToPx(13.75f);
            cardLogoFrame.setLayoutParams(logoParams);
        }

        if(cardLogoImage != null){
            FrameLayout.LayoutParams cardLogoImgParams = (FrameLayout.LayoutParams) cardLogoImage.getLayoutParams();
            cardLogoImgParams.width = scaleToPx(158.5f);
            cardLogoImage.setLayoutParams(cardLogoImgParams);
        }

        if(cardLogoText != null){
            // The text size is given in DIP units, scaled through scaleTextSize.
            cardLogoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaleTextSize(17.5f));
        }

        if(chipImage != null){
            RelativeLayout.LayoutParams chipImgParams = (RelativeLayout.LayoutParams) chipImage.getLayoutParams();
            chipImgParams.width = scaleToPx(44.5f);
            chipImgParams.height = scaleToPx(37.25f);
            // The chip sits 81 units below the top edge of its parent, as scaled by scaleToPx.
            chipImgParams.topMargin = scaleToPx(81f);
            chipImage.setLayoutParams(chipImgParams);
        }

        if (frameCardNum != null) {
            RelativeLayout.LayoutParams frameCardParams = (RelativeLayout.LayoutParams) frameCardNum.getLayoutParams();
            frameCardParams.bottomMargin = scaleToPx(64);
            frameCardNum.setLayoutParams(frameCardParams);
        }

        if (frameAlias != null) {
            RelativeLayout.LayoutParams frameAliasParams = (RelativeLayout.LayoutParams) frameAlias.getLayoutParams();
            frameAliasParams.bottomMargin = scaleToPx(23.65f);
            frameAlias.setLayoutParams(frameAliasParams);
        }

        if(cardNumFrame2 != null){
            LinearLayout.LayoutParams cardNumFrame2Params = (LinearLayout.LayoutParams) cardNumFrame2.getLayoutParams();
            cardNumFrame2Params.rightMargin = scaleToPx(22.5f);
            cardNumFrame2.setLayoutParams(cardNumFrame2Params);
        }

        if (aliasText != null) {
            aliasText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaleTextSize(18.5f));
        }
    }

    /** Applies current corner value to other layers. */
    @Override
    public BasePointView setRoundness(float corner) {
        // colorLayer gets the raw corner value, while the two image layers get it in pixels. For
        // example, corner 5 at density 3 gives them a radius of 15.
        super.setRoundness(corner);
        if (colorLayer != null) {
            colorLayer.setRound(corner);
        }
        if (patternLayer != null) {
            patternLayer.setCornerRadius(corner * density);
        }
        if (typeImage != null) {
            typeImage.setCornerRadius(corner * density);
        }
        return this;
    }

    /** Updates view visibility and images from data */
    public void applyPattern() {
        // Needs a bound card plus the type frame and color layer. Both image areas are hidden
        // first, so only the branches below make one visible.
        if(cardInfo == null || typeColorFrame == null || colorLayer== null)
            return;

        typeColorFrame.setVisibility(View.GONE);
        typeImage.setVisibility(View.GONE);

        /*------------------------------ Get Card Image from URL ---------------------------*/
        int seed = TextSeed.value();
        int nextSeed = TextSeed.value();
        // The first view type shows typeImage. A bundled drawable is used when getBrandIndex finds
        // one, and otherwise the image is loaded from viewData.
        if(SignDecoder.decode("", (short) (~-6062 & seed | ~seed & ~0x17ad),
                (short) ((nextSeed | 0xffffcc04) & (~nextSeed | ~-13308))).equals(cardInfo.viewType)){
            typeImage.setVisibility(View.VISIBLE);

            int brandIndex = getBrandIndex(cardInfo);
            if (brandIndex == -1) {
                ImageLoader.getInstance().loadWithAppContext(typeImage, cardInfo.viewData);
            } else {
                typeImage.setImageResource(brandIndex);
            }
        }

        seed = WordSeed.value();
        nextSeed = WordSeed.value();
        // This check is separate from the one above, not an else-if, so its else branch runs for
        // every view type except the one tested here.
        if(MarkDecoder.decode("", (short) (~-13786 & seed | ~seed & ~0x35d9),
                (short) ((nextSeed | 0xfffff5b8) & (~nextSeed | ~-2632))).equals(cardInfo.viewType)){
            // For this view type the image always comes from viewData, without looking for a
            // bundled drawable.
            typeImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithAppContext(typeImage, cardInfo.viewData);

        }else{
            /*------------------------------ Get Card Image from PNG ---------------------------*/
            typeColorFrame.setVisibility(View.VISIBLE);
            colorLayer.setVisibility(View.VISIBLE);
            // The fill color comes from CardColorUtil for this card.
            colorLayer.setColor(CardColorUtil.getCardColor(cardInfo));

            if (patternLayer != null) {
                // Uses a fixed radius of 5 units times density. A later setRoundness call replaces
                // it.
                patternLayer.setCornerRadius(5 * density);

                int image = getPatternResource(cardInfo);
                // -1 from getPatternResource means no pattern, so the background is cleared rather
                // than left over from a previous card.
                if (image != -1) {
                    patternLayer.setBackgroundResource(image);
                } else {
                    patternLayer.setBackground(null);
                }
            }
        }
    }

    /** Updates image of card logo from the provided data */
    public void applyLogo() {
        // Hidden cards or an unbound view get an empty logo image. The logo text is left
        // unchanged.
        if(isHidden || cardInfo == null){
            if(cardLogoImage != null)
                cardLogoImage.setImageDrawable(null);
            return;
        }

        if (cardLogoImage != null) {
            cardLogoImage.setVisibility(View.VISIBLE);
            // getLogoResource returns -1 when no brand drawable fits, and the card name is shown
            // as text instead.
            int image = getLogoResource(cardInfo, hasLogo);

            if(cardLogoText != null){
                cardLogoText.setVisibility(View.VISIBLE);
                // Gray text on light cards and white text otherwise.
                cardLogoText.setTextColor(isLightCard ? 0xFF868686: 0xFFFFFFFF);
                // Exactly one of text and image is visible. The image uses INVISIBLE rather than
                // GONE, so it still takes up its space.
                if(image == -1) {
                    cardLogoText.setVisibility(View.VISIBLE);
                    cardLogoImage.setVisibility(View.INVISIBLE);
                } else {
                    cardLogoText.setVisibility(View.INVISIBLE);
                    cardLogoImage.setVisibility(View.VISIBLE);
                }
            }

            if (image == -1) {
                if(cardLogoText != null)
                    cardLogoText.setText(cardInfo.cardName);
            } else {
                // If cardLogoText is null, the image is still set when a drawable is found, and
                // nothing is shown when none is found.
                cardLogoImage.setImageResource(image);
            }
        }
    }

    /**
     * Like applyLogo, this clears the chip image for hidden cards or when no card is bound.
     */
    public void applyChip() {
        if(isHidden || cardInfo == null){
            if(chipImage != null)
                chipImage.setImageDrawable(null);
            return;
        }

        if(chipImage != null) {
            if (chipImage != null) {
                // isGoldChip selects the gold chip drawable. Every other card gets the silver one.
                if (isGoldChip) {
                    chipImage.setImageResource(R.drawable.img_card_chip_gd);
                } else {
                    chipImage.setImageResource(R.drawable.chip_silver_renewal);
                }
            }
        }
    }

    /**
     * Returns the pattern drawable for the card's default label, or -1 for an empty label or no
     * match. Checks run in a fixed order and the first match wins, so some labels are matched only
     * to return -1 before later checks are reached.
     */
    public int getPatternResource(CardInfo card) {
        String type = card.getDefaultLabel();
        if (TextUtils.isEmpty(type)) {
            return -1;
        }
        int seed = WordSeed.value();
        int nextSeed = WordSeed.value();
        if (SignDecoder.decode("", (short) ((seed | 0xffff88d4) & (~seed | ~-30508)),
                (short) ((nextSeed | 0xffffc4db) & (~nextSeed | ~-15141))).equals(type)) {
            return R.drawable.pattrn_card_kb;
        }
        // A matched code without its own pattern ends the search with -1.
        if (MarkDecoder.decode("", (short) (TextSeed.value() ^ 0xffffa3c0), (short) (TextSeed.value() ^ 0xffffbd94))
                .equals(type)) {
            return -1;
        }

        seed = NameSeed.value();
        short key = (short) (~-20433 & seed | ~seed & ~0x4fd0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // mask is index ^ key. Then (mask&value)+(mask|value) adds the two, so each code is
            // value + (index ^ key).
            int mask = ~index & key | ~key & index;
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(type)) {
            return R.drawable.pattrn_card_lotte;
        }

        seed = NameSeed.value();
        if (NameDecoder.reveal("", (short) (~-24481 & seed | ~seed & ~0x5fa0)).equals(type)) {
            return -1;
        }
        seed = CharSeed.value();
        if (SignDecoder.reveal("", (short) ((seed | 0xffffaf94) & (~seed | ~-20588))).equals(type)) {
            return R.drawable.pattrn_card_nh;
        }

        seed = CharSeed.value();
        key = (short) ((seed | 0xffffec1d) & (~seed | ~-5091));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The two carry loops add index and then value to key, so each code is key + index +
            // value.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            // The index advances by one through the same (i&1)+(i|1) form used in the static
            // initializer.
            index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(type)) {
            return R.drawable.pattrn_card_shinhan;
        }

        seed = WordSeed.value();
        key = (short) (~-20651 & seed | ~seed & ~0x50aa);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // doubled is 2*key, and adding key again through (a&b)+(a|b) makes sum 3*key.
            int doubled = key + key;
            int sum = (doubled & key) + (doubled | key);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // With index added by the carry loop, each code becomes 3*key + index + value.
            codes[index] = codec.fromValue((sum & value) + (sum | value));
            index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(type)) {
            return R.drawable.pattrn_card_shinhan;
        }

        seed = CodeSeed.value();
        nextSeed = CodeSeed.value();
        if (CharDecoder.decode("", (short) (~15978 & seed | ~seed & 0x3e6a),
                (short) ((nextSeed | 0x2fa6) & (~nextSeed | ~12198))).equals(type)) {
            return -1;
        }

        seed = WordSeed.value();
        key = (short) (~-22855 & seed | ~seed & ~0x5946);
        seed = WordSeed.value();
        short step = (short) (~-7253 & seed | ~seed & ~0x1c54);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = index * step;
            // sum starts as key ^ (index*step), and the loop below adds value to it.
            int sum = ~key & product | ~product & key;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index++;
        }
        if (new String(codes, 0, index).equals(type)) {
            return R.drawable.pattrn_card_keb;
        }

        seed = CodeSeed.value();
        nextSeed = CodeSeed.value();
        // This second label maps to the same pattern drawable as the loop just above.
        if (CharDecoder.reveal("", (short) (~24534 & seed | ~seed & 0x5fd6),
                (short) ((nextSeed | 0x61a7) & (~nextSeed | ~24999))).equals(type)) {
            return R.drawable.pattrn_card_keb;
        }
        seed = NameSeed.value();
        nextSeed = NameSeed.value();
        if (WordDecoder.decode("", (short) (~-13469 & seed | ~seed & ~0x349c),
                (short) (~-19144 & nextSeed | ~nextSeed & ~0x4ac7)).equals(type)) {
            return R.drawable.pattrn_card_citi;
        }
        seed = TextSeed.value();
        if (CodeDecoder.decode("", (short) ((seed | 0xffffffef) & (~seed | ~-17))).equals(type)
                || LabelDecoder.decode("", (short) (NameSeed.value() ^ 0xffffdd5e),
                (short) (NameSeed.value() ^ 0xffffc78c)).equals(type)) {
            return -1;
        }
        seed = CodeSeed.value();
        if (TextDecoder.reveal("", (short) ((seed | 0x3ed1) & (~seed | ~16081))).equals(type)) {
            return -1;
        }
        seed = CodeSeed.value();
        nextSeed = CodeSeed.value();
        if (TokenDecoder.decode("", (short) (~30886 & seed | ~seed & 0x78a6),
                (short) ((nextSeed | 0x5183) & (~nextSeed | ~20867))).equals(type)) {
            return R.drawable.pattrn_card_jcb;
        }
        CodeDecoder.reveal("", (short) (MarkSeed.value() ^ 0x4b96)).equals(type);
        return -1;
    }

    /**
     * Builds every brand comparison string before looking at hasLogo or the label, so all of them
     * are decoded on every call, even when the label is empty. Then it walks the same brand order
     * in one of two parallel chains.
     */
    public int getLogoResource(CardInfo card, boolean hasLogo) {

        String type = card.getDefaultLabel();
        String visa = TextDecoder.decode("", (short) (TextSeed.value() ^ 0xffffc7ff));

        int seed = TextSeed.value();
        short key = (short) (~-32001 & seed | ~seed & ~0x7d00);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // doubled is key+key, so each code is 2*key + index + value.
            int doubled = (key & key) + (key | key);
            codes[index] = codec.fromValue((doubled & index) + (doubled | index) + value);
            // The carry loop adds 1 to index. For example, index 3 gives partial 2 and carry 2,
            // then partial 0 and carry 4, then ends at 4.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String jcb = new String(codes, 0, index);

        seed = LabelSeed.value();
        key = (short) (~10530 & seed | ~seed & 0x2922);
        short step = (short) (LabelSeed.value() ^ 0x255c);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = index * step;
            // Each code is value - (index*step ^ key).
            codes[index] = codec.fromValue(value - ((product | key) & (~product | ~key)));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String master = new String(codes, 0, index);

        seed = TextSeed.value();
        key = (short) (~-15007 & seed | ~seed & ~0x3a9e);
        seed = TextSeed.value();
        step = (short) ((seed | 0xffffc302) & (~seed | ~-15614));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is value - (key + index) - step.
            codes[index] = codec.fromValue(value - sum - step);
            index = (index & 1) + (index | 1);
        }
        String woori2 = new String(codes, 0, index);

        seed = WordSeed.value();
        key = (short) (~-6181 & seed | ~seed & ~0x1824);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (a|b)&(~a|~b) is key ^ index, and the loop below adds value to it.
            int sum = (key | index) & (~key | ~index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        String woori = new String(codes, 0, index);

        seed = NameSeed.value();
        key = (short) (~-12893 & seed | ~seed & ~0x325c);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // + binds tighter than ^, so mask is tableKey ^ (2*key + index), not (tableKey ^
            // doubled) plus index.
            int mask = tableKey ^ (doubled & index) + (doubled | index);
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String citi = new String(codes, 0, index);

        String keb2 = SignDecoder.reveal("", (short) (NameSeed.value() ^ 0xffffda35));

        seed = CodeSeed.value();
        key = (short) (~30705 & seed | ~seed & 0x77f1);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Starts from key + index in the (a&b)+(a|b) form, then adds value.
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        String keb = new String(codes, 0, index);

        String bc = WordDecoder.reveal("", (short) (MarkSeed.value() ^ 0x28d));

        key = (short) (CharSeed.value() ^ 0xffffe67c);
        seed = CharSeed.value();
        String shinhan2 = CharDecoder.decode("", key, (short) ((seed | 0xffff8ccc) & (~seed | ~-29492)));

        seed = CodeSeed.value();
        key = (short) (~8197 & seed | ~seed & 0x2005);
        seed = CodeSeed.value();
        step = (short) (~19214 & seed | ~seed & 0x4b0e);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = index * step;
            // Each code is (key ^ index*step) + value.
            int sum = ~key & product | ~product & key;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String shinhan = new String(codes, 0, index);

        seed = TokenSeed.value();
        key = (short) (~11202 & seed | ~seed & 0x2bc2);
        seed = TokenSeed.value();
        step = (short) (~1404 & seed | ~seed & 0x57c);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // sum is index*step + key. The code is value minus (tableKey ^ sum).
            int sum = index * step;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - (tableKey ^ sum));
            index++;
        }
        String nh = new String(codes, 0, index);

        seed = WordSeed.value();
        key = (short) (~-8496 & seed | ~seed & ~0x212f);
        seed = WordSeed.value();
        step = (short) ((seed | 0xffffae04) & (~seed | ~-20988));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int doubled = key + key;
            int product = index * step;
            // mask is 2*key + index*step, and the code is (tableKey ^ mask) + value.
            int mask = (doubled & product) + (doubled | product);
            codes[index] = codec.fromValue(((tableKey | mask) & (~tableKey | ~mask)) + value);
            index++;
        }
        String hyundai = new String(codes, 0, index);

        String lotte = CodeDecoder.decode("", (short) (TokenSeed.value() ^ 0x3c19));

        seed = WordSeed.value();
        int nextSeed = WordSeed.value();
        String samsung = LabelDecoder.decode("", (short) ((seed | 0xffff936a) & (~seed | ~-27798)),
                (short) (~-14034 & nextSeed | ~nextSeed & ~0x36d1));

        seed = WordSeed.value();
        String kb = TextDecoder.reveal("", (short) (~-19968 & seed | ~seed & ~0x4dff));


        // hasLogo chooses the "_g" drawable set and its absence the "_w" set. Both chains test the
        // brands in the same order.
        if(hasLogo) {
            if (!TextUtils.isEmpty(type)) {
                if (kb.equals(type)) {
                    return R.drawable.bi_card_kb_g;
                } else if (samsung.equals(type)) {
                    return R.drawable.bi_card_samsung_g;
                } else if (lotte.equals(type)) {
                    return R.drawable.bi_card_lotte_g;
                } else if (hyundai.equals(type)) {
                    return R.drawable.bi_card_hyundai_g;
                } else if (nh.equals(type)) {
                    return R.drawable.bi_card_nh_g;
                } else if (shinhan.equals(type) || shinhan2.equals(type)) {
                    return R.drawable.bi_card_shinhan_g;
                } else if (bc.equals(type)) {
                    return R.drawable.bi_card_bc_g;
                } else if (keb.equals(type) || keb2.equals(type)) {
                    return R.drawable.bi_card_keb_g;
                } else if (citi.equals(type)) {
                    return R.drawable.bi_card_citi_g;
                } else if (woori.equals(type)) {
                    return R.drawable.bi_card_woori_g;
                } else if (woori2.equals(type)) {
                    return R.drawable.bi_card_woori_g;
                } else if (master.equals(type)) {
                    return R.drawable.bi_card_master_g;
                } else if (jcb.equals(type)) {
                    return R.drawable.bi_card_jcb_g;
                } else if (visa.equals(type)) {
                    return R.drawable.bi_card_visa_g;
                }
            }
        } else {
            if (!TextUtils.isEmpty(type)) {
                if (kb.equals(type)) {
                    return R.drawable.bi_card_kb_w;
                } else if (samsung.equals(type)) {
                    return R.drawable.bi_card_samsung_w;
                } else if (lotte.equals(type)) {
                    return R.drawable.bi_card_lotte_w;
                } else if (hyundai.equals(type)) {
                    return R.drawable.bi_card_hyundai_w;
                } else if (nh.equals(type)) {
                    return R.drawable.bi_card_nh_w;
                } else if (shinhan.equals(type) || shinhan2.equals(type)) {
                    return R.drawable.bi_card_shinhan_w;
                } else if (bc.equals(type)) {
                    return R.drawable.bi_card_bc_w;
                } else if (keb.equals(type) || keb2.equals(type)) {
                    return R.drawable.bi_card_keb_w;
                } else if (citi.equals(type)) {
                    return R.drawable.bi_card_citi_w;
                } else if (woori.equals(type)) {
                    return R.drawable.bi_card_woori_w;
                } else if (woori2.equals(type)) {
                    return R.drawable.bi_card_woori_w;
                } else if (master.equals(type)) {
                    return R.drawable.bi_card_master_w;
                } else if (jcb.equals(type)) {
                    return R.drawable.bi_card_jcb_w;
                } else if (visa.equals(type)) {
                    return R.drawable.bi_card_visa_w;
                }
            }
        }

        // Returned for an empty label or a label that matches no brand.
        return -1;
    }

    /**
     * True only when the card's view-logo value equals the decoded string. A null card gives
     * false.
     */
    public boolean hasCardLogo(CardInfo card) {
        if (card == null) {
            return false;
        }
        int seed = LabelSeed.value();
        int nextSeed = LabelSeed.value();
        return TokenDecoder.decode("", (short) (~21241 & seed | ~seed & 0x52f9),
                (short) (~24987 & nextSeed | ~nextSeed & 0x619b)).equals(card.getViewLogo());
    }

    /**
     * Compares the card tone with a decoded string. Each code is value - (key + index), and index
     * advances by one through the carry loop. A null card counts as not light.
     */
    public boolean isLightCardInfo(CardInfo card) {
        if (card == null) {
            return false;
        }
        short key = (short) (NameSeed.value() ^ 0xffffe535);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - sum);
            carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        return new String(codes, 0, index).equals(card.getCardTone());
    }

}
