/*
 * Shows the detail screen for one membership card type by sending every screen hook (layout,
 * height, card fragment, notice, banner, receivers, activity result) through one id-based
 * dispatcher. Each hook passes a fixed id and its arguments to dispatchLocal, which reduces the id
 * to a case, runs that case's logic against the inherited membershipInfo, and returns any value to
 * be cast by the caller. Ids that match no local case go to the parent's dispatch. Several cases
 * decode a string at run time from generated keys and compare it with the card's displayType or
 * companyCode to decide which views are shown.
 */
package com.milevo.payapp.menu.payment.membership.detail.ocb;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import app.ui.ActivityRouter;
import app.ui.AuthUtils;
import app.ui.BannerClickListener8;
import app.ui.BannerInfo4;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CompanyInfoUtil;
import app.ui.HashSeed;
import app.ui.MembershipCard;
import app.ui.MembershipDetailFragment;
import app.ui.MembershipOcbCardFragment;
import app.ui.MembershipOcbDetailRefresher;
import app.ui.MembershipSummary;
import app.ui.MersenneRandom;
import app.ui.OcbDetailCallback;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ServiceConfig2;
import app.ui.ShortTable;
import app.ui.StringDecoderM;
import app.ui.StringDecoderU;
import app.ui.ViewClickActions;

/**
 * OCB멤버십 상세조회 화면
 */
public class MembershipOcbDetailActivity extends MembershipDetailActivity {
	/**
	 * onActivityResult compares incoming request codes with this value; on a match it requests the
	 * card detail again.
	 */
	public static final int detailRequestCode = 1318;
	public static final String decodedText;

