/*
 * Shows billing and approval details in text views, plus a call button. The details are approval
 * date, approval number, payment method, merchant name and contact number. The constructor chain
 * creates one CopyBillingInfoClickListener around this view, inflates the layout, binds the views
 * and attaches the listener to the call button. Each setter and the attach override send a code to
 * dispatch, whose branches store one field and then call refreshBillingInfo. That static helper
 * goes through dispatchStatic, which copies all five strings into their views at once.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CopyBillingInfoClickListener;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

/**
 * 결제/승인 정보 화면 클래스
 * - 결제/승인 정보를 표시하는 화면을 구성한다.
 */
public class GiftShopUseCompleteBillingInfoTableView extends LinearLayout {

    /**
     * 승인 일시 텍스트뷰
     */
    public TextView admissionDateTextView;

    /**
     * 주문 번호(승인 번호) 텍스트 뷰
     */
    public TextView admissionNoTextView;

    /** 결제 수단 텍스트 뷰 */
    public TextView paymentMethodTextView;

    ///셀러사업장명
    public TextView merchantNameTextView;

    /** 연락처 정보 텍스트 뷰 */
    public TextView contactTextView;

    /** 전화 걸기 버튼 뷰 */
    public View callButton;

    /** 승인 일시 */
    public String admissionDate;

    /** 승인 번호 */
    public String admissionNo;

    /** 셀러사업장명 */
    public String merchantName;

    /** 연락처 정보 */
    public String contactPhoneNo;

    /** 결제 수단 */
    public String paymentMethod;

    /** 전화 걸기 버튼 클릭 리스너 */
    public View.OnClickListener clickListener;

    /** 결제 정보 테이블 화면 레이아웃 */
    public View layoutView;

    public static final String TEXT;

    public GiftShopUseCompleteBillingInfoTableView(Context context) {
        this(context, null);
    }

    public GiftShopUseCompleteBillingInfoTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopUseCompleteBillingInfoTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is created before inflation and kept in clickListener; it is the same
        // object later set on callButton.
        clickListener = new CopyBillingInfoClickListener(this);
        layoutView = inflate(getContext(), R.layout.gift_shop_use_complete_billing_info_table_view, this);

        admissionDateTextView = (TextView)layoutView.findViewById(R.id.submit_date_text_view);
        admissionNoTextView = (TextView)layoutView.findViewById(R.id.submit_number_text_view);
        paymentMethodTextView = (TextView)layoutView.findViewById(R.id.payment_method_text_view);
        merchantNameTextView = (TextView)layoutView.findViewById(R.id.use_place_text_view);

        contactTextView = (TextView)layoutView.findViewById(R.id.use_contact_text_view);
        callButton = layoutView.findViewById(R.id.call_button);

        callButton.setOnClickListener(clickListener);
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    public static void refreshBillingInfo(GiftShopUseCompleteBillingInfoTableView billingInfoTableView) {
        dispatchStatic(109180, billingInfoTableView);
    }

    /////////////////////////////////////////////////////////////////////////
    // Override methods
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToWindow() {
        dispatch(824851);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setAdmissionDate(String admissionDate) {
        dispatch(812711, admissionDate);
    }

    public void setAdmissionNo(String admissionNo) {
        dispatch(1176613, admissionNo);
    }

    public void setPaymentMethod(String paymentMethod) {
        dispatch(121305, paymentMethod);
    }

    public void setAdmissionMerchantName(String admissionMerchantName) {
        dispatch(194082, admissionMerchantName);
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        dispatch(557984, contactPhoneNo);
    }

    /**
     * Uses the same remainder rule as dispatch; it is public, so outside code can call it
     * directly.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 10:
                // args[0] is cast without a check; a null view would fail at the first field read
                // below.
                GiftShopUseCompleteBillingInfoTableView billingInfoTableView = (GiftShopUseCompleteBillingInfoTableView)args[0];

                // All six view references must be bound, or nothing is written. When they are, all
                // five fields are written, so any one setter redraws every view and fields that
                // are still null show as empty.
                if (null != billingInfoTableView.layoutView && null != billingInfoTableView.admissionDateTextView && null != billingInfoTableView.admissionNoTextView
                        && null != billingInfoTableView.paymentMethodTextView && null != billingInfoTableView.merchantNameTextView && null != billingInfoTableView.contactTextView) {

                    billingInfoTableView.admissionDateTextView.setText(billingInfoTableView.admissionDate);
                    billingInfoTableView.admissionNoTextView.setText(billingInfoTableView.admissionNo);
                    billingInfoTableView.paymentMethodTextView.setText(billingInfoTableView.paymentMethod);
                    billingInfoTableView.merchantNameTextView.setText(billingInfoTableView.merchantName);

                    billingInfoTableView.contactTextView.setText(billingInfoTableView.contactPhoneNo);
                }

                return null;
            default:
                return null;
        }
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 11:
                // Android requires an onAttachedToWindow override to call the superclass first;
                // the table is then filled from the stored fields.
                super.onAttachedToWindow();
                refreshBillingInfo(this);
                return null;
            case 1:
                // Each setter branch stores only its own field and then refreshes everything. For
                // example, setAdmissionNo changes admissionNo and rewrites the other four views
                // with their current values.
                admissionDate = (String)args[0];
                refreshBillingInfo(this);
                return null;
            case 3:
                admissionNo = (String)args[0];
                refreshBillingInfo(this);
                return null;
            case 2:
                merchantName = (String)args[0];
                refreshBillingInfo(this);
                return null;
            case 4:
                contactPhoneNo = (String)args[0];
                refreshBillingInfo(this);
                return null;
            case 5:
                paymentMethod = (String)args[0];
                refreshBillingInfo(this);
                return null;
            default:
                return null;
        }
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // 문자열 상수를 복원한다.
        int stepMask = (0x6c1251cb | 0x6c123f3d) & (~1813139915 | ~1813135165);
        short offset = (short) (RegisterBank.getIntValue() ^ (0x339514c8 | 0x33955bf4) & (~865408200 | ~865426420));
        int seed = RegisterBank.getIntValue();
        short step = (short) (~stepMask & seed | ~seed & stepMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            int sum = offset + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = strategy.fromValue(sum + step);
            // Adds 1 to index; after the loop, index is the number of code points written and
            // serves as the String length.
            index = (index & 1) + (index | 1);
        }
        TEXT = new String(codes, 0, index);
    }
}
