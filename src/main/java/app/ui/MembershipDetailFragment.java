/*
 * Shows one membership card inside a fragment: it reads a card summary and an optional detail from
 * its arguments, inflates a card layout, and fills in logo, grade, expiry date, holder name,
 * points or stamps, barcode and an auto-saving notice. Every public method and lifecycle override
 * forwards a numeric code and its arguments to one private handler, which reduces the code by a
 * runtime modulus and switches on the result; unmatched codes go on to the base class dispatch.
 * The fields card, detail, barcodeImage, barcodeText and barcodeBitmap are shared between the view
 * setup, binding, barcode and zoom cases, so the card must be set before any binding runs. Detail
 * loading tries a cached copy first and then asks the server through a callback object.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.detail.MembershipBarcodeZoomInActivity;
import com.milevo.payapp.widget.RoundRectView;

import java.io.Serializable;
import java.util.Locale;

/**
 * Holds per-view state in public fields; they are cleared only by replacing them, not on view
 * teardown.
 */
public class MembershipDetailFragment extends BaseFragment {
    /**
     * Assigned once in the static initializer from a value derived at class load.
     */
    public static final String ARG_CARD_KEY;
    public View cardView;
    public TextView barcodeText;
    public ImageView barcodeImage;
    public static final String ARG_DETAIL_KEY;
    /**
     * Card summary taken from the fragment arguments during view setup; binding and zoom
     * dereference it, so it stays null only if setup found no card.
     */
    public MembershipTarget card = null;
    /**
     * Full card detail, filled from the arguments, from the cached config during binding, or
     * elsewhere; compared field by field in the equality case.
     */
    public MembershipCard detail = null;
    /**
     * Cancelled with interruption during view teardown when it is non-null.
     */
    public AsyncTask<String, Void, Bitmap> barcodeTask = null;
    /**
     * Last rendered barcode; the zoom case refuses to open without it.
     */
    public Bitmap barcodeBitmap;
    /**
     * Copied from the card's selected flag; when true, binding shows the card name as text and
     * skips all detail fields.
     */
    public boolean useTextLogo = false;

    // The call code is reduced to select the operation; unknown codes go to the base class.
    private Object handle(final int code, final Object... args) {
        // The divisor comes from a runtime value, so which case a public method reaches is fixed
        // only when it runs; Java's remainder takes the sign of code, so the positive codes used
        // here give non-negative results, and a zero divisor throws ArithmeticException.
        final int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 4: {
                // Builds the barcode image for the given number.
                final String barcode = (String) args[0];
                // A null or empty number leaves the previous bitmap and views untouched.
                if ((barcode == null) || (barcode.length() == 0)) {
                    return null;
                }
                // The barcode size comes from two dimension resources, so it follows the device
                // density rather than the view size.
                final Bitmap bmp = BarcodeBitmaps.createCode128Bitmap(barcode,
                        this.getResources().getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_w),
                        this.getResources().getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_h));
                // Stored even when rendering returns null, which then also blocks the zoom case.
                this.barcodeBitmap = bmp;