	// Decodes the obfuscated constant when the class is loaded.
	static {
		int seed = HashSeed.nextKey();
		int mask = 0x439d8b45 ^ 0x6571b638;
		// The ~a & b | ~b & a pattern is a XOR b; the same holds for (a | b) & (~a | ~b) below.
		int mixed = ~mask & seed | ~seed & mask;
		int combined = (0x7cf8f559 | 0x2958f6c7) & (~2096690521 | ~693696199);
		int offsetKey = ~1436579798 & combined | ~combined & 0x55a077d6;
		int firstSeed = SeedProvider3.nextKey();
		short baseKey = (short) ((firstSeed | mixed) & (~firstSeed | ~mixed));
		int secondSeed = SeedProvider3.nextKey();
		short stepKey = (short) ((secondSeed | offsetKey) & (~secondSeed | ~offsetKey));
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			short tableKey = ShortTable.values[index % ShortTable.values.length];
			// (a & b) + (a | b) equals a + b, so this is 2 * baseKey; e.g. baseKey 3 gives 6, and
			// with index 2 and stepKey 5 the sum below is 6 + 10 = 16.
			int doubled = (baseKey & baseKey) + (baseKey | baseKey);
			int scaled = index * stepKey;
			int sum = (doubled & scaled) + (doubled | scaled);
			int key = ~sum & tableKey | ~tableKey & sum;
			// Adds value into key one carry at a time: partial is the sum without carries, and the
			// shifted AND is the carry; the loop ends when no carry is left.
			while (value != 0) {
				int partial = key ^ value;
				value = (key & value) << 1;
				key = partial;
			}
			codes[index] = codec.fromValue(key);
			index++;
		}
		decodedText = new String(codes, 0, index);
	}

	// Routes each call by its reduced id; unknown ids go to the parent.
	private Object dispatchLocal(int id, Object... args) {
		Object result = null;
		// The modulus depends on a run-time key, so the case reached by a given id depends on that
		// key's value.
		int code = id % (0x586c8949 ^ MersenneRandom.nextKey());
		switch (code) {
			case 6: {
				String displayType = membershipInfo.displayType;
				// Chooses one of two height inputs by whether displayType matches the decoded
				// string, then narrows the float result to int for callers that unbox an Integer.
				result = (int) (StringDecoderM.decode("", (short) (SeedGenerator.nextKey() ^ 0x3190)).equals(displayType)
						? AuthUtils.computeHeight(360.0F, 350.2F, 0) : AuthUtils.computeHeight(360.0F, 300.2F, 0));
				break;
			}
			case 7:
				result = MembershipOcbCardFragment.newInstance(membershipInfo, null);
				break;
			case 9:
				result = R.layout.membership_ocb_detail_activity;
				break;
			case 13: {
				// The parent's registration runs first. The editing caption is then hidden (8,
				// View.GONE) or shown (0, View.VISIBLE) by displayType.
				super.registerReceivers();
				View caption = findViewById(R.id.card_detail_editing);
				String displayType = membershipInfo.displayType;
				int seed = RandomGenerator.nextKey();
				if (ReflectionHelper.decode("",
						(short) ((seed | 0xffffd117) & (~seed | ~-12009)), (short) (RandomGenerator.nextKey() ^ 0xfffffe62)).equals(displayType)) {
					caption.setVisibility(8);
					break;
				}
				caption.setVisibility(0);
				break;
			}
			case 17: {
				// Lets the parent bind the summary first, then overlays the notice text as HTML
				// when the config supplies it.
				super.bindNotice((MembershipSummary) args[0]);
				TextView textView = (TextView) findViewById(R.id.txt_ocb_notice);
				ServiceConfig2 config = ServiceConfig2.getInstance(this);
				if (textView != null && config != null && !TextUtils.isEmpty(config.ocbMembership)) {
					textView.setText(Html.fromHtml(config.ocbMembership), TextView.BufferType.SPANNABLE);
				}
				View companyView = findViewById(R.id.frame_ocb_company);
				String companyCode = membershipInfo.companyCode;
				short baseKey = (short) (SeedProviderT.nextKey() ^ 0xffffb3d3);
				int seed = SeedProviderT.nextKey();
				short offsetKey = (short) ((seed | 0xffffd467) & (~seed | ~-11161));
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Computes baseKey + index + the code's value - offsetKey; e.g. 2 + 1 + 100 -
					// 5 = 98.
					codes[index] = codec.fromValue((baseKey & index) + (baseKey | index) + codec.toValue(codePoint) - offsetKey);
					int carry = 1;
					// Increments index by one through carry propagation, so index ends up as the
					// decoded length.
					while (carry != 0) {
						int partial = index ^ carry;
						carry = (index & carry) << 1;
						index = partial;
					}
				}
				// The company frame is shown only when both companyCode and displayType match
				// their decoded strings. In every other case it is set to GONE.
				if (new String(codes, 0, index).equals(companyCode)) {
					String displayType = membershipInfo.displayType;
					int typeSeed = SecureSeed.nextKey();
					if (StringDecoderM.decodeShifted("", (short) (~31824 & typeSeed | ~typeSeed & 0x7c50)).equals(displayType)) {
						companyView.setVisibility(0);
						CompanyInfoUtil.setupScroll(this, scrollView, companyView);
						CompanyInfoUtil.setupView(companyView);
						ViewClickActions.applyClick(this, companyView);
						// The frame is wired for scrolling, view setup and clicks, and its click
						// action refreshes this activity's detail.
						ViewClickActions.setClickAction(this, companyView, new MembershipOcbDetailRefresher(this));
						break;
					}
					companyView.setVisibility(8);
					break;
				}
				companyView.setVisibility(8);
				break;
			}
			case 27: {
				MembershipCard card = (MembershipCard) args[0];
				ImageView imageView = (ImageView) findViewById(R.id.img_banner);
				// The banner starts hidden. It is shown again only when displayType differs from
				// the decoded string, the card is non-null, and its banner has a non-empty image
				// URL.
				imageView.setVisibility(8);
				String displayType = membershipInfo.displayType;
				int seed = SecureSeed.nextKey();
				short baseKey = (short) (~19950 & seed | ~seed & 0x4dee);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[index] = codec.fromValue(codec.toValue(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ (baseKey & index) + (baseKey | index)));
					// Equals index + 1, since (index & 1) + (index | 1) is index + 1.
					index = (index & 1) + (index | 1);
				}
				if (new String(codes, 0, index).equals(displayType) || card == null) {
					break;
				}
				BannerInfo4 bannerInfo = card.bannerInfo;
				if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.bannerImgUrl)) {
					imageView.setVisibility(0);
					imageView.setOnClickListener(new BannerClickListener8(this, bannerInfo));
				}
				break;
			}
			case 28: {
				// Same notice and company-frame logic as the bindNotice case, but without calling
				// the parent's bindNotice and with different decoders for the comparison strings.
				MembershipSummary summary = (MembershipSummary) args[0];
				TextView textView = (TextView) findViewById(R.id.txt_ocb_notice);
				ServiceConfig2 config = ServiceConfig2.getInstance(this);
				if (textView != null && config != null && !TextUtils.isEmpty(config.ocbMembership)) {
					textView.setText(Html.fromHtml(config.ocbMembership), TextView.BufferType.SPANNABLE);
				}
				View companyView = findViewById(R.id.frame_ocb_company);
				String companyCode = membershipInfo.companyCode;
				int seed = SeedProvider3.nextKey();
				if (StringDecoderU.decode("", (short) (~17586 & seed | ~seed & 0x44b2)).equals(companyCode)) {
					String displayType = membershipInfo.displayType;
					if (PayloadCodec.decode("", (short) (PcgRandom.nextKey() ^ 0xffffe0f9)).equals(displayType)) {
						companyView.setVisibility(0);
						CompanyInfoUtil.setupScroll(this, scrollView, companyView);
						CompanyInfoUtil.setupView(companyView);
						ViewClickActions.applyClick(this, companyView);
						ViewClickActions.setClickAction(this, companyView, new MembershipOcbDetailRefresher(this));
						break;
					}
					companyView.setVisibility(8);
					break;
				}
				companyView.setVisibility(8);
				break;
			}
			case 50: {
				int requestCode = (Integer) args[0];
				// The parent handles the result first. The detail is refetched only for
				// detailRequestCode, using the card's company code and card key.
				super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
				if (detailRequestCode == requestCode) {
					ActivityRouter.requestDetail(this, new RequestParams3(), membershipInfo.companyCode, membershipInfo.cardKey, new OcbDetailCallback(this));
				}
				break;
			}
			default:
				// Forwards the reduced code, not the original id, together with the argument
				// array.
				return super.dispatch(code, args);
		}
		return result;
	}

	@Override
	public void bindNotice(MembershipSummary summary) {
		dispatchLocal(849117, summary);
	}

	@Override
	public int getContentHeight() {
		// The matched case must return an Integer for this unboxing cast to succeed.
		return (Integer) dispatchLocal(206216);
	}

	public void refreshDetail(MembershipSummary summary) {
		dispatchLocal(727828, summary);
	}

	@Override
	public int getLayoutId() {
		return (Integer) dispatchLocal(194089);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchLocal(1067490, requestCode, resultCode, data);
	}

	/**
	 * 배너를 화면에 그려준다.
	 */
	public void bindBanner(MembershipCard card) {
		dispatchLocal(388187, card);
	}

	@Override
	public void registerReceivers() {
		dispatchLocal(897633);
	}

	/**
	 * Public entry that passes the id and argument array straight through; a passed Object[] is
	 * not wrapped again as a single argument.
	 */
	public Object dispatchArgs(int id, Object... args) {
		return dispatchLocal(id, args);
	}

	@Override
	public MembershipDetailFragment createCardFragment() {
		return (MembershipDetailFragment) dispatchLocal(1067447);
	}
}
