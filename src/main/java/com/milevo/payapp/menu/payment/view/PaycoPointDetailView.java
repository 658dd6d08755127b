/*
 * Renders one payment-method card: the constructors inflate a layout into this view and keep its
 * child views in public fields, `applyLayoutSize` gives those children fixed sizes, and `bind`
 * fills and restyles them from a `PaymentMethod`. Every size goes through the overridden
 * `dpToPx`/`dpToPxInt`, so the shared `scaleFactor` enlarges the whole card evenly. `bind` picks
 * animated artwork or a static logo, one of two colour schemes, a linked or unlinked section, and
 * whether the bottom guide panel shows. Clicks go to listener objects built with this view. `bind`
 * and `applyLayoutSize` both set some of the same sizes, so whichever runs last decides them.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.CardIssueConfig;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.LottieHelper;
import app.ui.PaycoPointClickListener3;
import app.ui.PaycoPointDetailClickListener;
import app.PaycoPointWrapClickListener;
import app.ui.PaymentMethod;
import app.ui.PointDetailClickListener;
import app.ui.PointDetailHideListener;
import app.ui.PointDetailHideListener2;
import com.milevo.payapp.R;
import app.ui.SaltTable;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.StringUtils;

/**
 * Holds no state beyond the inflated child views, the last bound `PaymentMethod` and the static
 * scale factor.
 */
public class PaycoPointDetailView extends PaymentInfoView {

	// region Constructor
	public PaycoPointDetailView(Context context) {
		// `initView` runs after the superclass constructor, so the child-view fields are still
		// null while that constructor executes.
		super(context);
		initView(context);
	}

	public PaycoPointDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	// endregion

	// region Private Method
	private void initView(Context context) {
		// Inflated with a null parent, so the root element's XML layout params are not applied.
		// The view is attached only by `addView` at the end of `initView`.
		View view = LayoutInflater.from(context).inflate(R.layout.payment_info_payco_point_detail_view, null);
		// `contentView` is an inherited field; assigning it here exposes the inflated root to
		// `PaymentInfoView`.
		contentView = view;

		// The casts below must match the widget types declared in the layout, or they throw
		// `ClassCastException` when the view is created.
		topLayerView = ((ImageView)view.findViewById(R.id.top_layer_view));
		cardLottieAnimationView = ((LottieAnimationView)view.findViewById(R.id.card_lottie_animation_view));
		logoImageView = ((ImageView)view.findViewById(R.id.logo_image_view));
		pointTextView = ((TextView)view.findViewById(R.id.point_text_view));
		paycoPointDetailWrap = ((LinearLayout)view.findViewById(R.id.payco_point_detail_wrap));
		pointDetailImageView = ((ImageView)view.findViewById(R.id.point_detail_image_view));
		linkInfoWrap = ((RelativeLayout)view.findViewById(R.id.link_info_wrap));
		notLinkWrap = ((RelativeLayout)view.findViewById(R.id.not_link_wrap));
		bottomDividerView = view.findViewById(R.id.bottom_divider_view);
		notLinkRightArrowView = ((ImageView)view.findViewById(R.id.not_link_right_arrow_view));
		notLinkGuideTextView = ((TextView)view.findViewById(R.id.not_link_guide_text_view));
		useLinkWrap = ((RelativeLayout)view.findViewById(R.id.use_link_wrap));
		pointLinkAccountLogoWrap = ((FrameLayout)view.findViewById(R.id.point_link_account_logo_wrap));
		pointLinkAccountLogoView = ((ImageView)view.findViewById(R.id.point_link_account_logo_view));
		balanceInfoWrap = ((LinearLayout)view.findViewById(R.id.balance_info_wrap));
		useLinkGuideTextView = ((TextView)view.findViewById(R.id.use_link_guide_text_view));
		useLinkRightArrowView = ((ImageView)view.findViewById(R.id.use_link_right_arrow_view));
		linkAccountInfoView = ((TextView)view.findViewById(R.id.link_account_info_view));
		useLinkBackgroundView = ((RoundRectView)view.findViewById(R.id.use_link_bottom_background_view));

		applyPlusWrap = ((LinearLayout)view.findViewById(R.id.apply_payco_point_plus_wrap));
		applyPlusIssuanceBackgroundWrap = view.findViewById(R.id.apply_payco_point_plus_issuance_background_wrap);
		applyPlusIssuanceWrap = view.findViewById(R.id.apply_payco_point_plus_issuance_wrap);
		applyPlusTextView = ((TextView)view.findViewById(R.id.apply_payco_point_plus_text_view));
		applyPlusTopArrowView = ((ImageView)view.findViewById(R.id.apply_payco_point_plus_top_arrow_view));
		applyPlusRightArrowView = ((ImageView)view.findViewById(R.id.apply_payco_point_plus_right_arrow_view));
		applyPlusCloseButtonView = view.findViewById(R.id.apply_payco_point_plus_close_button_view);

		// Only the detail wrap gets a listener here; the other click targets are wired in `bind`,
		// because their listeners need the bound `PaymentMethod` or depend on it.
		paycoPointDetailWrap.setOnClickListener(new PaycoPointWrapClickListener(this));
		addView(view);
	}

