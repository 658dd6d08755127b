/*
 * Binds one target coupon event to a list row and reacts to taps on it. The constructor looks up
 * each child view once and makes the clickable holder send clicks to this holder. onClick goes
 * through handleEvent: when an event is set, it may request a feature list by the event's request
 * key, then reports the click to the inherited item. refresh runs the static bindEvent, which
 * shows or hides each view by the event's flags and fills the title and price texts. Codes this
 * class doesn't handle are passed on to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class CouponViewHolder7 extends SimpleItemViewHolder implements View.OnClickListener {
	public static final String LABEL;

	public TargetCouponItemEvent event;
	/**
	 * Made once per holder with this holder, and handed to the feature-list request sent on a
	 * click.
	 */
	public BaseEventHandler callback = new ViewStateHandler(this);

	public View clickableHolder;

	public RoundedImageView brandImage;

	public TextView benefitTitle1Text;
	public TextView benefitTitle2Text;

	public View propertyContainer;
	public TextView discountCodeText;

	public View benefitPriceContainer;
	public TextView benefitPrice1Text;
	public TextView benefitPrice2Text;

	public ImageView hotNewBadge;

	static {
		// Decodes the class label.
		int mask = (0x8aa14bf | 0x99c6fec) & (~145364159 | ~161247212);
		short startFactor = (short) (MaskKey.nextInt() ^ (mask | 0xfec999c4) & (~mask | ~-20342332));
		int[] encodedBase64 = new int["".length()];
		StringCursor translator = new StringCursor("");
		int position = 0;
		while (translator.hasNext()) {
			int encode = translator.nextChar();
			ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
			int ordinal = cryptor.measure(encode);
			// sum starts at startFactor, and the two carry loops add position and then the
			// measured value, so each output is startFactor + position + ordinal; for example, 10,
			// 2 and 65 give 77.
			int sum = startFactor;
			int carry = position;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			while (ordinal != 0) {
				int partial = sum ^ ordinal;
				ordinal = (sum & ordinal) << 1;
				sum = partial;
			}
			encodedBase64[position] = cryptor.transform(sum);
			position++;
		}
		LABEL = new String(encodedBase64, 0, position);
	}

	public CouponViewHolder7(View view) {
		super(view);
		clickableHolder = view.findViewById(R.id.clickable_holder);
		brandImage = (RoundedImageView) view.findViewById(R.id.brand_image_view);
		benefitTitle1Text = (TextView) view.findViewById(R.id.benefit_title_1_text_view);
		benefitTitle2Text = (TextView) view.findViewById(R.id.benefit_title_2_text_view);
		propertyContainer = view.findViewById(R.id.property_container);
		discountCodeText = (TextView) view.findViewById(R.id.discount_code_text_view);
		benefitPriceContainer = view.findViewById(R.id.benefit_price_container);
		benefitPrice1Text = (TextView) view.findViewById(R.id.benefit_price_1_text_view);
		benefitPrice2Text = (TextView) view.findViewById(R.id.benefit_price_2_text_view);
		hotNewBadge = (ImageView) view.findViewById(R.id.hot_new_badge_image_view);
		// Only the clickable holder listens, so taps elsewhere in the row never reach onClick.
		clickableHolder.setOnClickListener(this);
	}

	// Runs the operation selected by the given code.
	private Object handleEvent(int i, Object... var) {
		// The default branch passes this remainder, not the original code, on to the superclass.
		int code = i % (0x586c8949 ^ DispatchKey.nextInt());
		switch (code) {
		case 44:
			return event;

		case 49:
			// When the inherited item is unset, the event is not reported.
			if (item != null) {
				item.onCouponEvent(event);
			}
			return null;

		case 7872:
			View view = (View) var[0];

			// A click before an event is assigned does nothing: no request is sent and the item is
			// not told.
			if (event == null) {
				return null;
			}
			// The feature-list request is made only for a non-empty request key, and its response
			// goes to callback.
			if (!TextUtils.isEmpty(event.getRequestKey())) {
				RequestParams3 params = new RequestParams3();
				HomeRequests.requestFeatureList(context, params, event.getRequestKey(), callback);
			}

			// The item hears of the click whether or not a request was sent.
			if (item != null) {
				item.onCouponClick(event);
			}
			return null;
		default:
			return super.dispatch(code, var);
		}
	}

	// Shows the coupon texts and the views that belong to them.
	public static Object bindEvent(int i, Object... var) {
		switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
		case 48:
			CouponViewHolder7 couponViewHolder7 = (CouponViewHolder7) var[0];

			// With no event, every view keeps the visibility and text it already had.
			if (couponViewHolder7.event != null) {
				ViewVisibility.setVisible(couponViewHolder7.benefitTitle1Text, couponViewHolder7.event.hasBenefitTitle1());
				ViewVisibility.setVisible(couponViewHolder7.benefitTitle2Text, couponViewHolder7.event.hasBenefitTitle2());

				// The price container shows when at least one of the two prices exists, so a
				// coupon with only the second price still displays it.
				ViewVisibility.setVisible(couponViewHolder7.benefitPriceContainer, couponViewHolder7.event.hasBenefitPrice1() || couponViewHolder7.event.hasBenefitPrice2());
				ViewVisibility.setVisible(couponViewHolder7.benefitPrice1Text, couponViewHolder7.event.hasBenefitPrice1());
				ViewVisibility.setVisible(couponViewHolder7.benefitPrice2Text, couponViewHolder7.event.hasBenefitPrice2());

				// The property container and the discount code view are only shown or hidden here;
				// their content is not set in this method.
				ViewVisibility.setVisible(couponViewHolder7.propertyContainer, couponViewHolder7.event.hasProperty());
				ViewVisibility.setVisible(couponViewHolder7.discountCodeText, couponViewHolder7.event.hasDiscountCode());

				// Absent fields become empty strings, so a hidden text view never keeps text from
				// an event bound earlier.
				final String benefitTitle1 = couponViewHolder7.event.hasBenefitTitle1() ? couponViewHolder7.event.mBenefitTitle1 : "";
				final String benefitTitle2 = couponViewHolder7.event.hasBenefitTitle2() ? couponViewHolder7.event.mBenefitTitle2 : "";
				final String benefitPrice1 = couponViewHolder7.event.hasBenefitPrice1() ? couponViewHolder7.event.mBenefitPrice1 : "";
				final String benefitPrice2 = couponViewHolder7.event.hasBenefitPrice2() ? couponViewHolder7.event.mBenefitPrice2 : "";

				couponViewHolder7.benefitTitle1Text.setText(benefitTitle1);
				couponViewHolder7.benefitTitle2Text.setText(benefitTitle2);

				couponViewHolder7.benefitPrice1Text.setText(benefitPrice1);
				couponViewHolder7.benefitPrice2Text.setText(benefitPrice2);
			}
			return null;
		default:
			return null;
		}
	}

	/**
	 * Static entry point that runs bindEvent on the given holder; a holder with no event is left
	 * as it is.
	 */
	public static void refresh(CouponViewHolder7 holder) {
		bindEvent(254778, holder);
	}

	private void notifyEvent() {
		handleEvent(315429);
	}

	@Override
	public void onClick(View view) {
		handleEvent(869102, view);
	}

	/**
	 * The cast relies on the fixed code reaching the case that returns event; other cases give
	 * null.
	 */
	public TargetCouponItemEvent getEvent() {
		return (TargetCouponItemEvent) handleEvent(800624);
	}

	@Override
	public Object dispatch(int i, Object... var) {
		return handleEvent(i, var);
	}
}
