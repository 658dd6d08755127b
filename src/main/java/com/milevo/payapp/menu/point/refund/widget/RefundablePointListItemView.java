/*
 * Shows one refundable point entry as a list row with a check box, an amount, a charging method
 * and a charging date. The layout is inflated into the view itself, and a click listener is put on
 * the row's wrapper. setPointInfo fills everything from one MileageRefundInfo record. It stores
 * the amount and trade number, and it formats the amount text with a decoded suffix. setPointText
 * only redraws the amount text.
 */
package com.milevo.payapp.menu.point.refund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

import app.ui.AmountFormatter;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.MileageRefundInfo;
import app.ui.OnItemCheckedListener;
import app.ui.RefundCheckListener;
import app.ui.ResourceIds;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecryptor;
import app.ui.StringUtils;
import app.ui.TextJoiner;

/*
 * 환전가능한 포인트 리스트의 아이템 뷰
 * 체크 박스 체크 상태와 금액을 가진다.
 */
public class RefundablePointListItemView extends LinearLayout {

    /**
     * Stays null until setOnItemCheckedListener is called, and no method here invokes it.
     */
    public OnItemCheckedListener onItemCheckedListener;

    public PointRefundSelectActivity.REFUND_POINT_TYPE pointType;

    public CheckBox checkBox;
    public TextView pointAmountView;

    public String tradeNo;

    /**
     * The raw amount, written by setPointAmt and setPointInfo; setPointText changes only the
     * displayed text, not this value.
     */
    public int pointAmount;

    public TextView chargingMethodView;
    public TextView chargingDateView;

    public View basicItemWrap;

    /**
     * Every constructor runs init, so the child view fields are set whichever one inflation uses.
     */
    public RefundablePointListItemView(Context context) {
        super(context);
        init(context);
    }

    public RefundablePointListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefundablePointListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 기본 아이템뷰를 로드한다.
        View contentView = LayoutInflater.from(context).inflate(ResourceIds.layout.point_refundable_list_basic_item, this);

        // These lookups must follow the inflate call, because before it the fields are null and
        // the row has no children.
        basicItemWrap = contentView.findViewById(ResourceIds.id.basic_item_wrap);
        checkBox = (CheckBox) contentView.findViewById(ResourceIds.id.check_box_select_point);
        pointAmountView = (TextView) contentView.findViewById(ResourceIds.id.txt_refund_point_amount);
        chargingMethodView = (TextView) contentView.findViewById(ResourceIds.id.txt_point_charging_method);
        chargingDateView = (TextView) contentView.findViewById(ResourceIds.id.txt_point_charging_date);

        // 아이템 전체에 클릭 리스너를 설정한다.
        basicItemWrap.setOnClickListener(new RefundCheckListener(this));
    }

    public void setPointType(PointRefundSelectActivity.REFUND_POINT_TYPE pointType) {
        this.pointType = pointType;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setPointAmt(int pointAmount) {
        this.pointAmount = pointAmount;
    }

    /**
     * The amount is stored as an int before it is drawn, so pointAmount and the shown text come
     * from the same refundableRestMileage.
     */
    public void setPointInfo(MileageRefundInfo mileageRefundInfo) {
        setPointAmt(mileageRefundInfo.refundableRestMileage);

        String amountText = AmountFormatter.formatTradeAmount(mileageRefundInfo.refundableRestMileage);
        // 금액 뒤에 붙일 문자열을 복호화한다.
        short keyBase = (short) (KeySeed.value() ^ 0xffffabc8);
        int seed = KeySeed.value();
        short keyStep = (short) (~-32046 & seed | ~seed & ~0x7d2d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int shifted = strategy.toShift(current);
            // The table index wraps modulo its length, so a string longer than the table reuses
            // entries from the start.
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int mask = index * keyStep + keyBase;
            // Each code point is shifted back by the table entry XOR (index * keyStep + keyBase);
            // index counts filled slots, so only those go into the new String.
            codes[index] = strategy.fromShift(shifted - (tableKey ^ mask));
            index++;
        }
        // The formatted amount and the decoded suffix are joined into a single text for the amount
        // view.
        pointAmountView.setText(TextJoiner.join(amountText, new String(codes, 0, index)));

        setChargingMethodText(mileageRefundInfo.tradeName);
        setChargingDateText(mileageRefundInfo.tradeDate);

        // Set last; nothing in this class reads tradeNo after it is stored.
        setTradeNo(mileageRefundInfo.mileageTradeNo);
    }

    /**
     * Draws an arbitrary amount with its own decoded suffix, whose two keys come from KeySalt; the
     * stored pointAmount is not updated.
     */
    public void setPointText(int pointAmount) {
        String amountText = AmountFormatter.formatTradeAmount(pointAmount);
        short firstKey = (short) (KeySalt.value() ^ 0xffff835f);
        int seed = KeySalt.value();
        pointAmountView.setText(TextJoiner.join(amountText,
                StringDecryptor.decrypt("", firstKey, (short) ((seed | 0xffff9944) & (~seed | ~-26300)))));
    }

    public void setChargingMethodText(String chargingMethod) {
        chargingMethodView.setText(chargingMethod);
    }

    public void setChargingDateText(String chargingDate) {
        // The raw date string goes through StringUtils.toDisplayText before it is shown.
        chargingDateView.setText(StringUtils.toDisplayText(chargingDate));
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.onItemCheckedListener = listener;
    }

    /*
     * 체크 설정함수
     * @param checked 체크 상태
     */
    public void setChecked(boolean checked) {
        // Touches only the CheckBox; pointAmount, tradeNo and the listener field are left as they
        // are.
        checkBox.setChecked(checked);
    }

}