	// Decodes a protected string whose code points are offset by twice the key plus their index
	private static String decodeWithOffset(String encoded, short key) {
		// Sized by UTF-16 length, which is never smaller than the number of code points, so the
		// index cannot overrun. The extra slots are dropped when the result string is built.
		int[] codePoints = new int[encoded.length()];
		CodePointIterator iterator = new CodePointIterator(encoded);
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			// `CharCodec.forCodePoint` chooses a codec per code point. Each value is converted
			// with that same codec's `decode` and `encode`, so every character stays within its
			// own codec.
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			// `key` is promoted to int, so `key + key` cannot overflow a short. For example, with
			// key 3, index 2 and decoded value 10, the codec encodes 3+3+2+10 = 18.
			codePoints[index] = codec.encode(key + key + index + value);
			index++;
		}
		// Only the first `index` entries are used, one per code point read.
		return new String(codePoints, 0, index);
	}

	// Decodes a protected string whose code points are shifted by (index * step) xor mask
	private static String decodeWithMask(String encoded, short mask, short step) {
		// Follows the same loop and sizing as `decodeWithOffset`; only the per-position arithmetic
		// differs.
		int[] codePoints = new int[encoded.length()];
		CodePointIterator iterator = new CodePointIterator(encoded);
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			int shift = index * step;
			// For example, with step 5 at index 3 the shift is 15. With mask 6, `15 ^ 6` is 9, so
			// a decoded value of 40 becomes 31 before encoding.
			codePoints[index] = codec.encode(value - (shift ^ mask));
			index++;
		}
		return new String(codePoints, 0, index);
	}
	// endregion

	// region Field
	public PaymentMethod paymentInfo;
	/**
	 * Recoloured by `bind` according to the theme; the colour string is parsed at that time.
	 */
	public RoundRectView useLinkBackgroundView;
	/**
	 * Static and mutable, so it is shared by every instance. Changing it affects only sizes
	 * computed afterwards, through `applyLayoutSize` or `bind`.
	 */
	public static float scaleFactor = 1.09f;
	/**
	 * Computed once, when the class is initialised, from a key built from `SaltTable.get()`.
	 */
	public static final String CONSTANT_TEXT = StringDecoder.decode("", (short) (SaltTable.get() ^ 0xffffa0ca));
	public LinearLayout balanceInfoWrap;
	public FrameLayout pointLinkAccountLogoWrap;
	public ImageView pointLinkAccountLogoView;
	public TextView useLinkGuideTextView;
	public ImageView useLinkRightArrowView;
	public ImageView logoImageView;
	public TextView pointTextView;

	public TextView linkAccountInfoView;
	public TextView notLinkGuideTextView;
	public RelativeLayout linkInfoWrap;
	public RelativeLayout notLinkWrap;
	public RelativeLayout useLinkWrap;

	public LinearLayout paycoPointDetailWrap;
	public ImageView pointDetailImageView;
	public ImageView topLayerView;
	public LottieAnimationView cardLottieAnimationView;

	public LinearLayout applyPlusWrap;
	public View applyPlusIssuanceBackgroundWrap;
	public View applyPlusIssuanceWrap;
	public TextView applyPlusTextView;
	public ImageView applyPlusTopArrowView;
	public ImageView applyPlusRightArrowView;
	public View applyPlusCloseButtonView;
	public View bottomDividerView;
	public ImageView notLinkRightArrowView;
	// endregion

	// region Public Method
	@Override
	public float dpToPx(float dp) {
		// Scales the superclass's float conversion, so each dp value on this card comes out about
		// 9% larger than on the base view.
		return super.dpToPx(dp) * scaleFactor;
	}

	@Override
	public int dpToPxInt(float dp) {
		// Rounds twice: the superclass returns an int, which is scaled and then truncated. For
		// example, if the superclass gave 54 for 18dp, this returns (int)(54 × 1.09) = (int)58.86
		// = 58.
		return (int)((float)super.dpToPxInt(dp) * scaleFactor);
	}

    @Override
	public void reset() {
        // Rewinds the animation to its first frame before playing, so every reset replays it from
        // the start. This happens whether or not the animation view is visible.
        cardLottieAnimationView.setProgress(0f);
        cardLottieAnimationView.playAnimation();
	}

    @Override
	public void applyLayoutSize() {
        // Each block below checks its view for null first, so this method tolerates any field that
        // has not been assigned yet.
        super.applyLayoutSize();
		if(logoImageView != null) {
			// RelativeLayout
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)logoImageView.getLayoutParams();
            // Each block casts the view's current params to the type of its parent in the layout.
            // Moving a view to a different parent type would make these casts throw.
            layoutParams.width = dpToPxInt(121);
            layoutParams.height = dpToPxInt(24);
            layoutParams.leftMargin = dpToPxInt(18);
            layoutParams.topMargin = dpToPxInt(18);

            logoImageView.setLayoutParams(layoutParams);
		}

        if(pointTextView != null) {
            // The params are written back unchanged; only the text size changes here. `bind` later
            // sets this size to 22 or 34 again, depending on the theme code.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)pointTextView.getLayoutParams();
            pointTextView.setLayoutParams(layoutParams);
            pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(20));
        }

		if(pointDetailImageView != null) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pointDetailImageView.getLayoutParams();
			layoutParams.width = dpToPxInt(18);
			layoutParams.height = dpToPxInt(18);
			pointDetailImageView.setLayoutParams(layoutParams);
		}

		// Sets the same values as the theme-code branch in `bind`. The bottom margin stays 9 only
		// if `bind` has not taken its 22 branch afterwards.
		if(paycoPointDetailWrap != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)paycoPointDetailWrap.getLayoutParams();
            layoutParams.rightMargin = dpToPxInt(7);
			layoutParams.bottomMargin = dpToPxInt(9);
			paycoPointDetailWrap.setLayoutParams(layoutParams);
			// One padding value on all four sides enlarges the touch area of this clickable wrap
			// evenly.
			int padding = dpToPxInt(5);
			paycoPointDetailWrap.setPadding(padding, padding, padding, padding);
		}


		if(linkInfoWrap != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)linkInfoWrap.getLayoutParams();
			layoutParams.height = dpToPxInt(48);
			linkInfoWrap.setLayoutParams(layoutParams);
		}

		if(bottomDividerView != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)bottomDividerView.getLayoutParams();
			layoutParams.height = dpToPxInt(1);
			layoutParams.leftMargin = dpToPxInt(16);
			layoutParams.rightMargin = dpToPxInt(16);
			bottomDividerView.setLayoutParams(layoutParams);
		}

		if(notLinkRightArrowView != null) {

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)notLinkRightArrowView.getLayoutParams();
			layoutParams.height = dpToPxInt(10);
			layoutParams.width = dpToPxInt(10);
			layoutParams.rightMargin = dpToPxInt(16);
			notLinkRightArrowView.setLayoutParams(layoutParams);
		}

		if(notLinkGuideTextView != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notLinkGuideTextView.getLayoutParams();
			layoutParams.leftMargin = dpToPxInt(16);

			notLinkGuideTextView.setLayoutParams(layoutParams);
			notLinkGuideTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(12));
		}

		if(pointLinkAccountLogoWrap != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)pointLinkAccountLogoWrap.getLayoutParams();
			layoutParams.width = dpToPxInt(46);
			layoutParams.height = dpToPxInt(19);
			layoutParams.leftMargin = dpToPxInt(12);
			pointLinkAccountLogoWrap.setLayoutParams(layoutParams);
		}

		if(balanceInfoWrap != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)balanceInfoWrap.getLayoutParams();
			layoutParams.rightMargin = dpToPxInt(11);
			balanceInfoWrap.setLayoutParams(layoutParams);
			int padding = dpToPxInt(5);
			balanceInfoWrap.setPadding(padding, padding, padding, padding);
		}

		if(useLinkGuideTextView != null) {
			useLinkGuideTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(12));
		}

		if(useLinkRightArrowView != null) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)useLinkRightArrowView.getLayoutParams();
			layoutParams.width = dpToPxInt(10);
			layoutParams.height = dpToPxInt(10);
			layoutParams.rightMargin = dpToPxInt(2);
			layoutParams.leftMargin = dpToPxInt(2);
			useLinkRightArrowView.setLayoutParams(layoutParams);
		}

        if(linkAccountInfoView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linkAccountInfoView.getLayoutParams();
            layoutParams.leftMargin = dpToPxInt(6);

            linkAccountInfoView.setLayoutParams(layoutParams);
            linkAccountInfoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(13));
        }

        if(applyPlusTopArrowView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)applyPlusTopArrowView.getLayoutParams();
            layoutParams.width = dpToPxInt(12);
            layoutParams.height = dpToPxInt(6);
            // Margin start rather than left, so the arrow's offset follows the layout direction.
            layoutParams.setMarginStart(dpToPxInt(38));
            applyPlusTopArrowView.setLayoutParams(layoutParams);
        }

        if(applyPlusIssuanceBackgroundWrap != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)applyPlusIssuanceBackgroundWrap.getLayoutParams();
            // A negative margin of one scaled dp pulls the panel up by one pixel or more onto the
            // arrow above it.
            layoutParams.topMargin = dpToPxInt(-1);
            layoutParams.setMarginStart(dpToPxInt(16));
            applyPlusIssuanceBackgroundWrap.setLayoutParams(layoutParams);
        }

        if(applyPlusTextView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)applyPlusTextView.getLayoutParams();
            layoutParams.topMargin = dpToPxInt(8);
            layoutParams.bottomMargin = dpToPxInt(8);
            layoutParams.setMarginStart(dpToPxInt(12));
            applyPlusTextView.setLayoutParams(layoutParams);

            // Caps the guide text's height; text beyond it is not given more room.
            applyPlusTextView.setMaxHeight(dpToPxInt(274));
            applyPlusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(10));
        }

        if(applyPlusRightArrowView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)applyPlusRightArrowView.getLayoutParams();
            layoutParams.width = dpToPxInt(11);
            layoutParams.height = dpToPxInt(11);
            layoutParams.setMarginStart(dpToPxInt(2));
            applyPlusRightArrowView.setLayoutParams(layoutParams);
        }

        if(applyPlusCloseButtonView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)applyPlusCloseButtonView.getLayoutParams();
            layoutParams.width = dpToPxInt(14);
            layoutParams.height = dpToPxInt(14);
            layoutParams.setMarginStart(dpToPxInt(5));
            layoutParams.setMarginEnd(dpToPxInt(10));
            applyPlusCloseButtonView.setLayoutParams(layoutParams);
        }

	}

	@Override
	public void bind(PaymentMethod paymentMethod, float height) {
		// The superclass is bound first. On the early return below, only the superclass state
		// changes and the previous styling here stays in place.
		super.bind(paymentMethod, height);
		// Without `mileageInfo` there is no text for the point view, so nothing here is touched.
		if(paymentMethod == null || paymentMethod.mileageInfo == null) {
			return;
		}

        paymentInfo = paymentMethod;
        // A non-empty image URL selects animated artwork. The same condition is tested again near
        // the end to hide the guide panel.
        if(paymentMethod != null && paymentMethod.paymentMethodView != null && !StringUtils.isEmpty(paymentMethod.paymentMethodView.imageUrl)) {
            // The logo becomes `INVISIBLE` rather than `GONE`, so it keeps its space in the layout
            // while the animation replaces it.
            logoImageView.setVisibility(View.INVISIBLE);
            topLayerView.setVisibility(View.GONE);
            cardLottieAnimationView.setVisibility(View.VISIBLE);

            // Loads the animation each time `bind` runs. The last argument is passed through to
            // `LottieHelper` unchanged.
            LottieHelper.loadAnimationFromUrl(getContext(), cardLottieAnimationView, paymentMethod.paymentMethodView.imageUrl, true);
        } else {
            logoImageView.setVisibility(View.VISIBLE);
            topLayerView.setVisibility(View.VISIBLE);
            cardLottieAnimationView.setVisibility(View.GONE);
        }

        // `equalsIgnoreCase` returns false for a null `themeCode`, so a missing theme falls into
        // the white-text branch. The key is recomputed from `SeedTable` on each bind.
        if(paymentMethod.paymentMethodView != null &&
                decodeWithOffset("", (short)(SeedTable.get() ^ 0x2360)).equalsIgnoreCase(paymentMethod.paymentMethodView.themeCode)) {
            bottomDividerView.setAlpha(0.06f);
            notLinkGuideTextView.setTextColor(getResources().getColor(R.color.payco_black_medium));
            notLinkRightArrowView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30);
            notLinkRightArrowView.setAlpha(0.4f);

            // `Color.parseColor` throws `IllegalArgumentException` if the decoded string is not a
            // colour it recognises. The low alpha that follows keeps the tint faint.
            useLinkBackgroundView.setColor(Color.parseColor(decodeWithMask("", (short)(KeyTable.get() ^ 7137), (short)(KeyTable.get() ^ 15405))));
            useLinkBackgroundView.setAlpha(0.04f);
            linkAccountInfoView.setTextColor(getResources().getColor(R.color.payco_black));
            linkAccountInfoView.setAlpha(0.6f);
            useLinkGuideTextView.setTextColor(getResources().getColor(R.color.payco_black));
            useLinkGuideTextView.setAlpha(0.6f);
            useLinkRightArrowView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30);
            useLinkRightArrowView.setAlpha(0.3f);

            pointTextView.setTextColor(getResources().getColor(R.color.payco_black));
            pointTextView.setAlpha(0.8f);
            pointDetailImageView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30);
            pointDetailImageView.setAlpha(0.4f);

            pointLinkAccountLogoView.setImageResource(R.drawable.img_chagepoint_bedge_white);
        } else {

            // The white-text scheme: full-opacity white labels, white chevrons and the red badge,
            // in place of the black values in the branch above.
            bottomDividerView.setAlpha(0.08f);
            notLinkGuideTextView.setTextColor(getResources().getColor(R.color.payco_white));
            notLinkRightArrowView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_white_th_30);
            notLinkRightArrowView.setAlpha(1f);

            // Uses the same kind of `parseColor` call as the other branch, with the string
            // produced by `KeyedStringDecoder` and a different pair of keys.
            useLinkBackgroundView.setColor(Color.parseColor(KeyedStringDecoder.decode("", (short)(KeyTable.get() ^ 8717), (short)(KeyTable.get() ^ 3760))));
            useLinkBackgroundView.setAlpha(0.2f);
            linkAccountInfoView.setTextColor(getResources().getColor(R.color.payco_white));
            linkAccountInfoView.setAlpha(1f);
            useLinkGuideTextView.setTextColor(getResources().getColor(R.color.payco_white));
            useLinkGuideTextView.setAlpha(1f);
            useLinkRightArrowView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_white_th_30);
            useLinkRightArrowView.setAlpha(0.7f);

            pointTextView.setTextColor(getResources().getColor(R.color.payco_white));
            pointTextView.setAlpha(1f);
            pointDetailImageView.setImageResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_white_th_30);
            pointDetailImageView.setAlpha(1f);

            pointLinkAccountLogoView.setImageResource(R.drawable.img_chagepoint_bedge_red);
        }

        // Any non-null theme code counts here, including one that did not match the comparison
        // above. So the dark-text choice and this size choice are independent.
        boolean hasThemeCode = paymentMethod.paymentMethodView != null && paymentMethod.paymentMethodView.themeCode != null;

        // With a theme code the point text is 22 scaled dp, otherwise 34. Either value overrides
        // the 20 set by `applyLayoutSize` until that method runs again.
        if(hasThemeCode && pointTextView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)pointTextView.getLayoutParams();
            pointTextView.setLayoutParams(layoutParams);
            pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(22));
        } else if(!hasThemeCode && pointTextView != null){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)pointTextView.getLayoutParams();
            pointTextView.setLayoutParams(layoutParams);
            pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpToPx(34));
        }

		// The two branches differ only in bottom margin: 9 scaled dp with a theme code, 22
		// without.
		if(hasThemeCode && paycoPointDetailWrap != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)paycoPointDetailWrap.getLayoutParams();
			layoutParams.rightMargin = dpToPxInt(7);
			layoutParams.bottomMargin = dpToPxInt(9);
			paycoPointDetailWrap.setLayoutParams(layoutParams);
			int padding = dpToPxInt(5);
			paycoPointDetailWrap.setPadding(padding, padding, padding, padding);
        } else if(!hasThemeCode && paycoPointDetailWrap != null){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)paycoPointDetailWrap.getLayoutParams();
            layoutParams.rightMargin = dpToPxInt(7);
            layoutParams.bottomMargin = dpToPxInt(22);
            paycoPointDetailWrap.setLayoutParams(layoutParams);
            int padding = dpToPxInt(5);
            paycoPointDetailWrap.setPadding(padding, padding, padding, padding);
        }

		// Shows the `easyPaymentPgSeq` value of `mileageInfo` as the card's main text;
		// `mileageInfo` was checked for null at the top.
		pointTextView.setText(paymentMethod.mileageInfo.easyPaymentPgSeq);

		// A null `linkInfo` counts as not linked, so the unlinked section shows.
		boolean isLink = paymentMethod.linkInfo == null ? false : paymentMethod.linkInfo.isLinked();
		if(isLink) {
			useLinkWrap.setVisibility(View.VISIBLE);
			notLinkWrap.setVisibility(View.GONE);

			linkAccountInfoView.setText(paymentMethod.linkInfo.description);

			// Without a click URL the wrap is hidden and its listener is cleared. This stops a
			// rebound view from keeping the previous method's handler.
			if(!StringUtils.isEmpty(paymentMethod.linkInfo.clickUrl)) {
				balanceInfoWrap.setVisibility(View.VISIBLE);
				balanceInfoWrap.setOnClickListener(new PointDetailClickListener(this, paymentMethod));
			} else {
				balanceInfoWrap.setVisibility(View.GONE);
				balanceInfoWrap.setOnClickListener(null);
			}
		} else {
			useLinkWrap.setVisibility(View.GONE);
			notLinkWrap.setVisibility(View.VISIBLE);
			// The account number is shown only when present, passed through
			// `StringUtils.formatText`. Otherwise the arrow is hidden and the guide text is left
			// as it was.
			if(paymentMethod.linkInfo != null && !StringUtils.isEmpty(paymentMethod.linkInfo.accountNumber)) {
				notLinkGuideTextView.setText(StringUtils.formatText(paymentMethod.linkInfo.accountNumber));
			} else {
				notLinkRightArrowView.setVisibility(View.GONE);
			}
			// The unlinked section is always clickable, even when no account number is shown.
			notLinkWrap.setOnClickListener(new PaycoPointClickListener3(this, paymentMethod));
		}


        // This is the same image-URL test as the animation choice, so the guide panel appears only
        // on the static-logo card. Its close button gets a handler in both branches.
        if(paymentMethod.paymentMethodView != null && !StringUtils.isEmpty(paymentMethod.paymentMethodView.imageUrl)) {
            applyPlusWrap.setVisibility(View.GONE);
            applyPlusWrap.setOnClickListener(null);
            applyPlusCloseButtonView.setOnClickListener(new PointDetailHideListener2(this));
        } else {
            // Loads `CardIssueConfig` on each bind to get the guide text. The panel becomes
            // visible and clickable only after the text is set.
            applyPlusTextView.setText( CardIssueConfig.load(getContext()).offlinePaymentConfig.getGuideText());
            applyPlusWrap.setVisibility(View.VISIBLE);
            applyPlusIssuanceWrap.setOnClickListener(new PaycoPointDetailClickListener(this));
            applyPlusCloseButtonView.setOnClickListener(new PointDetailHideListener(this));
        }

    }

	@Override
	public PaymentInfoView setRadius(float radius) {
		// Overridden to return this view itself rather than the superclass's return value, so
		// chained calls act on this card.
		super.setRadius(radius);
		return this;
	}
	// endregion
}
