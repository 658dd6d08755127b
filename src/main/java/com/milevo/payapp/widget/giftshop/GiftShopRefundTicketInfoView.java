/*
 * Shows the details of a ticket being refunded: place of use, product name, formatted count,
 * validity range, ticket id, and a balance row for amount products. The constructor inflates the
 * layout, binds every child view, hooks up the history button, and styles the dashed divider
 * outside the layout editor. setRefundTicketInfo stores the data and calls invalidateHelper, which
 * fills the text views and then calls populateViews for the balance row. onAttachedToWindow runs
 * the same fill again. The product count string comes from a method reached by reflection on the
 * context.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.RefundTicketInfo;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.AmountFormatter;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.RefundTicketClickListener;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextFormatter2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 환불 티켓 정보 뷰
 */
public class GiftShopRefundTicketInfoView extends LinearLayout {
    public static final String TAG;

    static {
        // Each code point is lowered by (index * step) ^ offset, because * binds tighter than ^;
        // at index 0 it is lowered by offset alone, and at index 2 by (2 * step) ^ offset.
        short offset = (short) (SeedProviderT.getIntValue() ^ MersenneRandom.nextInt() ^ 0xad950b80);
        short step = (short) (MersenneRandom.nextInt() ^ 0x7802);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            codes[length] = strategy.fromCode(strategy.toCode(codePoint) - (length * step ^ offset));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /** 파선 뷰 */
    public DashedLineView dashedLineView;

    /** 사용처 텍스트 뷰 */
    public TextView usePlaceTextView;
    /** 티켓명 텍스트 뷰 */
    public TextView productNameTextView;
    /** 구매 수량 텍스트 뷰 */
    public TextView productCountTextView;
    /** 유효 기간 텍스트 뷰 */
    public TextView validateRangeTextView;
    /** 티켓 ID 텍스트 뷰 */
    public TextView ticketIdTextView;
    /** 콜센터 텍스트 뷰 */
    public TextView callCenterTextView;

    /** 잔액 컨테이너 뷰 */
    public View balanceAmountRow;
    /** 잔액 텍스트 뷰 */
    public TextView balanceAmountTextView;

    /** 사용 내역 보기 버튼 */
    public TextView showUsingHistoryButton;

    /**
     * Field initializers run right after super() returns, so this listener already exists when the
     * constructor body passes it to setOnClickListener.
     */
    public View.OnClickListener showHistoryClickListener = new RefundTicketClickListener(this);

    public RefundTicketInfo refundTicketInfo;

    /**
     * Holds the value returned by inflate with this as the root, which is this view itself.
     */
    public View rootView;

    public GiftShopRefundTicketInfoView(Context context) {
        this(context, null);
    }

    public GiftShopRefundTicketInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRefundTicketInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_refund_ticket_info_view, this);
        dashedLineView = (DashedLineView) rootView.findViewById(ResourceIds6.id.dash_line_view);
        usePlaceTextView = (TextView) rootView.findViewById(ResourceIds6.id.use_place_text_view);
        productNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.product_name_text_view);
        productCountTextView = (TextView) rootView.findViewById(ResourceIds6.id.product_count_text_view);
        validateRangeTextView = (TextView) rootView.findViewById(ResourceIds6.id.validate_range_text_view);
        ticketIdTextView = (TextView) rootView.findViewById(ResourceIds6.id.ticket_id_text_view);
        callCenterTextView = (TextView) rootView.findViewById(ResourceIds6.id.call_center_text_view);
        balanceAmountRow = rootView.findViewById(ResourceIds6.id.balance_amount_row);
        balanceAmountTextView = (TextView) rootView.findViewById(ResourceIds6.id.balance_amount_text_view);
        showUsingHistoryButton = (TextView) rootView.findViewById(ResourceIds6.id.show_using_history_button);
        showUsingHistoryButton.setOnClickListener(showHistoryClickListener);
        // Dash styling is skipped in layout editor previews.
        if (!isInEditMode()) {
            dashedLineView.setDashColor(ContextCompat.getColor(getContext(), ResourceIds6.color.gray_a8a8a8));
            dashedLineView.setDashGap(2.0F);
            dashedLineView.setDashLength(1.0F);
            dashedLineView.setDashThickness(1.0F);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refills the views on attach, using whatever refundTicketInfo holds at that moment.
        invalidateHelper();
    }

    /**
     * Returns silently until every view is bound and refundTicketInfo is set. Because the
     * constructor binds the views first, any later call with data fills them at once.
     */
    private void invalidateHelper() {
        if (rootView == null || usePlaceTextView == null || productNameTextView == null ||
                productCountTextView == null || validateRangeTextView == null || ticketIdTextView == null ||
                callCenterTextView == null || balanceAmountRow == null || balanceAmountTextView == null ||
                showUsingHistoryButton == null || refundTicketInfo == null)  {
            return;
        }

        usePlaceTextView.setText(refundTicketInfo.mUsePlace);
        productNameTextView.setText(refundTicketInfo.mProductName);
        Context context = getContext();
        int productCountId = ResourceIds6.string.gift_shop_product_count;
        // The count is the single format argument, passed as an Object[] to match the (int,
        // Object[]) lookup below.
        Object[] formatArgs = {refundTicketInfo.mProductCount};
        Object result;
        try {
            // 리플렉션 대상 클래스명 복원
            short key = (short) (SecureSeed.randomInt() ^ 0x7ce9);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int code = strategy.toCode(codePoint);
                codes[length] = strategy.fromCode((key ^ length) + code);
                length++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            // The method name comes from PayloadCodec.decode. It is invoked on the context with
            // the count resource id and the argument array, and its result is cast to String.
            Method method = targetClass.getMethod(PayloadCodec.decode("", (short) (RegisterBank.getIntValue() ^ 0xffffd6c6)), int.class, Object[].class);
            method.setAccessible(true);
            result = method.invoke(context, new Object[]{productCountId, formatArgs});
        } catch (InvocationTargetException e) {
            // Unwraps the exception so the one thrown by the invoked method surfaces, not the
            // reflection wrapper.
            throw rethrow(e.getCause());
        } catch (Throwable t) {
            throw rethrow(t);
        }
        productCountTextView.setText((String) result);
        validateRangeTextView.setText(refundTicketInfo.mValidateRange);
        ticketIdTextView.setText(refundTicketInfo.mTicketId);

        // Runs last; it depends on the refundTicketInfo non-null check above.
        populateViews();
    }

    public RefundTicketInfo getRefundTicketInfo() {
        return refundTicketInfo;
    }

    /**
     * Passing null stores it and makes invalidateHelper return at once, so the texts already shown
     * stay in place.
     */
    public void setRefundTicketInfo(RefundTicketInfo refundTicketInfo) {
        this.refundTicketInfo = refundTicketInfo;
        invalidateHelper();
    }

    /**
     * 데이터를 이용해 값들을 채웁니다.
     */
    private void populateViews() {
        // isAmountProduct is passed to ViewVisibility.apply for the balance row and also decides
        // whether the balance text is written.
        ViewVisibility.apply(balanceAmountRow, refundTicketInfo.isAmountProduct());
        if (refundTicketInfo.isAmountProduct()) {
            // The balance is formatted by AmountFormatter.formatObject, then joined through
            // TextFormatter2.concat with a suffix from Sha256Util.decodeString.
            balanceAmountTextView.setText(TextFormatter2.concat(AmountFormatter.formatObject(refundTicketInfo.mBalanceAmount),
                    Sha256Util.decodeString("", (short) (KeyTable.getIntValue() ^ 0xffff9cfa), (short) (KeyTable.getIntValue() ^ 0xffffd69b))));
        }
    }

    /**
     * Same unchecked rethrow as in the other views: it never returns, and it lets checked
     * exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
