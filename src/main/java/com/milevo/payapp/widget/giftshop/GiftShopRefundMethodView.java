/*
 * Lets the user choose between a point refund and an account refund, and restyles itself to match
 * the choice. The constructor inflates the layout and binds the child views. It gives each of the
 * three buttons a click listener that holds this view, tags the two method buttons with their
 * REFUND_METHOD, and clicks the point button once. The state lives in refundMethod and
 * refundAccountInfo2. Both setters and onAttachedToWindow feed that state through the static
 * scheduleUpdate, which logs the choice, highlights one button, shows one container and writes the
 * account line.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.ui.CertificateUtil;
import app.ui.OnRefundMethodListener;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.RefundAccountInfo2;
import app.ui.RefundMethodClickListener;
import app.ui.RefundMethodClickListener2;
import app.ui.RefundMethodClickListener3;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 환불 방법 선택 뷰
 */
public class GiftShopRefundMethodView extends LinearLayout {
    /**
     * Computed once when the class loads, by passing a short to CertificateUtil.decode; the short
     * is the SeedProviderT and MersenneRandom values at that moment XORed with a constant.
     */
    public static final String TAG = CertificateUtil.decode("", (short) (SeedProviderT.getIntValue() ^ MersenneRandom.nextInt() ^ 0xad95035b));

    /** 환불 방법 선택 리스너 */
    public OnRefundMethodListener onRefundMethodListener;

    /** 포인트 환불 버튼 */
    public Button pointButton;
    /** 계좌 환불 버튼 */
    public Button accountButton;

    /** 포인트 선택 시 안내 문구 뷰 */
    public ViewGroup pointGuideContainer;
    /** 계좌 선택 시 계좌 정보 뷰 */
    public ViewGroup accountContainer;
    /** 계좌번호 표시 뷰 */
    public TextView accountTextView;
    /** 계좌 관리 버튼 */
    public Button accountManageButton;

    /** 환불 방법 */
    public OrderType.REFUND_METHOD refundMethod = OrderType.REFUND_METHOD.POINT;
    /** 환불 계좌 정보 */
    public RefundAccountInfo2 refundAccountInfo2;

    /**
     * View.inflate with this as the root attaches the layout and returns the root, so rootView is
     * this view itself.
     */
    public View rootView;

    public GiftShopRefundMethodView(Context context) {
        this(context, null);
    }

