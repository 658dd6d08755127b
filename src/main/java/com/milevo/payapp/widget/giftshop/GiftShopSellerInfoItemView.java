/*
 * Shows one seller-information pair, a name and a value, in two text views from an inflated
 * layout. The SellerInfo comes from the model constructor or from setSellerInfo. setSellerInfo,
 * the attach override and refresh each send a code to dispatch, which picks a branch by that
 * code's remainder modulo a value derived from MersenneRandom. The branches either store a new
 * SellerInfo and refresh, run the superclass attach and then refresh, or copy the model's fields
 * into the text views.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.SellerInfo;

import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class GiftShopSellerInfoItemView extends LinearLayout {

    public static final String TEXT;

    /**
     * 판매자정보 화면 레이아웃
     */
    public View layoutView;

    /**
     * 판매자정보 이름 텍스트뷰
     */
    public TextView nameTextView;

    /**
     * 판매자정보 값 텍스트뷰
     */
    public TextView valueTextView;

    /**
     * 판매자정보
     */
    public SellerInfo sellerInfo;


    public GiftShopSellerInfoItemView(Context context) {
        this(context, null);
    }

    public GiftShopSellerInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * End of the constructor chain: inflates the notice-item layout and binds the name and value
     * views to its title and description views.
     */
    public GiftShopSellerInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutView = inflate(getContext(), R.layout.gift_shop_product_notice_item_view, this);
        nameTextView = (TextView)layoutView.findViewById(R.id.notice_title_text_view);
        valueTextView = (TextView)layoutView.findViewById(R.id.notice_description_text_view);
    }

    /**
     * Stores the model without writing any text; the views show it only after a refresh branch
     * runs.
     */
    public GiftShopSellerInfoItemView(SellerInfo sellerInfoModel, Context context) {
        this(context);
        sellerInfo = sellerInfoModel;
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    private void refresh() {
        dispatch(412427);
    }
    /////////////////////////////////////////////////////////////////////////
    // Override methods
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToWindow() {
        dispatch(60658);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setSellerInfo(SellerInfo sellerInfo) {
        dispatch(145561, sellerInfo);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 1:
                // The model is stored before the refresh so that the refresh reads the new value.
                sellerInfo = (SellerInfo)args[0];
                refresh();
                return null;
            case 8:
                super.onAttachedToWindow();
                refresh();
                return null;
            case 7:
                // Does nothing if any view reference is missing. A null sellerInfo sets both views
                // to empty text, so old values are not left showing.
                if (null != layoutView && null != nameTextView && null != valueTextView) {
                    if (null == sellerInfo) {
                        nameTextView.setText("");
                        valueTextView.setText("");
                    } else {
                        nameTextView.setText(sellerInfo.mSellerInfoName);
                        valueTextView.setText(sellerInfo.mSellerInfoValue);
                    }
                }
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
        int saltMask = RegisterBank.getIntValue() ^ 0xce95358e;
        int stepMask = ~359477942 & 0x156d0ab0 | ~359467696 & 0x156d32b6;
        short offset = (short) (SeedGenerator.getIntValue() ^ saltMask);
        int seed = SeedGenerator.getIntValue();
        short step = (short) ((seed | stepMask) & (~seed | ~stepMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            int scaled = index * step;
            int key = ~offset & scaled | ~scaled & offset;
            codes[index] = strategy.fromValue((key & value) + (key | value));
            // Adds 1 to index with a carry loop; after the loop, index is the number of code
            // points written and serves as the String length.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TEXT = new String(codes, 0, index);
    }
}
