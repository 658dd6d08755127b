/*
 * Shows one parcel lookup result as a card and builds the share message for it. The constructor
 * inflates the layout and caches its views. setLookupData fills the text fields, adds one row view
 * per tracking unit with a distinct first row, and installs a click listener on the list
 * container. The static shareParcel assembles the message and the image, web and link addresses,
 * either from resource strings plus text decoded in place or from ShareTextFactory's result. It
 * hands them to the CouponViewHelper that setLookupData created, so setLookupData must run first
 * on the same view.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.model.common.sharing.KakaoLinkExtra;
import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CouponViewHelper;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.KeyProvider;
import app.ui.ParcelLookupClickListener;
import app.ui.ParcelUnitData;
import app.ui.ShareTextFactory;
import app.ui.SharingBuilder;
import app.ui.ParcelLookupData;
import app.ui.ShareTextData;
import app.ui.MaskProvider;
import app.ui.BitMixer;
import app.ui.SeedMixer;

public class ParcelLookupView extends FrameLayout {
	public ConstraintLayout firstSection;
	public ConstraintLayout secondSection;
	public ConstraintLayout thirdSection;
	public ConstraintLayout fourthSection;
	public FrameLayout listContainer;

	public TextView titleText;
	public TextView companyText;
	public TextView numberText;
	public TextView statusText;

	public LinearLayout unitContainer;

	public CouponViewHelper shareHelper;

	public ParcelLookupView(Context context) {
		this(context, null);
	}

	public ParcelLookupView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParcelLookupView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// inflate attaches the layout to this frame and returns this view, so every findViewById
		// below searches the newly added children.
		View rootView = inflate(getContext(), 2131494698, this);
		firstSection = rootView.findViewById(2131303761);
		secondSection = rootView.findViewById(2131302356);
		thirdSection = rootView.findViewById(2131297846);
		fourthSection = rootView.findViewById(2131296489);
		listContainer = rootView.findViewById(2131300631);

		titleText = rootView.findViewById(2131303759);
		companyText = rootView.findViewById(2131302353);
		numberText = rootView.findViewById(2131302340);
		statusText = rootView.findViewById(2131302329);

		unitContainer = rootView.findViewById(2131300551);
	}

	public void setLookupData(ParcelLookupData data, String shareTitleText, String shareContentsText) {
		// A new helper is created on each call; shareParcel reads obj.shareHelper, so it throws a
		// NullPointerException if this method has not run on that view.
		shareHelper = new CouponViewHelper();

		// The listener is built with this view, both share strings and the data, all captured as
		// they are at the time of this call.
		listContainer.setOnClickListener(new ParcelLookupClickListener(this, shareTitleText, shareContentsText, data));

		titleText.setText(data.title);
		companyText.setText(data.company);
		numberText.setText(data.number);
		statusText.setText(data.status);

		List<ParcelUnitData> unitData = data.units;

		// A null or empty unit list leaves the unit container unchanged and the four sections at
		// whatever visibility the layout gives them.
		if(unitData != null && !unitData.isEmpty()) {
			int index = 0;
			for (ParcelUnitData elem : unitData) {
				// Only the first unit gets ParcelDeliveryFirstUnitView; with three units the
				// container receives one first-style row followed by two ParcelDeliveryUnitView
				// rows, in list order.
				if(index == 0) {
					ParcelDeliveryFirstUnitView delivery = new ParcelDeliveryFirstUnitView(getContext());
					unitContainer.addView(delivery);
					delivery.setData(elem);
				} else {
					ParcelDeliveryUnitView delivery = new ParcelDeliveryUnitView(getContext());
					unitContainer.addView(delivery);
					delivery.setData(elem);
				}
				index++;
			}
			// The sections are made visible only after at least one row has been added, and this
			// method never hides them.
			firstSection.setVisibility(View.VISIBLE);
			secondSection.setVisibility(View.VISIBLE);
			thirdSection.setVisibility(View.VISIBLE);
			fourthSection.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * obj supplies the Context, which is cast to Activity for the final share call, so the view
	 * must sit in an Activity. In both branches the message ends with deliveryNumber, the number
	 * suffix, invoiceNo, the invoice suffix and shareTitle, in that order.
	 */
	public static void shareParcel(ParcelLookupView obj, long deliveryNumber, String invoiceNo, String shareTitle) {
		// Each of these five defaults is overwritten in both branches below.
		String shippingCompany = "";
		String message = "";
		String shareImageUrl = "";
		String webUrl = "";
		String linkUrl = "";
		// A null result selects the fallback branch, which uses resource strings and text decoded
		// in place.
		ShareTextData shareTextData = ShareTextFactory.create(obj.getContext());

		// decode the text appended after the invoice number
		short invoiceSuffixKey = (short) (SeedProvider.get() ^ 0x5d03);
		// The array is sized by char count, which is never less than the number of code points the
		// iterator yields, so the writes stay in bounds. Each output is the read value plus the
		// key plus the character's position, so equal input characters at different positions come
		// out differently.
		int[] invoiceSuffixChars = new int["".length()];
		CodePointIterator invoiceSuffixIterator = new CodePointIterator("");
		int invoiceSuffixLength = 0;
		while (invoiceSuffixIterator.hasNext()) {
			int codePoint = invoiceSuffixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			invoiceSuffixChars[invoiceSuffixLength] = codec.write(invoiceSuffixKey + invoiceSuffixLength + codec.read(codePoint));
			invoiceSuffixLength++;
		}
		// Only the first invoiceSuffixLength slots become part of the string.
		String invoiceSuffix = new String(invoiceSuffixChars, 0, invoiceSuffixLength);

		// decode the text appended after the delivery number
		short numberSuffixKey = (short) (KeyProvider.get() ^ 0xffff9cd7);
		// The second value is subtracted per character, so each output is the read value plus the
		// key plus the position, minus this offset.
		short numberSuffixOffset = (short) (KeyProvider.get() ^ 0xffffaeed);
		int[] numberSuffixChars = new int["".length()];
		CodePointIterator numberSuffixIterator = new CodePointIterator("");
		int numberSuffixLength = 0;
		while (numberSuffixIterator.hasNext()) {
			int codePoint = numberSuffixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			numberSuffixChars[numberSuffixLength] = codec.write(numberSuffixKey + numberSuffixLength + codec.read(codePoint) - numberSuffixOffset);
			numberSuffixLength++;
		}
		String numberSuffix = new String(numberSuffixChars, 0, numberSuffixLength);

		if(shareTextData == null) {
			shippingCompany = obj.getContext().getString(2131823397);
			StringBuilder builder = new StringBuilder().append(obj.getContext().getString(2131823419));

			// decode the text placed between the message prefix and the delivery number
			short textSuffixKey = (short) BitMixer.mix(KeyProvider.get(), -25358);
			// Here the key counts twice and the total is subtracted: the output is the read value
			// minus (2 × key + position).
			int[] textSuffixChars = new int["".length()];
			CodePointIterator textSuffixIterator = new CodePointIterator("");
			int textSuffixLength = 0;
			while (textSuffixIterator.hasNext()) {
				int codePoint = textSuffixIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				textSuffixChars[textSuffixLength] = codec.write(codec.read(codePoint) - (textSuffixKey + textSuffixKey + textSuffixLength));
				textSuffixLength++;
			}
			// The decoded text sits between the resource prefix and the number; append(long)
			// writes deliveryNumber in decimal, so 123 becomes "123".
			message = builder.append(new String(textSuffixChars, 0, textSuffixLength)).append(deliveryNumber).append(numberSuffix)
					.append(invoiceNo).append(invoiceSuffix).append(shareTitle).toString();

			short imageUrlKey = (short) (SeedProvider.get() ^ 0x5cd2);
			// Both the key and this SeedMixer offset are added to every character, along with its
			// position.
			short imageUrlOffset = (short) SeedMixer.mix(SeedProvider.get(), 29644);
			int[] imageUrlChars = new int["".length()];
			CodePointIterator imageUrlIterator = new CodePointIterator("");
			int imageUrlLength = 0;
			while (imageUrlIterator.hasNext()) {
				int codePoint = imageUrlIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				imageUrlChars[imageUrlLength] = codec.write(imageUrlKey + imageUrlLength + codec.read(codePoint) + imageUrlOffset);
				imageUrlLength++;
			}
			shareImageUrl = new String(imageUrlChars, 0, imageUrlLength);

			short webUrlKey = (short) (MaskProvider.get() ^ 0x5b77);
			int[] webUrlChars = new int["".length()];
			CodePointIterator webUrlIterator = new CodePointIterator("");
			int webUrlLength = 0;
			while (webUrlIterator.hasNext()) {
				int codePoint = webUrlIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				// The key counts three times here: the output is the read value minus (3 × key +
				// position).
				webUrlChars[webUrlLength] = codec.write(codec.read(codePoint) - (webUrlKey + webUrlKey + webUrlKey + webUrlLength));
				webUrlLength++;
			}
			webUrl = new String(webUrlChars, 0, webUrlLength);

			// The link address uses StringDecoder with its own key instead of an inline loop.
			linkUrl = StringDecoder.decode("", (short) (SeedProvider.get() ^ 0x79b7));
		} else {
			// ShareTextData supplies the title, image, web and link fields directly; only the
			// message is assembled, with the same number and suffix order as the fallback.
			shippingCompany = shareTextData.title;
			message = shareTextData.text + deliveryNumber + numberSuffix + invoiceNo + invoiceSuffix + shareTitle;
			shareImageUrl = shareTextData.imageUrl;
			webUrl = shareTextData.webUrl;
			linkUrl = shareTextData.linkUrl;
		}
		// The four targets are added in this order, and the list is handed unchanged to the
		// builder.
		List<SHARING_TYPE> types = new ArrayList<>();
		types.add(SHARING_TYPE.LINE);
		types.add(SHARING_TYPE.KAKAO_TALK);
		types.add(SHARING_TYPE.SMS);
		types.add(SHARING_TYPE.URL_COPY);
		// The Kakao extra pairs the link address with the same message text that is set on the
		// builder.
		KakaoLinkExtra extra = new KakaoLinkExtra(linkUrl, message);
		SharingBuilder sharingBuilder = new SharingBuilder();
		sharingBuilder.imageUrl = shareImageUrl;
		sharingBuilder.webUrl = webUrl;
		sharingBuilder.text = message;
		sharingBuilder.types = types;
		sharingBuilder.extra = extra;
		PaycoSharing sharing = sharingBuilder.build();
		// shippingCompany travels as a separate argument to share, alongside the PaycoSharing
		// payload.
		obj.shareHelper.share((Activity)obj.getContext(), sharing, shippingCompany);
	}
}
