/*
 * Renders a payment-notice list item: it holds an OrderEvent parsed from JSON and binds it into a
 * header layout. bindHeader first hides every bottom frame. It then shows a completed or cancelled
 * payment label and the amount breakdown, builds one key-value card per summary, and finally shows
 * a banner text or image. Each public and private method forwards a fixed selector to
 * dispatchBlock; static parsing goes to dispatchStatic. Both reduce the selector modulo a value
 * from KeyTable and switch on the result, so which case a method reaches depends on that value.
 * Display strings are built at run time from seed-derived keys.
 */
package app.ui;

import app.DensityUtil;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.widget.keyvalue.KeyValueContainerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentSummaryItem extends BaseContents implements Serializable {

    /**
     * Parsed payload, read from the "contents" JSON key; when it is null, bindHeader leaves every
     * bottom part of the header hidden.
     */
    @SerializedName("contents")
    public OrderEvent contents;

    /**
     * Assigned exactly once, in the static block below, from two seed-derived keys.
     */
    public static final String DEFAULT_TEXT;

    static {
        int mixedA = ~1986949564 & 0xc9a82d3 | ~211452627 & 0x766e71bc;
        // The pattern ~c & x | ~x & d equals x ^ c when c and d are the same value, as -2062868614
        // and 0x850b1f7a are, so keyA is mixedA XOR that constant; keyB below follows the same
        // pattern with 829093868 and 0x316af7ec.
        int keyA = ~-2062868614 & mixedA | ~mixedA & 0x850b1f7a;
        int seedB = RegisterBank.computeIntHash();
        int keyB = ~829093868 & seedB | ~seedB & 0x316af7ec;
        int seedC = SeedSource.nextInt();
        int seedD = SeedSource.nextInt();
        // (a | b) & (~a | ~b) is a ^ b, so the two shorts passed are seedC ^ keyA and seedD ^
        // keyB, truncated to 16 bits.
        DEFAULT_TEXT = TextCipher.decodeShifted("", (short) ((seedC | keyA) & (~seedC | ~keyA)),
                (short) ((seedD | keyB) & (~seedD | ~keyB)));
    }

    // Routes every instance call by its selector
    private Object dispatchBlock(int selector, Object... args) {
        // The divisor is the constant XOR a KeyTable value, so the same selector can land on a
        // different case if that value changes; a divisor of zero would throw ArithmeticException.
        // Selectors passed here are positive literals, so index is never negative.
        int index = selector % (0x586c8949 ^ KeyTable.getIntValue());
        switch (index) {
            // Header binding: reads the same four arguments that bindHeader passes.
            case 1: {
                View v = (View) args[0];
                View parent = (View) args[1];
                NoticeMessage nm = (NoticeMessage) args[2];
                ListHolder holder = (ListHolder) args[3];
                // The base class binds its part of the header first; everything below only touches
                // the center frame and the bottom area.
                super.bindHeader(v, parent, nm, holder);
                OrderEvent oe = this.contents;
                View centerFrame = parent.findViewById(ResourceIds6.id.frame_center_center);
                LinearLayout bottomFrame = (LinearLayout) parent.findViewById(ResourceIds6.id.frame_center_bottom);
                TextView bottomText = (TextView) parent.findViewById(ResourceIds6.id.txt_center_bottom);
                View bannerFrame = parent.findViewById(ResourceIds6.id.frame_center_bottom_banner);
                TextView bannerText = (TextView) parent.findViewById(ResourceIds6.id.txt_center_bottom_banner);
                ImageView bannerImage = (ImageView) parent.findViewById(ResourceIds6.id.img_center_bottom_banner);
                LinearLayout benefitInfoWrap = (LinearLayout) parent.findViewById(ResourceIds6.id.kvc_benefit_info_wrap);
                // All six bottom parts start hidden so that a recycled view never keeps content
                // from an earlier item; each is null-checked because the layout may not contain
                // it.
                if (bottomFrame != null) {
                    bottomFrame.setVisibility(View.GONE);
                }

                if (bottomText != null) {
                    bottomText.setVisibility(View.GONE);
                }

                if (bannerFrame != null) {
                    bannerFrame.setVisibility(View.GONE);
                }

                if (bannerText != null) {
                    bannerText.setVisibility(View.GONE);
                }

                if (bannerImage != null) {
                    bannerImage.setVisibility(View.GONE);
                }

                if (benefitInfoWrap != null) {
                    benefitInfoWrap.setVisibility(View.GONE);
                }

                // With no contents, nothing below runs and the bottom area stays hidden.
                if (oe != null) {
                    TextView paymentLabel = (TextView) centerFrame.findViewById(ResourceIds6.id.txt_label_payment_amt);
                    centerFrame.findViewById(ResourceIds6.id.frame_etc_discount_wrap).setVisibility(View.GONE);
                    // Only the two completion types and the two cancel types change the center
                    // frame; any other type leaves its visibility as it was and skips straight to
                    // the summaries.
                    OrderEvent.Type t = OrderEvent.Type.fromString(oe.type);
                    switch (t) {
                        case CHECKOUT_ORDER_COMPLETION:
                        case EASYPAY_ORDER_COMPLETION: {
                            centerFrame.setVisibility(0);
                            int labelSeed = PcgRandom.seedInt();
                            // (s | c) & (~s | ~c) equals s ^ c, and 0xffffd2a2 is -11614, so
                            // labelKey is labelSeed XOR that constant, truncated to a short.
                            short labelKey = (short) ((labelSeed | 0xffffd2a2) & (~labelSeed | ~-11614));
                            int[] labelCodes = new int["".length()];
                            StringCursor sc = new StringCursor("");
                            int labelLength = 0;
                            // Each source character is measured by its ShiftStrategy, shifted, and
                            // transformed back. doubled is 2k, and total is doubled + k + index,
                            // so the shift is 3k + index; with k = 5 at index 2 the code moves by
                            // 17. (a & b) + (a | b) is plain a + b.
                            while (sc.hasNext()) {
                                int current = sc.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                                int delta = strategy.measure(current);
                                int doubled = (labelKey & labelKey) + (labelKey | labelKey);
                                int total = (doubled & labelKey) + (doubled | labelKey) + labelLength;
                                labelCodes[labelLength] = strategy.transform((total & delta) + (total | delta));
                                ++labelLength;
                            }
                            String result = new String(labelCodes, 0, labelLength);
                            paymentLabel.setText(result);
                            // Completed payments pass one colour for the amount and a different
                            // one for the discount rows.
                            this.bindStatusLabel(oe, centerFrame, -55256, -14572289);
                            break;
                        }
                        case EASYPAY_ORDER_CANCELED:
                        case CHECKOUT_ORDER_CANCELED:
                            centerFrame.setVisibility(View.VISIBLE);
                            paymentLabel.setText(CharCipher.decode("", (short) (RegisterBank.computeIntHash() ^ 0x4ddc)));
                            // Cancelled payments use the same colour for the amount and for every
                            // discount row.
                            this.bindStatusLabel(oe, centerFrame, -4276546, -4276546);
                            break;
                        default:
                            break;
                    }
                    List<SummaryResult> summaries = oe.summaries;
                    // A null or empty summary list adds no cards and leaves benefitInfoWrap
                    // hidden.
                    if (summaries != null && summaries.size() > 0) {
                        if (bottomFrame != null) {
                            bottomFrame.setVisibility(View.VISIBLE);
                        }

                        benefitInfoWrap.setVisibility(View.VISIBLE);
                        // Clearing first stops cards from an earlier bind from stacking up under
                        // the new ones.
                        benefitInfoWrap.removeAllViews();
                        boolean isFirst = true;

                        // A single params object (MATCH_PARENT wide, height from DensityUtil for
                        // 10) is shared by every spacer added in the loop.
                        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(-1, DensityUtil.roundPx(10.0F));

                        Iterator<SummaryResult> summaryIterator = summaries.iterator();

                        while (summaryIterator.hasNext()) {
                            SummaryResult summaryItem = summaryIterator.next();
                            KeyValueContainerView keyValueView = new KeyValueContainerView(parent.getContext());
                            float density = keyValueView.getResources().getDisplayMetrics().density;
                            // Converts dp to pixels with rounding: at density 2.0, 14 gives 28.5,
                            // which truncates to 28, and 11 gives 22.5, which truncates to 22; at
                            // density 1.5 they give 21 and 17.
                            int marginLeft = (int) (14.0F * density + 0.5F);
                            int marginTop = (int) (11.0F * density + 0.5F);
                            int marginRight = (int) (14.0F * density + 0.5F);
                            int marginBottom = (int) (11.0F * density + 0.5F);
                            // The cast requires contentLayout's params to be FrameLayout params.
                            // When none are set yet, new MATCH_PARENT by WRAP_CONTENT params are
                            // created; otherwise the same sizes are written into the existing
                            // object.
                            android.widget.FrameLayout.LayoutParams random_border_root_int_p = (android.widget.FrameLayout.LayoutParams) keyValueView.contentLayout.getLayoutParams();
                            if (random_border_root_int_p == null) {
                                random_border_root_int_p = new android.widget.FrameLayout.LayoutParams(-1, -2);
                            } else {
                                random_border_root_int_p.width = -1;
                                random_border_root_int_p.height = -2;
                            }

                            random_border_root_int_p.leftMargin = marginLeft;
                            random_border_root_int_p.topMargin = marginTop;
                            random_border_root_int_p.rightMargin = marginRight;
                            random_border_root_int_p.bottomMargin = marginBottom;
                            keyValueView.contentLayout.setLayoutParams(random_border_root_int_p);
                            int colorSeedA = SeedProviderT.nextValue();
                            int colorSeedB = SeedProviderT.nextValue();
                            // Color.parseColor throws IllegalArgumentException if the decoded text
                            // is not a colour it recognises.
                            keyValueView.setBackgroundColor(Color.parseColor(TextCipher.decodeMixed("",
                                    (short) (~-3379 & colorSeedA | ~colorSeedA & ~0xd32),
                                    (short) (~-27768 & colorSeedB | ~colorSeedB & ~0x6c77))));
                            KeyValueViewBuilder rowBuilder = new KeyValueViewBuilder();
                            // The summary line is added only when it has text; the final argument
                            // is 0 for it.
                            if (!TextUtils.isEmpty(summaryItem.summary)) {
                                rowBuilder.addAlignedLabel(keyValueView, summaryItem.summary, -11184811, 12.5F, 0, 3, 3.0F, 0.0F);
                            }

                            // details is used only when non-empty, so a null list and an empty
                            // list are both skipped.
                            ArrayList<String> detailList = null;
                            ArrayList<String> details = summaryItem.details;
                            if (details != null && details.size() > 0) {
                                detailList = details;
                            }

                            if (detailList != null) {
                                Iterator<String> detailIterator = detailList.iterator();

                                boolean isFirstDetail;
                                // isFirstDetail is true only on the first pass, so the first
                                // detail gets 3.0F as its last argument and later details get
                                // 4.0F.
                                for (isFirstDetail = true; detailIterator.hasNext(); isFirstDetail = false) {
                                    String detail = detailIterator.next();
                                    rowBuilder.addAlignedLabel(keyValueView, detail, -6710887, 12.5F, 0, 3, 3.0F, isFirstDetail ? 3.0F : 4.0F);
                                }
                            }

                            // The card's summary is the only format argument for the warning
                            // logged below.
                            Object[] logArgs = {summaryItem.summary};
                            int tagSeedA = SeedProviderT.nextValue();
                            int tagSeedB = SeedProviderT.nextValue();
                            String logTag = KeyCipher.decodeShifted("",
                                    (short) ((tagSeedA | 0xffffd3b0) & (~tagSeedA | ~-11344)),
                                    (short) ((tagSeedB | 0xffffc601) & (~tagSeedB | ~-14847)));
                            int formatSeedA = SecureSeed.randomInt();
                            // 5568 is 0x15c0 and 1728 is 0x6c0, so formatKey and formatStep are
                            // each a seed XOR its constant.
                            short formatKey = (short) ((formatSeedA | 0x15c0) & (~formatSeedA | ~5568));
                            int formatSeedB = SecureSeed.randomInt();
                            short formatStep = (short) (~1728 & formatSeedB | ~formatSeedB & 0x6c0);
                            int[] formatCodes = new int["".length()];
                            StringCursor formatCursor = new StringCursor("");
                            int formatLength = 0;
                            // For index i, shift is i * step + key, and the code drops by
                            // ShortTable[i mod length] XOR shift. With step 3 and key 10, index 2
                            // gives shift 16; the table index wraps, so any length is covered.
                            while (formatCursor.hasNext()) {
                                int current = formatCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                                int delta = strategy.measure(current);
                                short tableValue = ShortTable.values[formatLength % ShortTable.values.length];
                                int shift = formatLength * formatStep + formatKey;
                                formatCodes[formatLength] = strategy.transform(delta - ((tableValue | shift) & (~tableValue | ~shift)));
                                // (i & 1) + (i | 1) equals i + 1, so this advances the index by
                                // one.
                                formatLength = (formatLength & 1) + (formatLength | 1);
                            }
                            ErrorLogger.warnf(logTag, new String(formatCodes, 0, formatLength), logArgs);
                            // Spacers go between cards only, never before the first: three
                            // summaries add two spacers.
                            if (isFirst) {
                                isFirst = false;
                            } else {
                                Space space = new Space(parent.getContext());
                                space.setLayoutParams(spaceParams);
                                benefitInfoWrap.addView(space);
                            }

                            benefitInfoWrap.addView(keyValueView);
                        }
                    }

                    String bannerImageUrl = oe.bannerImageUrl;
                    String bannerMessage = oe.bannerText;
                    // This break leaves the outer switch, not the type switch that ended earlier,
                    // so with neither banner field set the method returns null without touching
                    // the banner views.
                    if (TextUtils.isEmpty(bannerImageUrl) && TextUtils.isEmpty(bannerMessage)) {
                        break;
                    }

                    if (bottomFrame != null) {
                        bottomFrame.setVisibility(View.VISIBLE);
                    }

                    if (bannerFrame != null) {
                        bannerFrame.setVisibility(View.VISIBLE);
                    }

                    // Banner text wins over the image: when text is present the image is never
                    // shown or loaded.
                    if (!TextUtils.isEmpty(bannerMessage)) {
                        if (bannerText != null) {
                            bannerText.setVisibility(View.VISIBLE);
                        }

                        bannerText.setText(Html.fromHtml(bannerMessage), TextView.BufferType.SPANNABLE);
                        break;
                    }

                    if (bannerImage != null) {
                        bannerImage.setVisibility(View.VISIBLE);
                    }

                    // Reached only when the message is empty and an image URL is present.
                    ImageLoader2.getInstance().loadWithAppContext(bannerImage, bannerImageUrl);
                }
                break;
            }
            // Returns the parsed payload; this matches getData, which passes no arguments.
            case 9:
                return this.contents;
            case 14: {
                NoticeMessage nm = (NoticeMessage) args[0];
                short mask_14_a = (short) (SeedGenerator.getCachedInt() ^ 0x6cdc);
                int seed_14_b = SeedGenerator.getCachedInt();
                short mask_14_b = (short) (~30519 & seed_14_b | ~seed_14_b & 0x7737);
                // Equality is tested on the decoded string, so a null senderType yields
                // ViewType.Order; only an exact match yields ViewType.Non.
                return StringDecoder2.decodeWithKeyA("", mask_14_a, mask_14_b).equals(nm.senderType) ? ViewType.Non : ViewType.Order;
            }
            // Amount row: reads the six arguments that bindAmountRow passes.
            case 24: {
                View v = (View) args[0];
                TextView txtValue = (TextView) args[1];
                String headerLabel = (String) args[2];
                String amountVal = (String) args[3];
                String footerLabel = (String) args[4];
                int textColor = (int) args[5];
                // With either view missing nothing changes. Otherwise the row shows prefix +
                // formatted amount + suffix when StringUtils2.hasText reports text, and is GONE
                // when it does not.
                if (v != null && txtValue != null) {
                    if (StringUtils2.hasText(amountVal)) {
                        v.setVisibility(View.VISIBLE);
                        txtValue.setTextColor(textColor);
                        txtValue.setText(headerLabel + StringFormatter.toDisplayString(amountVal) + footerLabel);
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
                return null;
            }
            // Payment breakdown: reads the four arguments that bindStatusLabel passes.
            case 25: {
                OrderEvent oe = (OrderEvent) args[0];
                View v = (View) args[1];
                int origPriceColorOk = (int) args[2];
                int discountColor = (int) args[3];
                View couponbalanceFrame = v.findViewById(ResourceIds6.id.frame_coupon_discount_amt_wrap);
                View pointUseBalanceFrame = v.findViewById(ResourceIds6.id.frame_point_use_amt_wrap);
                View pointDiscountFrame = v.findViewById(ResourceIds6.id.frame_point_discount_amt_wrap);
                View ocbbalanceFrame = v.findViewById(ResourceIds6.id.frame_ocb_discount_amt_wrap);
                View etcDiscountFrame = v.findViewById(ResourceIds6.id.frame_etc_discount_wrap);
                View eventTicketFrame = v.findViewById(ResourceIds6.id.frame_eticket_discount_wrap);

                // All six discount rows start hidden; each bindAmountRow call below shows its row
                // again only when its amount has text.
                couponbalanceFrame.setVisibility(View.GONE);
                pointUseBalanceFrame.setVisibility(View.GONE);
                pointDiscountFrame.setVisibility(View.GONE);
                ocbbalanceFrame.setVisibility(View.GONE);
                etcDiscountFrame.setVisibility(View.GONE);
                eventTicketFrame.setVisibility(View.GONE);

                TextView payValue = (TextView) v.findViewById(ResourceIds6.id.txt_value_payment_amt);
                payValue.setTextColor(origPriceColorOk);
                // The payment amount always appears, in the first colour, with a decoded suffix
                // appended.
                StringBuilder amountBuilder = new StringBuilder().append(StringFormatter.toDisplayString(oe.paymentAmount));
                short paySuffixKey = (short) (SeedProviderT.nextValue() ^ 0xfffff1fb);
                int paySuffixSeed = SeedProviderT.nextValue();
                short paySuffixStep = (short) (~-18771 & paySuffixSeed | ~paySuffixSeed & ~0x4952);
                int[] paySuffixCodes = new int["".length()];
                StringCursor paySuffixCursor = new StringCursor("");
                int paySuffixLength = 0;
                while (paySuffixCursor.hasNext()) {
                    int current = paySuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    short tableValue = ShortTable.values[paySuffixLength % ShortTable.values.length];
                    // sum starts at 2 * key. The carry loop then adds index * step without using
                    // +: for 6 + 3, partial 5 with carry 4, then partial 1 with carry 8, then 9
                    // with carry 0.
                    int sum = (paySuffixKey & paySuffixKey) + (paySuffixKey | paySuffixKey);
                    int carry = paySuffixLength * paySuffixStep;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // ~s & t | ~t & s is s ^ t; the next loop then adds the measured code using
                    // the same carry method.
                    int mixed = ~sum & tableValue | ~tableValue & sum;
                    while (delta != 0) {
                        int partial = mixed ^ delta;
                        delta = (mixed & delta) << 1;
                        mixed = partial;
                    }
                    paySuffixCodes[paySuffixLength] = strategy.transform(mixed);
                    paySuffixLength = (paySuffixLength & 1) + (paySuffixLength | 1);
                }
                payValue.setText(amountBuilder.append(new String(paySuffixCodes, 0, paySuffixLength)).toString());
                TextView txtValueCoupon = (TextView) v.findViewById(ResourceIds6.id.txt_value_coupon_discount_amt);
                TextView txtValuePointUse = (TextView) v.findViewById(ResourceIds6.id.txt_value_point_use_amt);
                TextView txtValuePointDiscount = (TextView) v.findViewById(ResourceIds6.id.txt_value_point_discount_amt);
                TextView txtValueOcb = (TextView) v.findViewById(ResourceIds6.id.txt_value_ocb_discount_amt);
                TextView txtValueEtcDiscount = (TextView) v.findViewById(ResourceIds6.id.txt_value_etc_discount_amt);
                TextView txtValueEventTicket = (TextView) v.findViewById(ResourceIds6.id.txt_value_eticket_discount_amt);

                String couponAmount = oe.couponDiscountAmount;
                int couponSeed = KeyTable.getIntValue();
                short couponSuffixKey = (short) (~-692 & couponSeed | ~couponSeed & ~0x2b3);
                int[] couponSuffixCodes = new int["".length()];
                StringCursor couponSuffixCursor = new StringCursor("");
                int couponSuffixLength = 0;
                while (couponSuffixCursor.hasNext()) {
                    int current = couponSuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    // Each code drops by key XOR index; the carry loop below adds 1 to the index,
                    // so 3 becomes 2 and 2, then 0 and 4, then 4.
                    couponSuffixCodes[couponSuffixLength] = strategy.transform(strategy.measure(current) - (couponSuffixKey ^ couponSuffixLength));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = couponSuffixLength ^ carry;
                        carry = (couponSuffixLength & carry) << 1;
                        couponSuffixLength = partial;
                    }
                }
                String couponSuffix = new String(couponSuffixCodes, 0, couponSuffixLength);
                int couponPrefixSeed = SeedGenerator.getCachedInt();
                // Coupon discount row: its prefix comes from PairCipher and its suffix from the
                // loop above.
                this.bindAmountRow(couponbalanceFrame, txtValueCoupon,
                        PairCipher.decode("", (short) ((couponPrefixSeed | 0x1b4e) & (~couponPrefixSeed | ~6990)),
                                (short) (SeedGenerator.getCachedInt() ^ 0x3735)),
                        couponAmount, couponSuffix, discountColor);

                String pointUseAmount = oe.pointUseAmount;
                String pointUseSuffix = ShortCipher.decodeShifted("", (short) (SecureSeed.randomInt() ^ 0x4e26));
                short pointUsePrefixKey = (short) (RandomGenerator.getSeedInt() ^ 0x1347);
                int pointUsePrefixSeed = RandomGenerator.getSeedInt();
                this.bindAmountRow(pointUseBalanceFrame, txtValuePointUse,
                        KeyCipher.decodeMixed("", pointUsePrefixKey, (short) ((pointUsePrefixSeed | 0x6c1d) & (~pointUsePrefixSeed | ~27677))),
                        pointUseAmount, pointUseSuffix, discountColor);

                String pointDiscountAmount = oe.pointDiscountAmount;
                short pointDiscountSuffixKey = (short) (SeedSource.nextInt() ^ 0xffffc763);
                int[] pointDiscountSuffixCodes = new int["".length()];
                StringCursor pointDiscountSuffixCursor = new StringCursor("");
                int pointDiscountSuffixLength = 0;
                while (pointDiscountSuffixCursor.hasNext()) {
                    int current = pointDiscountSuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    // (k & i) + (k | i) is k + i, so each code drops by key + index.
                    pointDiscountSuffixCodes[pointDiscountSuffixLength] = strategy.transform(strategy.measure(current)
                            - ((pointDiscountSuffixKey & pointDiscountSuffixLength) + (pointDiscountSuffixKey | pointDiscountSuffixLength)));
                    pointDiscountSuffixLength++;
                }
                String pointDiscountSuffix = new String(pointDiscountSuffixCodes, 0, pointDiscountSuffixLength);
                int pointDiscountPrefixSeed = KeyTable.getIntValue();
                this.bindAmountRow(pointDiscountFrame, txtValuePointDiscount,
                        ShortCipher.decodeMixed("", (short) ((pointDiscountPrefixSeed | 0xffffdd73) & (~pointDiscountPrefixSeed | ~-8845))),
                        pointDiscountAmount, pointDiscountSuffix, discountColor);

                String ocbAmount = oe.ocbDiscountAmount;
                int ocbSuffixSeed = RandomGenerator.getSeedInt();
                short ocbSuffixKey = (short) ((ocbSuffixSeed | 0x762a) & (~ocbSuffixSeed | ~30250));
                int[] ocbSuffixCodes = new int["".length()];
                StringCursor ocbSuffixCursor = new StringCursor("");
                int ocbSuffixLength = 0;
                while (ocbSuffixCursor.hasNext()) {
                    int current = ocbSuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    // The carry loop doubles the key, so each code rises by 2k + index.
                    int sum = ocbSuffixKey;
                    int carry = ocbSuffixKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + ocbSuffixLength;
                    ocbSuffixCodes[ocbSuffixLength] = strategy.transform((shift & delta) + (shift | delta));
                    int step = 1;
                    while (step != 0) {
                        int partial = ocbSuffixLength ^ step;
                        step = (ocbSuffixLength & step) << 1;
                        ocbSuffixLength = partial;
                    }
                }
                String ocbSuffix = new String(ocbSuffixCodes, 0, ocbSuffixLength);
                int ocbPrefixSeed = SecureSeed.randomInt();
                short ocbPrefixKey = (short) (~21891 & ocbPrefixSeed | ~ocbPrefixSeed & 0x5583);
                short ocbPrefixStep = (short) (SecureSeed.randomInt() ^ 0x5875);
                int[] ocbPrefixCodes = new int["".length()];
                StringCursor ocbPrefixCursor = new StringCursor("");
                int ocbPrefixLength = 0;
                while (ocbPrefixCursor.hasNext()) {
                    int current = ocbPrefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    int shift = ocbPrefixLength * ocbPrefixStep;
                    // Each code drops by (index * step) XOR key.
                    ocbPrefixCodes[ocbPrefixLength] = strategy.transform(delta - ((shift | ocbPrefixKey) & (~shift | ~ocbPrefixKey)));
                    int step = 1;
                    while (step != 0) {
                        int partial = ocbPrefixLength ^ step;
                        step = (ocbPrefixLength & step) << 1;
                        ocbPrefixLength = partial;
                    }
                }
                this.bindAmountRow(ocbbalanceFrame, txtValueOcb, new String(ocbPrefixCodes, 0, ocbPrefixLength), ocbAmount, ocbSuffix, discountColor);

                String etcAmount = oe.etcDiscountAmount;
                int etcSuffixSeed = SeedGenerator.getCachedInt();
                short etcSuffixKey = (short) ((etcSuffixSeed | 0x78b1) & (~etcSuffixSeed | ~30897));
                short etcSuffixStep = (short) (SeedGenerator.getCachedInt() ^ 0x5437);
                int[] etcSuffixCodes = new int["".length()];
                StringCursor etcSuffixCursor = new StringCursor("");
                int etcSuffixLength = 0;
                while (etcSuffixCursor.hasNext()) {
                    int current = etcSuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    // Each code drops by key + index + step.
                    etcSuffixCodes[etcSuffixLength] = strategy.transform(strategy.measure(current) - (etcSuffixKey + etcSuffixLength) - etcSuffixStep);
                    int step = 1;
                    while (step != 0) {
                        int partial = etcSuffixLength ^ step;
                        step = (etcSuffixLength & step) << 1;
                        etcSuffixLength = partial;
                    }
                }
                String etcSuffix = new String(etcSuffixCodes, 0, etcSuffixLength);
                int etcPrefixSeed = SeedProviderT.nextValue();
                short etcPrefixKey = (short) ((etcPrefixSeed | 0xffffa202) & (~etcPrefixSeed | ~-24062));
                int[] etcPrefixCodes = new int["".length()];
                StringCursor etcPrefixCursor = new StringCursor("");
                int etcPrefixLength = 0;
                while (etcPrefixCursor.hasNext()) {
                    int current = etcPrefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    // (k | i) & (~k | ~i) is k ^ i; the loop below adds the measured code to it.
                    int mixed = (etcPrefixKey | etcPrefixLength) & (~etcPrefixKey | ~etcPrefixLength);
                    while (delta != 0) {
                        int partial = mixed ^ delta;
                        delta = (mixed & delta) << 1;
                        mixed = partial;
                    }
                    etcPrefixCodes[etcPrefixLength] = strategy.transform(mixed);
                    etcPrefixLength = (etcPrefixLength & 1) + (etcPrefixLength | 1);
                }
                this.bindAmountRow(etcDiscountFrame, txtValueEtcDiscount, new String(etcPrefixCodes, 0, etcPrefixLength), etcAmount, etcSuffix, discountColor);

                String eticketAmount = oe.eticketDiscountAmount;
                int eticketSuffixSeed = RandomGenerator.getSeedInt();
                short eticketSuffixKey = (short) ((eticketSuffixSeed | 0x61cd) & (~eticketSuffixSeed | ~25037));
                int[] eticketSuffixCodes = new int["".length()];
                StringCursor eticketSuffixCursor = new StringCursor("");
                int eticketSuffixLength = 0;
                while (eticketSuffixCursor.hasNext()) {
                    int current = eticketSuffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    short tableValue = ShortTable.values[eticketSuffixLength % ShortTable.values.length];
                    int shift = eticketSuffixKey + eticketSuffixKey + eticketSuffixLength;
                    // Each code rises by ShortTable[i mod length] XOR (2k + i).
                    eticketSuffixCodes[eticketSuffixLength] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + delta);
                    eticketSuffixLength++;
                }
                String eticketSuffix = new String(eticketSuffixCodes, 0, eticketSuffixLength);
                int eticketPrefixSeed = RandomGenerator.getSeedInt();
                short eticketPrefixKey = (short) ((eticketPrefixSeed | 0x16b9) & (~eticketPrefixSeed | ~5817));
                int[] eticketPrefixCodes = new int["".length()];
                StringCursor eticketPrefixCursor = new StringCursor("");
                int eticketPrefixLength = 0;
                while (eticketPrefixCursor.hasNext()) {
                    int current = eticketPrefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(current);
                    int delta = strategy.measure(current);
                    int doubled = (eticketPrefixKey & eticketPrefixKey) + (eticketPrefixKey | eticketPrefixKey);
                    // doubled is 2k, so each code drops by 2k + index.
                    eticketPrefixCodes[eticketPrefixLength] = strategy.transform(delta - ((doubled & eticketPrefixLength) + (doubled | eticketPrefixLength)));
                    eticketPrefixLength = (eticketPrefixLength & 1) + (eticketPrefixLength | 1);
                }
                this.bindAmountRow(eventTicketFrame, txtValueEventTicket, new String(eticketPrefixCodes, 0, eticketPrefixLength), eticketAmount, eticketSuffix, discountColor);
                return null;
            }
            default:
                // Unmatched cases go to the base class with the reduced index, not the original
                // selector.
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * Sends its six arguments through dispatchBlock in the order the amount-row case casts them.
     */
    private void bindAmountRow(View frame, TextView valueText, String prefix, String amount, String suffix, int color) {
        this.dispatchBlock(715694, frame, valueText, prefix, amount, suffix, color);
    }

    /**
     * The two ints are passed in the order the breakdown case reads them: the payment-amount
     * colour, then the discount-row colour.
     */
    private void bindStatusLabel(OrderEvent event, View frame, int amountColor, int discountColor) {
        this.dispatchBlock(121325, event, frame, amountColor, discountColor);
    }

    /**
     * Returns null when parsing throws; callers must check for it.
     */
    public static PaymentSummaryItem fromJson2(String json) {
        return (PaymentSummaryItem) dispatchStatic(1079593, json);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Uses the same modulus as dispatchBlock; any other case returns null.
        switch (selector % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 23:
                String json = (String) args[0];
                PaymentSummaryItem item;
                try {
                    TextUtils.isEmpty(json);
                    // Gson fills the fields by their serialized names, so the payload must sit
                    // under "contents".
                    item = new GsonBuilder().create().fromJson(json, PaymentSummaryItem.class);
                } catch (Exception e) {
                    // Any parsing exception is printed and swallowed, and the result becomes null.
                    e.printStackTrace();
                    item = null;
                }

                return item;
            default:
                return null;
        }
    }

    @Override
    public ViewType getViewType(NoticeMessage message) {
        // The cast relies on the view-type case returning a ViewType.
        return (ViewType) this.dispatchBlock(1031064, message);
    }

    @Override
    public Object getData() {
        return this.dispatchBlock(812719);
    }

    @Override
    public void bindHeader(View view, View parent, NoticeMessage message, ListHolder holder) {
        this.dispatchBlock(291121, view, parent, message, holder);
    }

    /**
     * Passing args on forwards the caller's array unchanged as the varargs array.
     */
    public Object dispatch(int selector, Object... args) {
        return this.dispatchBlock(selector, args);
    }
}
