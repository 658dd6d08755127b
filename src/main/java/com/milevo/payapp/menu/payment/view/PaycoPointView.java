package com.milevo.payapp.menu.payment.view;

import app.ui.GaTracker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.widget.RoundRectView;

import app.ui.MersenneRandom;
import app.ui.PaycoPointClickListener;
import app.ui.PaycoPointClickListener2;
import app.ui.PaycoPointHideListener;
import app.ui.PaycoPointViewHider;
import app.ui.PaymentMethod;
import app.ui.PointViewClickListener;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.CardIssueConfig;
import app.ui.LottieHelper;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

/**
 * 페이코 클래스
 */
public class PaycoPointView
		extends PaymentInfoView {

	public LinearLayout limitPointWrap; // 한도 금액 Wrap

	public TextView limitPointTitleView; // 한도 타이틀

	public TextView limitPointValueView; // 한도 값

	public PaymentMethod paymentInfo; // 결제 수단

	public ImageView logoImageView; // 로고 이미지

	public ImageView topLayerView; // 상단 레이어 이미지

	public LottieAnimationView cardLottieAnimationView; // 카드 애니메이션

	public static float SCALE_FACTOR = 1.09F;

	public RelativeLayout notLinkWrap; // 미연결 Wrap

	public TextView notLinkPointTextView; // 포인트 텍스트

	public TextView notLinkDescriptionView; // 포인트 설명 텍스트

	public RelativeLayout useLinkWrap; // 연결 Wrap

	public LinearLayout usePointWrap; // 포인트 숫자 Wrap

	public TextView usePointTextView; // 포인트 텍스트

	public TextView usePointDescriptionView; // 포인트 설명 텍스트

	public FrameLayout pointLinkAccountLogoWrap; // 포인트 연결 계좌 로고 Wrap

	public ImageView pointLinkAccountLogoView; // 포인트 연결 계좌 로고

	public ImageView balanceInfoImageView; // 잔고 조회

	public TextView linkAccountInfoView; // 포인트와 연결 계좌

	public ImageView changeAccountButtonView; // 연결 계좌 변경 버튼

	public FrameLayout changeAccountButtonWrap; // 연결 계좌 변경 버튼 Wrap

	public ImageView applyPlusTopArrowView; // 상단 화살표

	public ImageView applyPlusRightArrowView; // 오른쪽 화살표

	public RelativeLayout useLinkBottomWrap; // 연결 계좌 하단 Wrap

	public RoundRectView useLinkBottomBackgroundView; // 배경 뷰

	public LinearLayout applyPlusWrap; // 발급 신청 Wrap

	public View applyPlusIssuanceBackgroundWrap; // 발급 신청 배경 Wrap

	public View applyPlusIssuanceWrap; // 발급 신청 Wrap

	public TextView applyPlusTextView; // 발급 신청 텍스트

	public View applyPlusCloseButtonView; // 발급 신청 닫는 버튼

	public PaycoPointView(Context context) {
		super(context);
		this.init(context);
	}

	public PaycoPointView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.init(context);
	}

	/**
	 * 레이아웃 초기화
	 */
	private void init(Context context) {
		this.dispatch(23, context);
	}

	@Override public float dpToPx(float dp) {
		return (Float) this.dispatch(181951, dp);
	}

	@Override public int dpToPxInt(float dp) {
		return (Integer) this.dispatch(485203, dp);
	}

	@Override public void reset() {
		this.dispatch(12135);
	}

	/**
	 * 리바인드
	 */
	@Override public void rebind() {
		this.dispatch(897627);
	}

	/**
	 *
	 * 포인트 보이는거 초기화
	 */
	private void refreshPointState(PaymentMethod paymentInfo) {
		this.dispatch(254752, paymentInfo);
	}

	/**
	 * 결제 수단 정보 바인딩 및 테마 색상 지정
	 */
	@Override public void bind(PaymentMethod paymentInfo, float distance) {
		this.dispatch(703546, paymentInfo, distance);
	}

	@Override public void bindVendor(OfflinePaymentVendor offlineDecorator) {
		this.dispatch(1018935, offlineDecorator);
	}

	@Override public void applyLayoutSize() {
		this.dispatch(1140228);
	}

	/**
	 * radius 설정
	 */
	@Override public PaymentInfoView setRadius(float radius) {
		return (PaymentInfoView) this.dispatch(36402, radius);
	}

	@Override public Object invoke(int id, Object... args) {
		return this.dispatch(id, args);
	}

	private Object dispatch(int id, Object... args) {
		Object result = null;
		// 호출 코드를 분기 번호로 변환
		int code = id % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (code) {
			case 1:
				result = super.dpToPx((Float) args[0]) * SCALE_FACTOR;
				break;
			case 3:
				result = (int) (super.dpToPxInt((Float) args[0]) * SCALE_FACTOR);
				break;
			case 5:
				this.cardLottieAnimationView.setProgress(0.0F);
				this.cardLottieAnimationView.playAnimation();
				break;
			case 6: {
				PaymentMethod paymentMethod = (PaymentMethod) args[0];
				super.bind(paymentMethod, (Float) args[1]);
				if (paymentMethod != null && paymentMethod.mileageInfo != null) {
					this.paymentInfo = paymentMethod;
					if (paymentMethod.paymentMethodView != null && !StringUtils2.isEmpty(paymentMethod.paymentMethodView.animationUrl)) {
						this.logoImageView.setVisibility(4);
						this.topLayerView.setVisibility(8);
						this.cardLottieAnimationView.setVisibility(0);
						LottieHelper.loadAnimationFromUrl(this.getContext(), this.cardLottieAnimationView, paymentMethod.paymentMethodView.animationUrl, true);
					} else {
						this.logoImageView.setVisibility(0);
						this.topLayerView.setVisibility(0);
						this.cardLottieAnimationView.setVisibility(8);
					}

					themeBlock: {
						if (paymentMethod.paymentMethodView != null) {
							String theme = paymentMethod.paymentMethodView.theme;
							short base = (short) (RandomGenerator.getSeedInt() ^ 0xffff8459);
							int seed = RandomGenerator.getSeedInt();
							short step = (short) ((seed | 0xfffffa24) & (~seed | ~-1500));
							// 문자열 복호화
							int[] chars = new int["\f{0k*".length()];
							StringCursor cursor = new StringCursor("\f{0k*");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(ch);
								int measured = strategy.measure(ch);
								short tableValue = ShortTable.values[index % ShortTable.values.length];
								int key = index * step + base;
								chars[index] = strategy.transform(measured - (~key & tableValue | ~tableValue & key));
								index = (index & 1) + (index | 1);
							}
							if (new String(chars, 0, index).equalsIgnoreCase(theme)) {
								this.notLinkPointTextView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black));
								this.notLinkDescriptionView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black_dark));
								this.limitPointTitleView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black));
								this.usePointTextView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black));
								this.usePointDescriptionView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black_dark));
								this.linkAccountInfoView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_black));
								this.linkAccountInfoView.setAlpha(0.6F);
								this.balanceInfoImageView.setImageResource(ResourceIds6.drawable.img_btn_hanhwa_w);
								this.changeAccountButtonView.setImageResource(ResourceIds6.drawable.resources_flexible_pds_icons_ic_pds_triangle_down_black_th_20);
								this.changeAccountButtonView.setAlpha(0.6F);
								RoundRectView backgroundView = this.useLinkBottomBackgroundView;
								int seed1 = MersenneRandom.nextInt();
								int seed2 = MersenneRandom.nextInt();
								backgroundView.setColor(Color.parseColor(StringDecoder.decode("M|`gff@",
										(short) (~-23564 & seed1 | ~seed1 & ~0x5c0b),
										(short) (~-20674 & seed2 | ~seed2 & ~0x50c1))));
								this.useLinkBottomBackgroundView.setAlpha(0.04F);
								this.pointLinkAccountLogoView.setImageResource(ResourceIds6.drawable.img_chagepoint_bedge_white);
								break themeBlock;
							}
						}
						this.notLinkPointTextView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white));
						this.notLinkDescriptionView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white_dark));
						this.limitPointTitleView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white));
						this.usePointTextView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white));
						this.usePointDescriptionView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white_dark));
						this.linkAccountInfoView.setTextColor(this.getResources().getColor(ResourceIds6.color.payco_white));
						this.linkAccountInfoView.setAlpha(1.0F);
						this.balanceInfoImageView.setImageResource(ResourceIds6.drawable.img_btn_hanhwa_r);
						this.changeAccountButtonView.setImageResource(ResourceIds6.drawable.resources_flexible_pds_icons_ic_pds_triangle_down_white_th_30);
						this.changeAccountButtonView.setAlpha(1.0F);
						RoundRectView backgroundView = this.useLinkBottomBackgroundView;
						int seed = RandomGenerator.getSeedInt();
						short key = (short) ((seed | 0xffffc1dc) & (~seed | ~-15908));
						// 문자열 복호화
						int[] chars = new int["H\\\rXYZ[".length()];
						StringCursor cursor = new StringCursor("H\\\rXYZ[");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(ch);
							chars[index] = strategy.transform(strategy.measure(ch) - ((key | index) & (~key | ~index)));
							index = (index & 1) + (index | 1);
						}
						backgroundView.setColor(Color.parseColor(new String(chars, 0, index)));
						this.useLinkBottomBackgroundView.setAlpha(0.2F);
						this.pointLinkAccountLogoView.setImageResource(ResourceIds6.drawable.img_chagepoint_bedge_red);
					}

					this.refreshPointState(paymentMethod);
				}
				break;
			}
			case 7:
				super.rebind();
				this.refreshPointState(this.paymentInfo);
				break;
			case 8: {
				super.applyLayoutSize();
				if (this.logoImageView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.logoImageView.getLayoutParams();
					layoutParams.width = this.dpToPxInt(115.0F);
					layoutParams.height = this.dpToPxInt(23.0F);
					layoutParams.leftMargin = this.dpToPxInt(14.0F);
					layoutParams.topMargin = this.dpToPxInt(14.0F);
					this.logoImageView.setLayoutParams(layoutParams);
				}

				if (this.limitPointWrap != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.limitPointWrap.getLayoutParams();
					layoutParams.leftMargin = this.dpToPxInt(14.0F);
					layoutParams.topMargin = this.dpToPxInt(4.0F);
					this.limitPointWrap.setLayoutParams(layoutParams);
				}

				if (this.limitPointTitleView != null) {
					this.limitPointTitleView.setTextSize(1, this.dpToPx(10.0F));
				}

				if (this.limitPointValueView != null) {
					this.limitPointValueView.setTextSize(1, this.dpToPx(10.0F));
				}

				if (this.notLinkPointTextView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.notLinkPointTextView.getLayoutParams();
					layoutParams.topMargin = this.dpToPxInt(81.0F);
					this.notLinkPointTextView.setLayoutParams(layoutParams);
					this.notLinkPointTextView.setTextSize(1, this.dpToPx(32.0F));
				}

				if (this.notLinkDescriptionView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.notLinkDescriptionView.getLayoutParams();
					layoutParams.topMargin = this.dpToPxInt(4.0F);
					this.notLinkDescriptionView.setLayoutParams(layoutParams);
					this.notLinkDescriptionView.setTextSize(1, this.dpToPx(14.0F));
				}

				if (this.useLinkBottomWrap != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.useLinkBottomWrap.getLayoutParams();
					layoutParams.height = this.dpToPxInt(48.0F);
					this.useLinkBottomWrap.setLayoutParams(layoutParams);
				}

				if (this.usePointWrap != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.usePointWrap.getLayoutParams();
					layoutParams.rightMargin = this.dpToPxInt(14.0F);
					layoutParams.bottomMargin = this.dpToPxInt(14.0F);
					this.usePointWrap.setLayoutParams(layoutParams);
				}

				if (this.pointLinkAccountLogoWrap != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.pointLinkAccountLogoWrap.getLayoutParams();
					layoutParams.width = this.dpToPxInt(46.0F);
					layoutParams.height = this.dpToPxInt(19.0F);
					layoutParams.leftMargin = this.dpToPxInt(12.0F);
					this.pointLinkAccountLogoWrap.setLayoutParams(layoutParams);
				}

				if (this.linkAccountInfoView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.linkAccountInfoView.getLayoutParams();
					layoutParams.leftMargin = this.dpToPxInt(6.0F);
					this.linkAccountInfoView.setLayoutParams(layoutParams);
					this.linkAccountInfoView.setTextSize(1, this.dpToPx(13.0F));
				}

				if (this.usePointTextView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.usePointTextView.getLayoutParams();
					this.usePointTextView.setLayoutParams(layoutParams);
					this.usePointTextView.setTextSize(1, this.dpToPx(14.0F));
				}

				if (this.usePointDescriptionView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.usePointDescriptionView.getLayoutParams();
					layoutParams.topMargin = this.dpToPxInt(4.0F);
					this.usePointDescriptionView.setLayoutParams(layoutParams);
					this.usePointDescriptionView.setTextSize(1, this.dpToPx(12.0F));
				}

				if (this.balanceInfoImageView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.balanceInfoImageView.getLayoutParams();
					layoutParams.leftMargin = this.dpToPxInt(2.0F);
					layoutParams.width = this.dpToPxInt(35.0F);
					layoutParams.height = this.dpToPxInt(16.0F);
					this.balanceInfoImageView.setLayoutParams(layoutParams);
				}

				if (this.changeAccountButtonWrap != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.changeAccountButtonWrap.getLayoutParams();
					layoutParams.rightMargin = this.dpToPxInt(9.0F);
					this.changeAccountButtonWrap.setLayoutParams(layoutParams);
					int padding = this.dpToPxInt(5.0F);
					this.changeAccountButtonWrap.setPadding(padding, padding, padding, padding);
				}

				if (this.changeAccountButtonView != null) {
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.changeAccountButtonView.getLayoutParams();
					layoutParams.width = this.dpToPxInt(12.0F);
					layoutParams.height = this.dpToPxInt(12.0F);
					this.changeAccountButtonView.setLayoutParams(layoutParams);
				}

				if (this.applyPlusTopArrowView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.applyPlusTopArrowView.getLayoutParams();
					layoutParams.width = this.dpToPxInt(12.0F);
					layoutParams.height = this.dpToPxInt(6.0F);
					layoutParams.setMarginStart(this.dpToPxInt(38.0F));
					this.applyPlusTopArrowView.setLayoutParams(layoutParams);
				}

				if (this.applyPlusIssuanceBackgroundWrap != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.applyPlusIssuanceBackgroundWrap.getLayoutParams();
					layoutParams.topMargin = this.dpToPxInt(-1.0F);
					layoutParams.setMarginStart(this.dpToPxInt(16.0F));
					this.applyPlusIssuanceBackgroundWrap.setLayoutParams(layoutParams);
				}

				if (this.applyPlusTextView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.applyPlusTextView.getLayoutParams();
					layoutParams.topMargin = this.dpToPxInt(8.0F);
					layoutParams.bottomMargin = this.dpToPxInt(8.0F);
					layoutParams.setMarginStart(this.dpToPxInt(12.0F));
					this.applyPlusTextView.setLayoutParams(layoutParams);
					this.applyPlusTextView.setMaxHeight(this.dpToPxInt(274.0F));
					this.applyPlusTextView.setTextSize(1, this.dpToPx(10.0F));
				}

				if (this.applyPlusRightArrowView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.applyPlusRightArrowView.getLayoutParams();
					layoutParams.width = this.dpToPxInt(11.0F);
					layoutParams.height = this.dpToPxInt(11.0F);
					layoutParams.setMarginStart(this.dpToPxInt(2.0F));
					this.applyPlusRightArrowView.setLayoutParams(layoutParams);
				}

				if (this.applyPlusCloseButtonView != null) {
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.applyPlusCloseButtonView.getLayoutParams();
					layoutParams.width = this.dpToPxInt(14.0F);
					layoutParams.height = this.dpToPxInt(14.0F);
					layoutParams.setMarginStart(this.dpToPxInt(5.0F));
					layoutParams.setMarginEnd(this.dpToPxInt(10.0F));
					this.applyPlusCloseButtonView.setLayoutParams(layoutParams);
				}
				break;
			}
			case 12: {
				float radius = (Float) args[0];
				result = this;
				super.setRadius(radius);
				break;
			}
			case 15: {
				OfflinePaymentVendor vendor = (OfflinePaymentVendor) args[0];
				break;
			}
			case 22: {
				PaymentMethod paymentMethod = (PaymentMethod) args[0];
				this.limitPointWrap.setVisibility(8);
				if (paymentMethod.linkInfo != null && paymentMethod.linkInfo.isLinked()) {
					this.notLinkWrap.setVisibility(8);
					this.useLinkWrap.setVisibility(0);
					this.useLinkBottomWrap.setVisibility(0);
					this.linkAccountInfoView.setText(paymentMethod.linkInfo.accountInfo);
					if (!StringUtils2.isEmpty(paymentMethod.linkInfo.balanceInfo)) {
						this.balanceInfoImageView.setVisibility(0);
						this.balanceInfoImageView.setOnClickListener(new PointViewClickListener(this, paymentMethod));
					} else {
						this.balanceInfoImageView.setVisibility(8);
					}
				} else if (paymentMethod.paymentMethodView != null && !StringUtils2.isEmpty(paymentMethod.paymentMethodView.animationUrl)) {
					this.notLinkWrap.setVisibility(8);
					this.useLinkWrap.setVisibility(0);
					this.useLinkBottomWrap.setVisibility(8);
				} else {
					this.notLinkWrap.setVisibility(0);
					this.useLinkWrap.setVisibility(8);
				}

				this.changeAccountButtonWrap.setOnClickListener(new PaycoPointClickListener2(this));
				if (paymentMethod.paymentMethodView != null && !StringUtils2.isEmpty(paymentMethod.paymentMethodView.animationUrl)) {
					this.applyPlusWrap.setVisibility(8);
					this.applyPlusWrap.setOnClickListener(null);
					this.applyPlusCloseButtonView.setOnClickListener(new PaycoPointHideListener(this));
				} else {
					this.applyPlusTextView.setText(CardIssueConfig.load(this.getContext()).offlinePaymentConfig.getApplyPlusText());
					this.applyPlusWrap.setVisibility(0);
					this.applyPlusIssuanceWrap.setOnClickListener(new PaycoPointClickListener(this));
					this.applyPlusCloseButtonView.setOnClickListener(new PaycoPointViewHider(this));
				}

				if (this.notLinkPointTextView != null) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.notLinkPointTextView.getLayoutParams();
					if (!TextUtils.isEmpty(paymentMethod.mileageInfo.displayText)) {
						layoutParams.topMargin = this.dpToPxInt(62.0F);
					} else {
						layoutParams.topMargin = this.dpToPxInt(81.0F);
					}

					this.notLinkPointTextView.setLayoutParams(layoutParams);
				}

				boolean empty = TextUtils.isEmpty(paymentMethod.mileageInfo.displayText);
				int seed1 = MersenneRandom.nextInt();
				int seed2 = MersenneRandom.nextInt();
				String suffix = TextDecoder.decode("\u0007", (short) (~-16723 & seed1 | ~seed1 & ~0x4152),
						(short) (~-6121 & seed2 | ~seed2 & ~0x17e8));
				int seed3 = SecureSeed.randomInt();
				short base = (short) (~18709 & seed3 | ~seed3 & 0x4915);
				int seed4 = SecureSeed.randomInt();
				short step = (short) (~31044 & seed4 | ~seed4 & 0x7944);
				// 문자열 복호화
				int[] chars = new int["w".length()];
				StringCursor cursor = new StringCursor("w");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(ch);
					int measured = strategy.measure(ch);
					int key = index * step ^ base;
					chars[index] = strategy.transform((key & measured) + (key | measured));
					int carry = 1;
					while (carry != 0) {
						int sum = index ^ carry;
						carry = (index & carry) << 1;
						index = sum;
					}
				}
				String prefix = new String(chars, 0, index);
				if (!empty) {
					this.notLinkDescriptionView.setVisibility(0);
					this.usePointDescriptionView.setVisibility(0);
					this.notLinkPointTextView.setText(paymentMethod.mileageInfo.displayText);
					this.usePointTextView.setText(paymentMethod.mileageInfo.displayText);
					this.notLinkDescriptionView.setText(new StringBuilder(prefix).append(paymentMethod.mileageInfo.pointAmount).append(suffix).toString());
					this.usePointDescriptionView.setText(new StringBuilder(prefix).append(paymentMethod.mileageInfo.pointAmount).append(suffix).toString());
					break;
				}
				this.notLinkDescriptionView.setVisibility(8);
				this.usePointDescriptionView.setVisibility(8);
				this.notLinkPointTextView.setText(paymentMethod.mileageInfo.pointAmount);
				this.usePointTextView.setText(paymentMethod.mileageInfo.pointAmount);
				this.notLinkDescriptionView.setText(new StringBuilder(prefix).append(paymentMethod.mileageInfo.pointAmount).append(suffix).toString());
				this.usePointDescriptionView.setText(new StringBuilder(prefix).append(paymentMethod.mileageInfo.pointAmount).append(suffix).toString());
				break;
			}
			case 23:
				this.rootView = LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.payment_info_payco_point_view, null);
				this.cardLottieAnimationView = (LottieAnimationView) this.rootView.findViewById(ResourceIds6.id.card_lottie_animation_view);
				this.topLayerView = (ImageView) this.rootView.findViewById(ResourceIds6.id.top_layer_view);
				this.logoImageView = (ImageView) this.rootView.findViewById(ResourceIds6.id.logo_image_view);
				this.limitPointWrap = (LinearLayout) this.rootView.findViewById(ResourceIds6.id.limit_point_wrap);
				this.limitPointTitleView = (TextView) this.rootView.findViewById(ResourceIds6.id.limit_point_title_view);
				this.limitPointValueView = (TextView) this.rootView.findViewById(ResourceIds6.id.limit_point_value_view);
				this.notLinkWrap = (RelativeLayout) this.rootView.findViewById(ResourceIds6.id.not_link_wrap);
				this.notLinkPointTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.not_link_point_text_view);
				this.notLinkDescriptionView = (TextView) this.rootView.findViewById(ResourceIds6.id.not_link_point_description_text_view);
				this.useLinkWrap = (RelativeLayout) this.rootView.findViewById(ResourceIds6.id.use_link_wrap);
				this.usePointWrap = (LinearLayout) this.rootView.findViewById(ResourceIds6.id.use_link_point_wrap);
				this.useLinkBottomWrap = (RelativeLayout) this.rootView.findViewById(ResourceIds6.id.use_link_bottom_wrap);
				this.pointLinkAccountLogoWrap = (FrameLayout) this.rootView.findViewById(ResourceIds6.id.point_link_account_logo_wrap);
				this.pointLinkAccountLogoView = (ImageView) this.rootView.findViewById(ResourceIds6.id.point_link_account_logo_view);
				this.linkAccountInfoView = (TextView) this.rootView.findViewById(ResourceIds6.id.link_account_info_view);
				this.usePointTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.use_link_point_text_view);
				this.usePointDescriptionView = (TextView) this.rootView.findViewById(ResourceIds6.id.use_link_point_description_text_view);
				this.useLinkBottomBackgroundView = (RoundRectView) this.rootView.findViewById(ResourceIds6.id.use_link_bottom_background_view);
				this.applyPlusWrap = (LinearLayout) this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_wrap);
				this.applyPlusIssuanceBackgroundWrap = this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_issuance_background_wrap);
				this.applyPlusIssuanceWrap = this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_issuance_wrap);
				this.applyPlusTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_text_view);
				this.applyPlusTopArrowView = (ImageView) this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_top_arrow_view);
				this.applyPlusRightArrowView = (ImageView) this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_right_arrow_view);
				this.applyPlusCloseButtonView = this.rootView.findViewById(ResourceIds6.id.apply_payco_point_plus_close_button_view);
				this.changeAccountButtonWrap = (FrameLayout) this.rootView.findViewById(ResourceIds6.id.change_account_button_wrap);
				this.changeAccountButtonView = (ImageView) this.rootView.findViewById(ResourceIds6.id.change_account_button_view);
				this.balanceInfoImageView = (ImageView) this.rootView.findViewById(ResourceIds6.id.balance_info_image_view);
				this.addView(this.rootView);
				break;
			default:
				return super.dispatch(code, args);
		}

		return result;
	}
}
