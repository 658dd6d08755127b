/*
 * Shows a placeholder panel for empty lists, errors and loading: it inflates a layout with a
 * spinner, icon, main and sub text, a link frame and a retry button into this RelativeLayout. A
 * style resource then decides which parts appear and how they are spaced. Styles come either from
 * XML attributes at construction or from setStyle and setStyleOrDefault. Each of these gets a
 * TypedArray through a method looked up by reflection and hands it to applyAttributes, which
 * positions and shows the parts and hides the spinner. showLoading and hide switch the panel to
 * the spinner or to nothing, and any failure is rethrown unchecked through sneakyThrow.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.NetworkInfoHelper;
import app.ui.RuntimeKey;
import app.ui.RuntimeMask;
import app.ui.RuntimeSalt;
import app.ui.RuntimeShift;
import app.ui.StringDecipher;
import app.ui.StringDecoder;
import app.ui.StringDescrambler;
import app.ui.StringRevealer;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EmptyView extends RelativeLayout {

    /**
     * Each constant below holds a style resource id that setStyle or setStyleOrDefault can take;
     * networkErrorStyle is also the one setStyleOrDefault substitutes when
     * NetworkInfoHelper.isUnmetered() returns false.
     */
    public final static int error404Style = AppResources5.style.error_404;

    /**
     * 네트워크 에러
     */
    public final static int networkErrorStyle = AppResources5.style.error_network_not_connect;

    /**
     * 푸시 알림 텅뷰
     */
    public final static int pushListStyle = AppResources5.style.empty_push_list;

    /**
     * 소식 텅뷰
     */
    public final static int newsListStyle = AppResources5.style.empty_news_list;

    /**
     * 쿠폰 텅뷰
     */
    public final static int couponListStyle = AppResources5.style.empty_coupon_list;

    /**
     * 스토어 텅뷰
     */
    public final static int storeListStyle = AppResources5.style.empty_store_list;
    public final static int storeListStyleAlt = AppResources5.style.empty_store_list;

    /**
     * 거래내역 텅뷰
     */
    public final static int easypayTradeListStyle = AppResources5.style.empty_easypay_trade_list;

    /**
     * 거래내역 텅뷰 (기간)
     */
    public final static int easypayTradeListPeriodStyle = AppResources5.style.empty_easypay_trade_list_period;
    public final static int easypayTradeListPeriodDepositWaitingStyle = AppResources5.style.empty_easypay_trade_list_period_for_deposit_waiting;
    public final static int easypayTradeListPeriodPurchaseDecisionStyle = AppResources5.style.empty_easypay_trade_list_period_for_purchase_decision;
    public final static int easypayTradeListTmoneyStyle = AppResources5.style.empty_easypay_trade_list_tmoney;

    /**
     * 카드등록텅뷰
     */
    public final static int easypayAddCardListStyle = AppResources5.style.empty_easypay_add_card_list;

    /**
     * 카드등록텅뷰(Tmoney)
     */
    public final static int easypayAddTmoneyCardListStyle = AppResources5.style.empty_easypay_add_tmoney_card_list;

    /**
     * 카드등록텅뷰(Tmoney 후불)
     */
    public final static int easypayAddTmoneyPostpaidNotRegistCardStyle = AppResources5.style.empty_easypay_add_tmoney_postpaid_not_regist_card;

    /**
     * 결제취소텅뷰
     */
    public final static int paymentCancelStyle = AppResources5.style.empty_payment_cancel;

    /**
     * 티머니환불내역텅뷰
     */
    public final static int unknownTmoneyPaymentCancelRefundInfoStyle = AppResources5.style.empty_unknown_tmoney_payment_cancel_refund_info;

    /**
     * 티머니에러텅뷰
     */
	public final static int easypayTmoneyUsimErrorStyle = AppResources5.style.empty_easypay_tmoney_usim_error;

	/**
     * 카드 상세 조회 트랜젝션 내역 텅뷰
     */
	public final static int cardDetailTradeHistoryListStyle  = AppResources5.style.empty_card_detail_trade_history_list;

	/**
     * GSPOINT 내역 텅뷰
     */
	public final static int gspopPointListStyle = AppResources5.style.empty_gspop_point_list;

	/**
     * 멤버십 내역 텅뷰
     */
	public final static int membershipListStyle = AppResources5.style.empty_membership_list;
	
	/**
	 * Unlike the constants above, these three are non-final static fields, so any code can
	 * reassign the style id they hold.
	 */
	public static int offlinePaymentPayCompleteStyle = AppResources5.style.empty_offline_payment_pay_complete;
	public static int offlinePaymentCancelCompleteStyle = AppResources5.style.empty_offline_payment_cancel_complete;
	public static int offlinePaymentPayTimeoutStyle = AppResources5.style.empty_offline_payment_pay_timeout;
	
    /**
     * These references are filled in by the constructor; in edit mode inflation is skipped and
     * they all stay null.
     */
    public LogoSpinner logoSpinner;
    public ImageView iconView;
    public TextView mainTextView;
    public TextView subTextView;
    public FrameLayout retryButton;
    public TextView retryButtonTextView;
    /**
     * Margin the inflated layout gives the retry button, kept so applyAttributes can restore it
     * whenever a style leaves retryButtonTopMargin at 0.
     */
    public int defaultRetryButtonTopMargin;
    public View linkFrame;
    public TextView linkTextView;

    /**
     * Last style id given to setStyle or chosen by setStyleOrDefault; the constructor never sets
     * it, so it stays 0 until one of those runs.
     */
    public int currentStyle;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            // In a layout editor preview nothing is inflated or looked up, so the fields remain
            // null there.
            if (!isInEditMode()) {
                inflate(getContext(), AppResources5.layout.empty_layout, this);

                logoSpinner = (LogoSpinner) findViewById(AppResources5.id.logo_spinner);
                iconView = (ImageView) findViewById(AppResources5.id.icon);
                mainTextView = (TextView) findViewById(AppResources5.id.main_text);
                // Adds 5dp of extra spacing between lines, converted to pixels by screen density:
                // at density 2.0 that is 10px, and the 1.0 multiplier leaves the line height
                // otherwise unchanged.
                mainTextView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1.0f);
                subTextView = (TextView) findViewById(AppResources5.id.sub_text);
                // Same as the main text but 3dp, so 6px at density 2.0.
                subTextView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()), 1.0f);
                retryButton = (FrameLayout) findViewById(AppResources5.id.retry_button);
                retryButtonTextView = (TextView) findViewById(AppResources5.id.retry_button_text);
                // Read right after inflation, before applyAttributes can overwrite the margin, so
                // it reflects the layout's own value.
                defaultRetryButtonTopMargin = ((RelativeLayout.LayoutParams) retryButton.getLayoutParams()).topMargin;
                linkFrame = findViewById(AppResources5.id.link_frame);
                linkTextView = (TextView) findViewById(AppResources5.id.link_text);

                // attrs is null when the one-argument constructor is used; then no style is
                // applied and every part keeps its visibility from the inflated layout.
                if (attrs != null) {
                    // 리플렉션으로 TypedArray 를 얻는다.
                    Context styledContext = getContext();
                    int[] styleable = AppResources5.styleable.EmptyView;
                    // The class name comes from StringDecoder.decode with two shorts derived from
                    // RuntimeKey.get(); if it does not resolve, Class.forName throws and the outer
                    // catch rethrows it.
                    short classKey = (short) (RuntimeKey.get() ^ 0xffffffb7);
                    int key = RuntimeKey.get();
                    Class<?> contextClass = Class.forName(StringDecoder.decode("", classKey,
                            (short) (~-10722 & key | ~key & ~0x29e1)));
                    Class<?>[] paramTypes = new Class<?>[2];
                    int paramKey = RuntimeKey.get();
                    short paramMask = (short) (~-2685 & paramKey | ~paramKey & ~0xa7c);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // This expression equals index XOR paramMask, written with AND, OR and
                        // NOT, so each position gets its own offset.
                        int shift = ~index & paramMask | ~paramMask & index;
                        // (a & b) + (a | b) equals a + b, so each character code is increased by
                        // shift before the codec turns it back into a code point.
                        codePoints[index] = codec.fromCode((shift & code) + (shift | code));
                        index++;
                    }
                    // The first parameter type is loaded from the rebuilt characters, and the
                    // second is int[] to match styleable; args must follow the same order as
                    // paramTypes.
                    paramTypes[0] = Class.forName(new String(codePoints, 0, index));
                    paramTypes[1] = int[].class;
                    Object[] args = {attrs, styleable};
                    int methodKey = RuntimeKey.get();
                    // getMethod only finds public methods, including inherited ones; a missing
                    // method throws NoSuchMethodException, which reaches the outer catch.
                    Method method = contextClass.getMethod(StringUnmasker.decode("",
                            (short) ((methodKey | 0xffffa74a) & (~methodKey | ~-22710))), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(styledContext, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the caller sees the exception actually
                        // thrown inside the invoked method.
                        throw e.getCause();
                    }
                    TypedArray a = (TypedArray) result;
                    applyAttributes(a);
                    // Recycled only after applyAttributes has read every value; the array must not
                    // be touched after this.
                    a.recycle();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads every EmptyView attribute up front, then lays out icon, main text, sub text, link and
     * retry button from top to bottom. Absent dimensions default to 0 and absent style references
     * to resource id 0, and 0 is treated as "not set" throughout.
     */
    private void applyAttributes(TypedArray a) {
        Drawable emptyIcon = a.getDrawable(AppResources5.styleable.EmptyView_emptyIcon);
        String mainText = a.getString(AppResources5.styleable.EmptyView_mainText);
        String subText = a.getString(AppResources5.styleable.EmptyView_subText);
        String linkText = a.getString(AppResources5.styleable.EmptyView_linkText);
        int emptyIconTopMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_emptyIconTopMargin, 0);
        int additionalVertMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_additionalVertMargin, 0);
        int mainTextTopMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_mainTextTopMargin, 0);
        int mainTextStyle = a.getResourceId(AppResources5.styleable.EmptyView_mainTextStyle, 0);
        int subTextTopMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_subTextTopMargin, 0);
        int subTextStyle = a.getResourceId(AppResources5.styleable.EmptyView_subTextStyle, 0);
        int retryButtonStyle = a.getResourceId(AppResources5.styleable.EmptyView_retryButtonStyle, 0);
        String retryButtonText = a.getString(AppResources5.styleable.EmptyView_retryButtonText);
        int retryButtonTopMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_retryButtonTopMargin, 0);
        int linkTextTopMargin = a.getDimensionPixelSize(AppResources5.styleable.EmptyView_linkTextTopMargin, 0);
        int linkTextStyle = a.getResourceId(AppResources5.styleable.EmptyView_linkTextStyle, 0);

        if (null != emptyIcon) {
            iconView.setImageDrawable(emptyIcon);

            // The sign of the icon margin picks the layout mode. For example, 24 gives a 24px top
            // margin with content pinned to the top. A value of -40 gives 40px of bottom padding
            // with the group centred in the remaining space, which moves it up 20px. A value of 0
            // uses additionalVertMargin as the icon's top margin and centres the group.
            if (emptyIconTopMargin > 0) {
                ((RelativeLayout.LayoutParams) iconView.getLayoutParams()).topMargin = emptyIconTopMargin;
                setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            } else if (emptyIconTopMargin < 0) {
                setPadding(0, 0, 0, -emptyIconTopMargin);
                setGravity(Gravity.CENTER);
            } else {
                // 아이콘과 텍스트 간격을 지정한다.
                ((RelativeLayout.LayoutParams) iconView.getLayoutParams()).topMargin = additionalVertMargin;
                setGravity(Gravity.CENTER);
            }

            iconView.setVisibility(VISIBLE);
        }

        // Main text is only configured when non-empty; its appearance comes from mainTextStyle.
        if (StringUtils2.isNotEmpty(mainText)) {
            mainTextView.setTextAppearance(getContext(), mainTextStyle);

            // Without an icon the main text is the top element, so its margin and the gravity
            // decide placement. Any non-zero value, negative included, is used directly as its top
            // margin.
            if (null == emptyIcon) {
                if (0 != mainTextTopMargin) {
                    ((RelativeLayout.LayoutParams) mainTextView.getLayoutParams()).topMargin = mainTextTopMargin;
                    setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else {
                    // 아이콘과 텍스트 간격을 지정한다.
                    ((RelativeLayout.LayoutParams) mainTextView.getLayoutParams()).topMargin = additionalVertMargin;
                    setGravity(Gravity.CENTER);
                }
            } else {
                ((RelativeLayout.LayoutParams) mainTextView.getLayoutParams()).topMargin = mainTextTopMargin;
            }

            mainTextView.setText(mainText);
            mainTextView.setVisibility(VISIBLE);
        }

        // 서브텍스트 처리
        if (StringUtils2.isEmpty(subText)) {
            ((RelativeLayout.LayoutParams) retryButton.getLayoutParams()).addRule(RelativeLayout.BELOW, AppResources5.id.main_text);
        } else {
            // When sub text is present the retry button is anchored below sub_text instead of
            // main_text. addRule overwrites the previous BELOW anchor, so applying a new style
            // keeps only the latest one.
            subTextView.setTextAppearance(getContext(), subTextStyle);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subTextView.getLayoutParams();
            params.topMargin = subTextTopMargin;
            params.addRule(RelativeLayout.BELOW, AppResources5.id.main_text);
            subTextView.setText(subText);
            subTextView.setVisibility(VISIBLE);
            ((RelativeLayout.LayoutParams) retryButton.getLayoutParams()).addRule(RelativeLayout.BELOW, AppResources5.id.sub_text);
        }

        // 링크 텍스트 처리
        if (!StringUtils2.isEmpty(linkText)) {
            linkTextView.setTextAppearance(getContext(), linkTextStyle);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linkFrame.getLayoutParams();
            params.topMargin = linkTextTopMargin;
            // The link frame is always anchored below sub_text, whatever the sub text state.
            params.addRule(RelativeLayout.BELOW, AppResources5.id.sub_text);
            linkTextView.setText(linkText);
            linkFrame.setVisibility(VISIBLE);
        }

        // 버튼
        if (0 != retryButtonStyle) {
            // The retry button appears only when a style resource is given; a retryButtonText on
            // its own only changes the label below.
            retryButtonTextView.setTextAppearance(getContext(), retryButtonStyle);
            retryButton.setVisibility(VISIBLE);

            // Falling back to the layout default keeps a margin set by an earlier style from
            // lingering.
            if (0 != retryButtonTopMargin) {
                ((RelativeLayout.LayoutParams) retryButton.getLayoutParams()).topMargin = retryButtonTopMargin;
            } else {
                ((RelativeLayout.LayoutParams) retryButton.getLayoutParams()).topMargin = defaultRetryButtonTopMargin;
            }
        }

        if (!StringUtils2.isEmpty(retryButtonText)) {
            retryButtonTextView.setText(retryButtonText);
        }

        // Final visibility pass: the branches above only ever set parts VISIBLE, so this is what
        // hides parts an earlier style had shown. The link frame is not part of this pass and
        // keeps its previous visibility unless hide or showLoading runs.
        iconView.setVisibility((null != emptyIcon) ? VISIBLE : GONE);
        mainTextView.setVisibility((!StringUtils2.isEmpty(mainText)) ? VISIBLE : GONE);
        subTextView.setVisibility((!StringUtils2.isEmpty(subText)) ? VISIBLE : GONE);
        retryButton.setVisibility((0 != retryButtonStyle) ? VISIBLE : GONE);

        // Styled content replaces the loading state, so the spinner is hidden at the end.
        logoSpinner.hideSpinner();
    }

    /**
     * 지정한 스타일을 적용하고 뷰를 보여준다.
     */
    public void setStyle(int style) {

        try {
            // Stored before the lookups, so currentStyle changes even if a later step throws.
            this.currentStyle = style;

            Context context = getContext();
            int styleRes = currentStyle;
            int[] styleable = AppResources5.styleable.EmptyView;
            int key = RuntimeKey.get();
            // As in the constructor, the class and method names are produced at runtime, but here
            // the parameters are (int, int[]), so a style id is passed in place of an
            // AttributeSet.
            Class<?> contextClass = Class.forName(StringDescrambler.decode("",
                    (short) (~-32029 & key | ~key & ~0x7d1c)));
            Class<?>[] paramTypes = {int.class, int[].class};
            Object[] args = {styleRes, styleable};
            int salt = RuntimeSalt.get();
            Method method = contextClass.getMethod(StringRevealer.decode("",
                    (short) ((salt | 0x4272) & (~salt | ~17010))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TypedArray a = (TypedArray) result;
            applyAttributes(a);
            // The whole view is made visible only after its parts are laid out.
            setVisibility(VISIBLE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * 에러 타입을 넣으면 네트워크 연결상태를 보고 네트워크 error 타입에 따라 다르게 보여준다.
     */
    public void setStyleOrDefault(int emptyViewStyle) {

        try {
            // For example, passing couponListStyle while isUnmetered() returns false shows the
            // networkErrorStyle layout instead.
            if (!NetworkInfoHelper.isUnmetered()) {
            	this.currentStyle = networkErrorStyle;
            } else {
            	this.currentStyle = emptyViewStyle;
            }

            Context context = getContext();
            int styleRes = currentStyle;
            int[] styleable = AppResources5.styleable.EmptyView;
            int mask = RuntimeMask.get();
            Class<?> contextClass = Class.forName(StringUnscrambler.decode("",
                    (short) (~25075 & mask | ~mask & 0x61f3)));
            Class<?>[] paramTypes = {int.class, int[].class};
            Object[] args = {styleRes, styleable};
            int shift = RuntimeShift.get();
            Method method = contextClass.getMethod(StringDecipher.decode("",
                    (short) (~-9013 & shift | ~shift & ~0x2334), (short) (RuntimeShift.get() ^ 0xffffe0d2)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TypedArray a = (TypedArray) result;

            applyAttributes(a);
            setVisibility(VISIBLE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


	/**
	 * 하단 링크 버튼의 클릭 리스너를 지정한다.
	 */
	public void setLinkButtonOnClickListener(OnClickListener onClickListener) {
		// Sets only the listener; whether the link is visible depends on the applied style having
		// linkText.
		linkFrame.setOnClickListener(onClickListener);
	}

    /**
     * Retry Button 에 대한 OnClickListener
     */
    public void setRetryButtonOnClickListener(OnClickListener onClickListener) {
        // The listener fires only while a style with a retryButtonStyle has made the button
        // visible.
        retryButton.setOnClickListener(onClickListener);
    }

    public void setRetryButtonText(String retryButtonText) {
        // Changes the label only; the button's visibility is left as the last style set it.
        retryButtonTextView.setText(retryButtonText);
    }

    public void setSubTextString(Spanned html) {
        // Overload for styled text, so spans in html are kept. Neither overload changes
        // visibility, so the text shows only if the current style had sub text.
        subTextView.setText(html);
    }

    public void setSubTextString(String text) {
        subTextView.setText(text);
    }


    /**
     * Shows only the spinner and its progress bar, hiding every styled part including the link
     * frame. A later setStyle ends the loading state, because applyAttributes hides the spinner.
     */
    public void showLoading() {

        logoSpinner.progressBar.setVisibility(VISIBLE);

        logoSpinner.setVisibility(VISIBLE);

        iconView.setVisibility(GONE);
        mainTextView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        linkFrame.setVisibility(GONE); // 링크 버튼 감춤

        setVisibility(VISIBLE);
    }

    /**
     * 뷰 전체를 감춘다.
     */
    public void hide() {
        // Hides the container and each part, so the next setStyle starts with every part hidden
        // and reveals only what its attributes ask for.
        setVisibility(GONE);

        iconView.setVisibility(GONE);
        mainTextView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        linkFrame.setVisibility(GONE);

        logoSpinner.hideSpinner();
    }

    /**
     * 검사 예외를 감싸지 않고 그대로 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(t)",
        // although the method never returns.
        throw (T) thrown;
    }

}