    public GiftShopRefundMethodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here, so every instance is inflated and
     * wired by this body.
     */
    public GiftShopRefundMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_refund_method_select_view, this);
        pointButton = (Button) rootView.findViewById(ResourceIds6.id.refund_payco_point_button);
        accountButton = (Button) rootView.findViewById(ResourceIds6.id.refund_account_button);

        pointGuideContainer = (ViewGroup) rootView.findViewById(ResourceIds6.id.refund_payco_guide_container);
        accountContainer = (ViewGroup) rootView.findViewById(ResourceIds6.id.refund_account_container);
        accountTextView = (TextView) rootView.findViewById(ResourceIds6.id.refund_account_text_view);
        accountManageButton = (Button) rootView.findViewById(ResourceIds6.id.refund_account_manage_button);

        // Each listener is handed this view rather than a copy of the state, so it can read and
        // change the fields and call the setters.
        pointButton.setOnClickListener(new RefundMethodClickListener2(this));
        accountButton.setOnClickListener(new RefundMethodClickListener(this));
        accountManageButton.setOnClickListener(new RefundMethodClickListener3(this));

        // Each tag carries the REFUND_METHOD its button stands for, readable through getTag by
        // whatever handles the click.
        pointButton.setTag(OrderType.REFUND_METHOD.POINT);
        accountButton.setTag(OrderType.REFUND_METHOD.ACCOUNT);

        // Runs the point button's listener during construction, after every view is bound;
        // onRefundMethodListener is still null at this point because no setter has run yet.
        pointButton.performClick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the current state once the view is in a window, in case it changed while
        // detached.
        scheduleUpdate(this);
    }

    /**
     * 환불 방법 선택 리스너를 설정합니다.
     * @param onRefundMethodListener 환불 방법 선택 리스너
     */
    public void setOnRefundMethodListener(OnRefundMethodListener onRefundMethodListener) {
        // Only stores the listener; nothing is redrawn.
        this.onRefundMethodListener = onRefundMethodListener;
    }

    /**
     * 환불 방법 중 선택된 방법을 설정합니다.
     * @param refundMethod 환불 방법
     */
    public void setSelectedRefundMethod(OrderType.REFUND_METHOD refundMethod) {
        // Must be non-null, since scheduleUpdate calls getRefundMethod on it while building the
        // log message.
        this.refundMethod = refundMethod;
        scheduleUpdate(this);
    }

    /**
     * 환불 계좌를 설정합니다.
     * @param refundAccountInfo2 환불 계좌 정보
     */
    public void setRefundAccount(RefundAccountInfo2 refundAccountInfo2) {
        // A null value, or one whose hasAccountInfo is false, makes the account line show the
        // placeholder message instead of a bank name.
        this.refundAccountInfo2 = refundAccountInfo2;
        scheduleUpdate(this);
    }

    /**
     * 선택된 환불 방법과 환불 계좌 정보로 화면을 갱신합니다.
     */
    public static void scheduleUpdate(GiftShopRefundMethodView view) {
        // Returns without any change while any bound view is missing, so calls that come before
        // the views are bound are ignored.
        if (view.rootView == null || view.pointButton == null || view.accountButton == null || view.pointGuideContainer == null
                || view.accountContainer == null || view.accountTextView == null || view.accountManageButton == null) {
            return;
        }

        // In layout editor previews isInEditMode is true, and the logging, resource and reflective
        // calls below are skipped.
        if (view.isInEditMode()) {
            return;
        }

        // The switch below reads this copy, taken before the logging steps.
        OrderType.REFUND_METHOD refundMethod = view.refundMethod;

        // 로그 메시지 앞부분 복원
        short prefixOffset = (short) (MersenneRandom.nextInt() ^ 0x74b5);
        // Each code point from the cursor is mapped to a code by its ShiftStrategy, raised by
        // prefixOffset + index + prefixShift, and mapped back; for example, the code at index 2
        // rises by prefixOffset + 2 + prefixShift.
        short prefixShift = (short) (MersenneRandom.nextInt() ^ 0x3daa);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int code = strategy.toCode(codePoint);
            prefixCodes[prefixLength] = strategy.fromCode(prefixOffset + prefixLength + code + prefixShift);
            prefixLength++;
        }
        // The message is the prefix followed by whatever the current method's getRefundMethod
        // returns.
        String message = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(view.refundMethod.getRefundMethod()).toString();

        // 로그 키 복원
        short keyBase = (short) (SecureSeed.randomInt() ^ 0x3ada);
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int code = strategy.toCode(codePoint);
            short tableValue = ShortTable.values[keyLength % ShortTable.values.length];
            keyCodes[keyLength] = strategy.fromCode(code - (tableValue ^ (keyBase + keyLength)));
            keyLength++;
        }
        // Logs at info level, with the key built above and the message.
        ErrorLogger.info(new String(keyCodes, 0, keyLength), message);

        // Only POINT and ACCOUNT are handled; any other constant leaves the buttons and containers
        // as they were.
        switch (refundMethod) {
            case POINT:
                // The chosen button gets the select style and drawable, and the other gets the
                // normal style with no background, so the two buttons always end up in opposite
                // states.
                TextViewCompat.setTextAppearance(view.pointButton, ResourceIds6.style.GiftShop_ActionButton_Select);
                view.pointButton.setBackground(ContextCompat.getDrawable(view.getContext(), ResourceIds6.drawable.gift_shop_refund_button_select));

                TextViewCompat.setTextAppearance(view.accountButton, ResourceIds6.style.GiftShop_ActionButton_Normal);
                view.accountButton.setBackground(null);

                view.pointGuideContainer.setVisibility(VISIBLE);
                view.accountContainer.setVisibility(GONE);
                break;
            case ACCOUNT:
                TextViewCompat.setTextAppearance(view.pointButton, ResourceIds6.style.GiftShop_ActionButton_Normal);
                view.pointButton.setBackground(null);

                TextViewCompat.setTextAppearance(view.accountButton, ResourceIds6.style.GiftShop_ActionButton_Select);
                view.accountButton.setBackground(ContextCompat.getDrawable(view.getContext(), ResourceIds6.drawable.gift_shop_refund_button_select));

                view.pointGuideContainer.setVisibility(GONE);
                view.accountContainer.setVisibility(VISIBLE);
                break;
        }

        String refundAccountStr;
        // With usable account info the line shows the bank name in the darker gray; otherwise a
        // string resource in the lighter gray.
        if (view.refundAccountInfo2 != null && view.refundAccountInfo2.hasAccountInfo()) {
            RefundAccountInfo2 refundAccountInfo2 = view.refundAccountInfo2;
            refundAccountStr = refundAccountInfo2.getRefundBankName();
            view.accountTextView.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds6.color.gray_222222));
        } else {
            Context context = view.getContext();
            int messageId = ResourceIds6.string.gift_shop_not_refund_account_message;
            Object result;
            try {
                // The class is resolved at run time from StringDecoder2.decode. A one-int method,
                // named by CertificateUtil.decodeMember, is then invoked on the context with the
                // message resource id, and its result is cast to String.
                Class<?> targetClass = Class.forName(StringDecoder2.decode("",
                        (short) (RegisterBank.getIntValue() ^ 0xffffe571),
                        (short) (RegisterBank.getIntValue() ^ 0xffffa588)));
                Method method = targetClass.getMethod(CertificateUtil.decodeMember("", (short) (KeyTable.getIntValue() ^ 0xffff8136)), int.class);
                method.setAccessible(true);
                result = method.invoke(context, new Object[]{messageId});
            } catch (InvocationTargetException e) {
                // Unwraps the exception so the one thrown inside the invoked method reaches the
                // caller, not the reflection wrapper.
                throw rethrow(e.getCause());
            } catch (Throwable t) {
                // Any other failure, such as a missing class or method, is rethrown as it is.
                throw rethrow(t);
            }
            refundAccountStr = (String) result;
            view.accountTextView.setTextColor(ContextCompat.getColor(view.getContext(), ResourceIds6.color.gray_909090));
        }
        // The text is written whichever method is selected; accountContainer's visibility decides
        // whether it is seen.
        view.accountTextView.setText(refundAccountStr);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape without a
     * throws clause; erasure makes the cast a no-op. The method never returns, and its return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