                if (bmp != null) {
                    // The old image is recycled before the new bitmap is set; doing it afterwards
                    // would recycle the bitmap just shown.
                    BarcodeBitmaps.recycleImage(this.barcodeImage);
                    // The label is built from the number with a length argument of 4 rather than
                    // showing the full value.
                    barcodeText.setText(StringFormatter.takeFirst(barcode, 4));
                    this.barcodeImage.setImageBitmap(bmp);
                }
                return null;
            }
            // Expects the root view, a refresh flag, a renew flag and success and failure
            // callbacks, in that order.
            case 5: {
                final View view84 = (View) args[0];
                final boolean refresh = (boolean) args[1];
                final boolean isRenew = (boolean) args[2];
                final Runnable successCallback = (Runnable) args[3];
                final Runnable failCallBack = (Runnable) args[4];
                // With no view nothing happens, and neither callback runs.
                if (view84 == null) {
                    return null;
                }
                boolean isDone = false;
                // Without a forced refresh the cached copy for this membership code is bound at
                // once and the success callback runs; this.card must be non-null here or the
                // lookup throws.
                if (!refresh) {
                    final MembershipCard serverCard = PaymentDialogs.loadCachedConfig(view84.getContext(), this.card.membershipCode);
                    if (serverCard != null) {
                        // The cached result is attached to the card summary, not to this.detail.
                        this.card.detail = serverCard;
                        isDone = true;
                        this.bindViews(view84);
                        if (successCallback != null) {
                            successCallback.run();
                        }
                    }
                }
                // The spinner appears only for a renewal that had no cache hit, so a cached card
                // refreshes silently.
                if (isRenew && !isDone) {
                    this.showRefreshing(view84, true);
                }
                // The server request is sent on every pass that gets this far, even after a cache
                // hit; the callback object receives the renew and done flags, the view and both
                // callbacks.
                ActivityRouter.route(view84.getContext(), new RequestParams3(), this.card.type, this.card.membershipCode,
                        new ViewTransitionCallback(this, isRenew, isDone, view84, successCallback, failCallBack));
                return null;
            }
            // View setup: reads the arguments, prepares the coloured background and logo views,
            // captures the barcode views, then binds.
            case 6: {
                final View rootView = (View) args[0];
                // With no arguments the card keeps its current value, normally null, and setup
                // stops at the null check below.
                final Bundle arguments = this.getArguments();
                if (arguments != null) {
                    final int n = KeyTable.getIntValue();
                    // The key is derived at run time from a table value; anything stored under it
                    // that is not a MembershipTarget is ignored.
                    final Serializable targetObj = arguments.getSerializable(TextDecoder.decodeText("", (short) (~0x7439 & n | ~n & 0x7439)));
                    if ((targetObj != null) && (targetObj instanceof MembershipTarget)) {
                        this.card = (MembershipTarget) targetObj;
                    }
                    final int cachedInt = SeedGenerator.getCachedInt();
                    // Same pattern for the detail, with its own seed; a wrong type leaves
                    // this.detail unchanged.
                    final Serializable infoObj = arguments.getSerializable(ShiftDecoder.decodeWithShift("", (short) (~0x7FD2 & cachedInt | ~cachedInt & 0x7FD2)));
                    if ((infoObj != null) && (infoObj instanceof MembershipCard)) {
                        this.detail = (MembershipCard) infoObj;
                    }
                }
                // Without a card, the barcode views are never captured and no binding happens.
                if (this.card == null) {
                    return null;
                }
                this.useTextLogo = this.card.isSelected();

                final RoundRectView selectionBackground = (RoundRectView) rootView.findViewById(R.id.layer_color);
                final String membershipGradeColor = this.card.membershipGradeColor;
                // The background colour is parsed from the card's grade colour string.
                selectionBackground.setColor(StringHelper.parseColor(membershipGradeColor));
                // The barcode case writes to these two views, so it must not run before this
                // point.
                this.barcodeText = (TextView) rootView.findViewById(R.id.txt_barcode);
                this.barcodeImage = (ImageView) rootView.findViewById(R.id.img_barcode);

                final TextView selectionLabel = (TextView) rootView.findViewById(R.id.txt_logo);
                final ImageView cardIconView = (ImageView) rootView.findViewById(R.id.img_logo);
                // 8 is View.GONE and 0 is View.VISIBLE; the text label starts hidden and the icon
                // is shown only for image-logo cards, while binding switches them for text-logo
                // cards.
                selectionLabel.setVisibility(8);
                if (!this.useTextLogo) {
                    cardIconView.setVisibility(0);
                }
                this.bindViews(rootView);
                return null;
            }
            // Two details count as equal when both are non-null with equal non-null membership
            // types, and their pay infos are either both null or both present with the same
            // withdrawal account name and real-time charging flag; for example, equal types with
            // only one pay info present give false.
            case 7: {
                final MembershipCard newDetail = (MembershipCard) args[0];
                boolean result = false;
                if ((this.detail != null) && (newDetail != null) && (this.detail.membershipType != null) && (newDetail.membershipType != null)
                        && StringUtils2.isSameString(this.detail.membershipType, newDetail.membershipType)) {
                    if (this.detail.payMembershipInfo != null && newDetail.payMembershipInfo != null) {
                        result = (StringUtils2.isSameString(this.detail.payMembershipInfo.withdrawalAccountName, newDetail.payMembershipInfo.withdrawalAccountName)
                                && StringUtils2.isSameString(this.detail.payMembershipInfo.realTimeChargingOnYn, newDetail.payMembershipInfo.realTimeChargingOnYn));
                    } else if (this.detail.payMembershipInfo == null && newDetail.payMembershipInfo == null) {
                        result = true;
                    }
                }
                return result;
            }
            case 8: {
                // Expects success and failure callbacks and forwards them with both flags false.
                final Runnable successCallback = (Runnable) args[0];
                final Runnable failCallback = (Runnable) args[1];
                // getView() returns null once the view is destroyed, and that null is what gets
                // forwarded.
                final View contentView = this.getView();
                final boolean loadingState = false;
                final boolean showContent = false;
                this.setLoadingState(contentView, loadingState, showContent, successCallback, failCallback);
                return null;
            }
            case 9: {
                final View content = (View) args[0];
                // Text-logo cards show only the name and pass the grade text on through setPoints,
                // returning before any detail, listener or auto-saving setup.
                if (this.useTextLogo) {
                    final TextView membershipName = (TextView) content.findViewById(R.id.txt_logo);
                    final ImageView membershipIconView = (ImageView) content.findViewById(R.id.img_logo);
                    membershipName.setVisibility(0);
                    membershipIconView.setVisibility(8);
                    membershipName.setText(this.card.membershipName);
                    this.setPoints(this.card.getGradeText());
                    return null;
                }
                // The assignment inside the condition stores the cached detail; if there is still
                // none, the loading state is shown with refresh set and binding stops until data
                // arrives.
                if ((this.detail == null) && (this.detail = PaymentDialogs.loadCachedConfig(content.getContext(), this.card.membershipCode)) == null) {
                    this.setLoadingState(content, true, true, null, null);
                    return null;
                }
                final ImageView imageView = (ImageView) content.findViewById(R.id.img_card);
                final View gradeAndExpireFrame = content.findViewById(R.id.frame_grade_and_expire_date);
                // True means the grade and expiry frame should be hidden; an empty grade sets it,
                // but a non-empty expiry date sets it back to false, so the frame hides only when
                // both are empty.
                boolean isFrameInvisibility;
                final TextView levelTextView = (TextView) content.findViewById(R.id.txt_grade);
                final String mGradeText = ((this.detail == null) ? "" : this.detail.cardGradeName);
                if (!TextUtils.isEmpty(mGradeText)) {
                    levelTextView.setVisibility(View.VISIBLE);
                    levelTextView.setText(mGradeText);
                    isFrameInvisibility = false;
                } else {
                    levelTextView.setVisibility(View.GONE);
                    isFrameInvisibility = true;
                }
                final TextView expireDateTextView = (TextView) content.findViewById(R.id.txt_expire_date);
                final String expireDateText = (this.detail == null) ? "" : this.detail.cardEndDate;
                if (!TextUtils.isEmpty(expireDateText)) {
                    expireDateTextView.setVisibility(View.VISIBLE);

                    // Date patterns and decorations are decoded at runtime.
                    final short displayPatternKey = (short) (SeedProvider.computeIntHash() ^ 0x7622);
                    final short displayPatternStep = (short) (SeedProvider.computeIntHash() ^ 0x6d49);
                    final int[] displayPatternChars = new int["".length()];
                    final StringCursor displayPatternCursor = new StringCursor("");
                    int displayPatternLength = 0;
                    while (displayPatternCursor.hasNext()) {
                        final int ch = displayPatternCursor.nextChar();
                        final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        final int shifted = strategy.measure(ch) - (displayPatternKey + displayPatternLength);
                        displayPatternChars[displayPatternLength] = strategy.transform(shifted + displayPatternStep);
                        displayPatternLength++;
                    }
                    final String displayPattern = new String(displayPatternChars, 0, displayPatternLength);
                    // The date is formatted with the Korean locale regardless of the device
                    // locale.
                    final Locale locale = Locale.KOREA;

                    final short datePatternKey = (short) (SeedGenerator.getCachedInt() ^ 0x42aa);
                    final short datePatternStep = (short) (SeedGenerator.getCachedInt() ^ 0x39d2);
                    final int[] datePatternChars = new int["".length()];
                    final StringCursor datePatternCursor = new StringCursor("");
                    int datePatternLength = 0;
                    while (datePatternCursor.hasNext()) {
                        final int ch = datePatternCursor.nextChar();
                        final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Here each character is offset by the index times the step, XORed with
                        // the key, before being turned back.
                        datePatternChars[datePatternLength] = strategy.transform((datePatternLength * datePatternStep ^ datePatternKey) + strategy.measure(ch));
                        datePatternLength++;
                    }
                    // Converts the stored end date from the source pattern to the display pattern.
                    final String reformat = StringHelper.reformatDate(expireDateText, new String(datePatternChars, 0, datePatternLength), displayPattern, locale);

                    // The shown text is a prefix label, the reformatted date and a suffix built
                    // below.
                    final String expirePrefix = LabelDecoder.decode("", (short) (SeedSource.getSeed() ^ ~0x65e7), (short) (SeedSource.getSeed() ^ ~0x4ea8));
                    final StringBuilder builder = new StringBuilder(expirePrefix).append(reformat);

                    final short expireSuffixKey = (short) (SecureSeed.randomInt() ^ 0x7813);
                    final short expireSuffixStep = (short) (SecureSeed.randomInt() ^ 0x38f4);
                    final int[] expireSuffixChars = new int["".length()];
                    final StringCursor expireSuffixCursor = new StringCursor("");
                    int expireSuffixLength = 0;
                    while (expireSuffixCursor.hasNext()) {
                        final int ch = expireSuffixCursor.nextChar();
                        final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // The mask cycles through the shared key table by index and XORs in twice
                        // the key plus the index times the step.
                        final int mask = ShiftTable.KEYS[expireSuffixLength % ShiftTable.KEYS.length]
                                ^ (expireSuffixKey + expireSuffixKey + expireSuffixLength * expireSuffixStep);
                        expireSuffixChars[expireSuffixLength] = strategy.transform(mask + strategy.measure(ch));
                        expireSuffixLength++;
                    }
                    expireDateTextView.setText(builder.append(new String(expireSuffixChars, 0, expireSuffixLength)).toString());
                    // A visible expiry date keeps the frame shown even when the grade was empty.
                    isFrameInvisibility = false;
                } else {
                    expireDateTextView.setVisibility(8);
                }
                // Turns the hide flag into a visibility value: 8 (GONE) when hidden, otherwise 0
                // (VISIBLE).
                int isFrameInvisibility2 = 0;
                if (isFrameInvisibility) {
                    isFrameInvisibility2 = 8;
                }
                gradeAndExpireFrame.setVisibility(isFrameInvisibility2);
                final TextView nameTextView = (TextView) content.findViewById(R.id.txt_name);
                final String userName = ((this.detail == null) ? "" : this.detail.cardEngName);
                if (!TextUtils.isEmpty(userName)) {
                    nameTextView.setVisibility(View.VISIBLE);
                    nameTextView.setText(userName);
                } else {
                    nameTextView.setVisibility(View.GONE);
                }
                final TextView pointTextView = (TextView) content.findViewById(R.id.txt_point);
                final TextView unitTextView = (TextView) content.findViewById(R.id.txt_point_unit);
                // The start date falls back to an empty string and is later passed to setPoints.
                final String startDate = (this.detail == null) ? "" : StringUtils2.orDefault(this.detail.cardStartDate(), "");
                // The default points text is derived at run time and serves as the fallback when
                // the detail has no available points.
                String points = IntMath.decode("", (short) (KeyTable.getIntValue() ^ 0x3b3e));
                if (this.detail != null) {
                    points = StringUtils2.orDefault(this.detail.availPoint, points);
                }
                final String unit = (this.detail == null) ? "" : StringUtils2.orDefault(this.detail.availPointUnitName, "");
                this.setPoints(startDate);
                boolean showPoint;
                // Points are hidden only when the detail's service type code equals a code derived
                // here; without a detail they are shown.
                if (this.detail != null) {
                    final short serviceTypeKey = (short) (KeyTable.getIntValue() ^ 0x18a1);
                    final short serviceTypeStep = (short) (KeyTable.getIntValue() ^ 0x5f18);
                    final int[] serviceTypeChars = new int["".length()];
                    final StringCursor serviceTypeCursor = new StringCursor("");
                    int serviceTypeLength = 0;
                    while (serviceTypeCursor.hasNext()) {
                        final int ch = serviceTypeCursor.nextChar();
                        final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character is shifted by the key, the index and the step together.
                        serviceTypeChars[serviceTypeLength] = strategy.transform(serviceTypeKey + serviceTypeLength + strategy.measure(ch) + serviceTypeStep);
                        serviceTypeLength++;
                    }
                    final String serviceType = new String(serviceTypeChars, 0, serviceTypeLength);
                    showPoint = !serviceType.equals(this.detail.serviceTypeCode);
                } else {
                    showPoint = true;
                }
                if (showPoint) {
                    pointTextView.setVisibility(0);
                    unitTextView.setVisibility(0);
                    pointTextView.setText(StringFormatter.toDisplayString(points));
                    unitTextView.setText(unit);
                } else {
                    pointTextView.setVisibility(8);
                    unitTextView.setVisibility(8);
                }
                // Unit text size by example: a one-character unit that passes validation gets 16,
                // a longer one gets 10.5 if valid and 10 if not, and any other short unit keeps
                // 14; the result is scaled by the activity factor below.
                final int textLen = unit.length();
                float unitTextSize = 14.0f;
                if (textLen > 1) {
                    if (Validator.validate(unit)) {
                        unitTextSize = 10.5f;
                    } else {
                        unitTextSize = 10.0f;
                    }
                } else if (Validator.validate(unit)) {
                    unitTextSize = 16.0f;
                }

                final View frame_point_wrap = content.findViewById(R.id.frame_point_wrap);
                final View frame_asp_stamp_wrap = content.findViewById(R.id.frame_asp_stamp_wrap);
                // Points frame by default; only stamp cards with stamp info swap it for the stamp
                // frame.
                frame_point_wrap.setVisibility(View.VISIBLE);
                frame_asp_stamp_wrap.setVisibility(View.GONE);
                unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unitTextSize * ActivityUtils.scaleFor(this.getActivity()));

                final String cardType = this.card.type;
                final short stampTypeKey = (short) (SeedProvider.computeIntHash() ^ 0x2efa);
                final int[] stampTypeChars = new int["".length()];
                final StringCursor stampTypeCursor = new StringCursor("");
                int stampTypeLength = 0;
                while (stampTypeCursor.hasNext()) {
                    final int ch = stampTypeCursor.nextChar();
                    final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    final int tableKey = ShiftTable.KEYS[stampTypeLength % ShiftTable.KEYS.length];
                    stampTypeChars[stampTypeLength] = strategy.transform(strategy.measure(ch) - (tableKey ^ (stampTypeKey + stampTypeLength)));
                    stampTypeLength++;
                }
                // Stamp handling applies only when the card type equals a type string derived at
                // run time.
                if (new String(stampTypeChars, 0, stampTypeLength).equals(cardType)) {
                    if (this.detail.stampInfo != null) {
                        frame_point_wrap.setVisibility(View.GONE);
                        frame_asp_stamp_wrap.setVisibility(View.VISIBLE);
                        final MembershipTarget targetObj2 = this.card;
                        final StampCount stamp = this.detail.stampInfo;
                        final TextView tv_asp_stamp_count = (TextView) frame_asp_stamp_wrap.findViewById(R.id.txt_asp_stamp_count);
                        final TextView txt_asp_stamp_max = (TextView) frame_asp_stamp_wrap.findViewById(R.id.txt_asp_stamp_max);
                        final View img_stamp_arrow = frame_asp_stamp_wrap.findViewById(R.id.img_stamp_arrow);
                        if (img_stamp_arrow != null) {
                            img_stamp_arrow.setVisibility(View.VISIBLE);
                        }
                        if (stamp != null) {
                            tv_asp_stamp_count.setText(stamp.currentStampCount);
                            final short maxPrefixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff817c);
                            final short maxPrefixStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff9c0f);
                            final int[] maxPrefixChars = new int["".length()];
                            final StringCursor maxPrefixCursor = new StringCursor("");
                            int maxPrefixLength = 0;
                            while (maxPrefixCursor.hasNext()) {
                                final int ch = maxPrefixCursor.nextChar();
                                final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                maxPrefixChars[maxPrefixLength] = strategy.transform(maxPrefixKey + maxPrefixLength + strategy.measure(ch) - maxPrefixStep);
                                maxPrefixLength++;
                            }
                            // The maximum reads as a prefix, the max count, a suffix and the stamp
                            // unit name.
                            final StringBuilder maxBuilder = new StringBuilder(new String(maxPrefixChars, 0, maxPrefixLength)).append(stamp.maxStampCount);
                            final short maxSuffixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffed18);
                            final int[] maxSuffixChars = new int["".length()];
                            final StringCursor maxSuffixCursor = new StringCursor("");
                            int maxSuffixLength = 0;
                            while (maxSuffixCursor.hasNext()) {
                                final int ch = maxSuffixCursor.nextChar();
                                final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                maxSuffixChars[maxSuffixLength] = strategy.transform(strategy.measure(ch) - (maxSuffixKey + maxSuffixLength));
                                maxSuffixLength++;
                            }
                            txt_asp_stamp_max.setText(maxBuilder.append(new String(maxSuffixChars, 0, maxSuffixLength)).append(stamp.stampCountUnitName).toString());
                        } else {
                            tv_asp_stamp_count.setText("");
                            txt_asp_stamp_max.setText("");
                        }
                    } else {
                        // A stamp card without stamp info keeps the points frame but with blank
                        // text.
                        pointTextView.setText("");
                        unitTextView.setText("");
                    }
                }
                // A hidden points service hides both frames, overriding the stamp branch above.
                if (!showPoint) {
                    frame_point_wrap.setVisibility(View.GONE);
                    frame_asp_stamp_wrap.setVisibility(View.GONE);
                }
                // Listeners are attached on every bind and replace earlier ones; refresh and retry
                // listeners keep the content view.
                content.findViewById(R.id.frame_refresh).setOnClickListener(new RefreshClickListener(this, content));
                content.findViewById(R.id.frame_barcode_wrap).setOnClickListener(new BarcodeZoomClickListener(this));
                content.findViewById(R.id.frame_company_biz_more).setOnClickListener(new BizMoreClickListener(this));
                final String autoSaveYn = this.detail.autoSaveYn;
                // Auto-saving is on only when the flag equals a value derived at run time; a null
                // flag compares as off.
                final boolean isAutoSaveOn = IntMath.decode("", (short) (SeedProvider.computeIntHash() ^ 0x62e2)).equals(autoSaveYn);
                content.findViewById(R.id.img_auto_saving).setVisibility(isAutoSaveOn ? 0 : 8);
                final View autoSavingDescFrame = content.findViewById(R.id.frame_auto_saving_desc);
                // The description starts hidden and is shown only for auto-saving cards whose
                // feature flag reads true, with true passed as the second argument to getBoolean.
                autoSavingDescFrame.setVisibility(View.GONE);
                if (isAutoSaveOn) {
                    final FeatureFlags featureFlags = FeatureFlags.getInstance();
                    final short flagKey = (short) (SeedGenerator.getCachedInt() ^ 0xd7b);
                    final int[] flagChars = new int["".length()];
                    final StringCursor flagCursor = new StringCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        final int ch = flagCursor.nextChar();
                        final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        flagChars[flagLength] = strategy.transform(flagKey + flagKey + flagLength + strategy.measure(ch));
                        flagLength++;
                    }
                    if (featureFlags.getBoolean(new String(flagChars, 0, flagLength), true)) {
                        autoSavingDescFrame.setVisibility(View.VISIBLE);
                        // The close listener receives the description frame so it can hide that
                        // frame.
                        content.findViewById(R.id.frame_auto_saving_desc_close).setOnClickListener(new DismissClickListener(this, autoSavingDescFrame));
                    }
                }
                return null;
            }
            case 10: {
                final View view59 = (View) args[0];
                // Uses the card passed in, not this.card, for the background colour.
                final MembershipTarget card = (MembershipTarget) args[1];
                final boolean isOpenServer = (boolean) args[2];
                // Skipped when the view is missing or the fragment is detached, since the views
                // may no longer be valid.
                if (view59 == null || this.isDetached()) {
                    return null;
                }
                final RoundRectView selectionBackground2 = (RoundRectView) view59.findViewById(R.id.layer_color);
                final View contentView2 = view59.findViewById(R.id.frame_my_contents);
                final View failView = view59.findViewById(R.id.frame_fail);
                final View failCancelView = view59.findViewById(R.id.frame_fail_content);

                // Content and failure frames are mutually exclusive: isOpenServer true shows the
                // failure frame and hides the content.
                contentView2.setVisibility(isOpenServer ? 8 : 0);
                failView.setVisibility(isOpenServer ? 0 : 8);
                if (isOpenServer) {
                    failCancelView.setVisibility(View.VISIBLE);
                }
                if (isOpenServer) {
                    // Failure uses a fixed colour constant and wires the retry button, which keeps
                    // the root view.
                    selectionBackground2.setColor(-3026479);
                    failView.findViewById(R.id.btn_retry).setOnClickListener(new ActionOnClickListener(this, view59));
                    return null;
                }
                selectionBackground2.setColor(StringHelper.parseColor(card.getCustomBenefit()));
                return null;
            }
            case 11: {
                final View loadingView = (View) args[0];
                final boolean isShowLoadingView = (boolean) args[1];
                final View waitingView = loadingView.findViewById(R.id.frame_waiting);
                final View waitingViewProgress = loadingView.findViewById(R.id.wait_progress);
                final View failView2 = loadingView.findViewById(R.id.frame_fail);
                final View failCancelView2 = loadingView.findViewById(R.id.frame_fail_content);
                waitingView.setVisibility(isShowLoadingView ? View.VISIBLE : View.GONE);
                waitingViewProgress.setVisibility(isShowLoadingView ? View.VISIBLE : View.GONE);
                if (isShowLoadingView) {
                    // Showing the spinner makes the failure content INVISIBLE, keeping its space;
                    // hiding the spinner does not restore it.
                    failCancelView2.setVisibility(View.INVISIBLE);
                }

                return null;
            }
            case 12: {
                // The zoom screen needs a rendered barcode, a card and a detail; any of them
                // missing means no screen opens.
                if ((this.barcodeBitmap == null) || (this.card == null) || (this.detail == null)) {
                    return null;
                }
                // Data goes to the zoom activity through a static field instead of Intent extras,
                // so the bitmap is passed by reference and stays referenced until replaced.
                MembershipBarcodeZoomInActivity.barcodeInfo = new ImageEntry(this.barcodeBitmap, this.card, this.detail);
                final Activity activity = this.getActivity();
                final Intent intent = new Intent(activity, MembershipBarcodeZoomInActivity.class);
                this.startActivity(intent);
                return null;
            }
            case 18: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup container = (ViewGroup) args[1];
                final Bundle savedInstanceState = (Bundle) args[2];
                // Inflated without attaching, since the fragment framework adds the returned view;
                // the field is set before setup so later cases can reach it.
                this.cardView = inflater.inflate(R.layout.membership_detail_card, container, false);
                this.setCardView(this.cardView);
                return this.cardView;
            }
            case 19: {
                if (this.barcodeTask != null) {
                    // Cancelling with true may interrupt a running render before its image is
                    // recycled.
                    this.barcodeTask.cancel(true);
                }
                BarcodeBitmaps.recycleImage(this.barcodeImage);
                // Calls the base class teardown directly; calling this class's onDestroyView would
                // loop back into this handler.
                super.onDestroyView();
                return null;
            }
            default:
                // The reduced code, not the original one, is passed on, so the base class must use
                // the same reduced numbering.
                return super.dispatch(reduced, args);
        }
    }

    /**
     * Uses the same runtime modulus; only the case that builds a fragment returns non-null.
     */
    public static Object getFragment(final int code, final Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17: {
                final MembershipTarget card2 = (MembershipTarget) args[0];
                final MembershipCard cardDetail = (MembershipCard) args[1];
                final MembershipDetailFragment membershipDetailFragment = new MembershipDetailFragment();
                final Bundle bundle = new Bundle();

                // Argument keys are decoded at runtime.
                final short cardKey = (short) (MersenneRandom.nextInt() ^ 0xffffedf4);
                final int[] cardKeyChars = new int["".length()];
                final StringCursor cardKeyCursor = new StringCursor("");
                int cardKeyLength = 0;
                while (cardKeyCursor.hasNext()) {
                    final int ch = cardKeyCursor.nextChar();
                    final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    final int mask = ShiftTable.KEYS[cardKeyLength % ShiftTable.KEYS.length] ^ (cardKey + cardKey + cardKeyLength);
                    cardKeyChars[cardKeyLength] = strategy.transform(mask + strategy.measure(ch));
                    cardKeyLength++;
                }
                // Both values go into the arguments bundle under keys built at run time, and view
                // setup reads them back under keys it derives separately.
                bundle.putSerializable(new String(cardKeyChars, 0, cardKeyLength), card2);

                final short detailKey = (short) (SeedSource.getSeed() ^ 0xffffcc69);
                final int[] detailKeyChars = new int["".length()];
                final StringCursor detailKeyCursor = new StringCursor("");
                int detailKeyLength = 0;
                while (detailKeyCursor.hasNext()) {
                    final int ch = detailKeyCursor.nextChar();
                    final ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // The detail key subtracts twice the key plus the index from each measured
                    // character.
                    detailKeyChars[detailKeyLength] = strategy.transform(strategy.measure(ch) - (detailKey + detailKey + detailKeyLength));
                    detailKeyLength++;
                }
                bundle.putSerializable(new String(detailKeyChars, 0, detailKeyLength), cardDetail);
                membershipDetailFragment.setArguments(bundle);
                return membershipDetailFragment;
            }
            default:
                return null;
        }
    }

    public static MembershipDetailFragment newInstance(final MembershipTarget card, final MembershipCard detail) {
        // The cast passes through null, so this returns null if the code does not reduce to the
        // building case.
        return (MembershipDetailFragment) getFragment(339657, card, detail);
    }

    public void setPoints(final String points) {
        // Passes one string, the same shape the barcode case expects.
        this.handle(278994, points);
    }

    public void setLoadingState(final View view, final boolean isShowLoadingView, final boolean isRefresh, final Runnable successCallback, final Runnable failCallback) {
        this.handle(812715, view, isShowLoadingView, isRefresh, successCallback, failCallback);
    }

    public boolean isSameDetail(final MembershipCard newDetail) {
        // Unboxing throws NullPointerException if the reached case returns null instead of a
        // Boolean.
        return (boolean) this.handle(715677, newDetail);
    }

    public void setCardView(final View cardView) {
        // Passes the root view, the shape view setup expects.
        this.handle(303256, cardView);
    }

    public void showRefreshing(final View view, final boolean isLoading) {
        this.handle(169831, view, isLoading);
    }

    public void refresh() {
        // Passes no arguments; any case reached this way must not read args.
        this.handle(752072);
    }

    public void loadCard(final Runnable successCallback, final Runnable failCallBack) {
        // Passes the two callbacks, the shape of the case that forwards to setLoadingState.
        this.handle(1043188, successCallback, failCallBack);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The handler's result is cast to View, so the reached case must return the inflated view.
        return (View) this.handle(812728, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        this.handle(521609);
    }

    public void showResult(final View view, final MembershipTarget card, final boolean isOpenServer) {
        this.handle(1031060, view, card, isOpenServer);
    }

    public void bindViews(final View view) {
        this.handle(1115969, view);
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        // Overrides the base dispatch so codes sent by the base class reach this handler first,
        // with the argument array passed on unchanged.
        return this.handle(code, args);
    }

    static {
        // Both argument-key values are computed once when the class loads, from runtime seeds
        // XORed with fixed masks.
        final short cardKeyA = (short) (StaticSeed.getValue() ^ 0xffffef93);
        final short cardKeyB = (short) (StaticSeed.getValue() ^ 0xffffc98b);
        ARG_CARD_KEY = ConstantDecoder.decode("", cardKeyA, cardKeyB);

        final int detailSeed = RandomGenerator.getSeedInt() ^ 0x491c8372;
        // The detail key uses a seed XORed with a table value as its single mask.
        ARG_DETAIL_KEY = TextDecoder.decodeMasked("", (short) (detailSeed ^ KeyTable.getIntValue()));
    }
}
