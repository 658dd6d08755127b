/*
 * A LinearLayout showing a used gift ticket, with a section that expands or collapses to hold a
 * barcode payment view and a billing table. setExpand, setGiftTicketDetail and onAttachedToWindow
 * all route through updateBillingInfo. That method needs every inflated child and the ticket
 * detail to be non-null; it then runs refreshView and copies admission fields into the table.
 * refreshView animates the section, swaps the arrow icon and sets a notice string obtained by
 * reflection, colored red or gray. It then forwards the expanded flag to the payment listener's
 * setLoading.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopBarcodePaymentView;

import app.ui.StringUtils2;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.OrderType;
import app.ui.PastGiftClickListener;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.ProgressView;
import app.ui.StringDecoder2;
import app.ui.StringCursor;
import app.ui.AppUtils2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastGiftUseCompleteView extends LinearLayout {
    /**
     * Decoded once at class load with two keys from SeedGenerator; nothing else in this class
     * reads it.
     */
    public static final String DECODED_TEXT;

    public View rootView;
    public TextView noticeTextView;
    public View useCancelToggleButton;
    public ImageView arrowImageView;
    public LinearLayout billingInfoContainer;
    public GiftShopBarcodePaymentView barcodePaymentView;
    public GiftShopUseCompleteBillingInfoTableView billingInfoView;

    public GiftTicketDetail ticketDetail;

    public ProgressView paymentViewListener;

    /**
     * Starts collapsed. In this class only setExpand changes it, and refreshView reads it to
     * choose the animation, icon, text, color and loading flag.
     */
    public boolean expanded = false;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to the toggle button.
     */
    public View.OnClickListener toggleClickListener = new PastGiftClickListener(this);

    static {
        DECODED_TEXT = StringDecoder2.decode("", (short) (SeedGenerator.value() ^ 0x5029),
                (short) (SeedGenerator.value() ^ 0x4aa7));
    }

    public GiftShopPastGiftUseCompleteView(Context context) {
        this(context, null);
    }

    public GiftShopPastGiftUseCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopPastGiftUseCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_past_gift_use_complete_view, this);

        noticeTextView = (TextView) rootView.findViewById(ResourceIds6.id.notice_text_view);
        useCancelToggleButton = rootView.findViewById(ResourceIds6.id.use_cancel_toggle_button);
        arrowImageView = (ImageView) rootView.findViewById(ResourceIds6.id.ic_arrow_image_view);
        billingInfoContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.billing_info_container);
        barcodePaymentView = (GiftShopBarcodePaymentView) rootView.findViewById(ResourceIds6.id.barcode_payment_view);
        billingInfoView = (GiftShopUseCompleteBillingInfoTableView) rootView.findViewById(ResourceIds6.id.billing_info_view);

        // findViewById returns null when the id is absent from the inflated layout, so the wiring
        // is skipped instead of throwing.
        if(null != useCancelToggleButton) {
            useCancelToggleButton.setOnClickListener(toggleClickListener);
        }

        if (null != barcodePaymentView) {
            // No setter can run before construction, so paymentViewListener is still null here.
            // updateBillingInfo later passes the current listener again.
            barcodePaymentView.setPaymentListener(paymentViewListener);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Storing the flag alone changes nothing on screen; the visible update depends on
     * updateBillingInfo finding all its views and a ticket detail.
     */
    public void setExpand(boolean expand) {
        this.expanded = expand;

        // expand 여부에 따라 결제바코드 뷰 표시 유무 조작.
        updateBillingInfo(this);
    }

    public void setGiftTicketDetail(GiftTicketDetail ticketDetail) {
        this.ticketDetail = ticketDetail;
        // If any child view is missing the detail is stored but not shown until a later update,
        // for example on attach.
        updateBillingInfo(this);
    }

    public void setPaymentViewListener(ProgressView paymentViewListener) {
        this.paymentViewListener = paymentViewListener;
    }

    /**
     * Only the container and the detail are checked here, yet barcodePaymentView, arrowImageView
     * and noticeTextView are dereferenced. Callers must have confirmed those are non-null, as
     * updateBillingInfo does.
     */
    private void refreshView() {
        try {
            if(null == billingInfoContainer || null == ticketDetail) {
                return;
            }

            if(expanded) {
                // Both branches pass 250 as the animation duration argument, so expand and
                // collapse match.
                ViewVisibility.expand(billingInfoContainer, 250);
                // The barcode view receives the detail only while its barcode number is empty.
                // Expanding again after a barcode is set therefore leaves it untouched.
                if(StringUtils2.isEmpty(barcodePaymentView.barcodeNumber)) {
                    barcodePaymentView.setGiftTicketDetail(ticketDetail);
                }
                arrowImageView.setImageResource(ResourceIds6.drawable.button_ic_collapse);
                TextView textView = noticeTextView;
                Context context = getContext();
                int noticeResId = ResourceIds6.string.gift_shop_use_cancel_notice_expand;

                // Class and method names are decoded at run time and invoked by reflection
                short classKey = (short) (SeedProviderT.value() ^ 0xffffcf1f);
                short classOffset = (short) (SeedProviderT.value() ^ 0xffffd93c);
                Class<?> targetClass = Class.forName(AppUtils2.decode("", classKey, classOffset));
                int methodSeed = MersenneRandom.value();
                int methodSeed2 = MersenneRandom.value();
                // The method must be public and take a single int. It is invoked on the context
                // with the expand notice id, and its result is cast to String for the notice text.
                Method lookupMethod = targetClass.getMethod(ByteUtils2.decode("",
                        (short) (methodSeed ^ 0xffffc8af), (short) ~(methodSeed2 ^ 0x84a)),
                        new Class[]{int.class});
                Object text;
                try {
                    lookupMethod.setAccessible(true);
                    text = lookupMethod.invoke(context, new Object[]{noticeResId});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                textView.setText((String) text);
                noticeTextView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds6.color.payco_red));
            } else {
                // Collapsing reverses the expand branch: animate closed, show the expand icon and
                // use the collapse notice in gray.
                ViewVisibility.collapse(billingInfoContainer, 250);
                arrowImageView.setImageResource(ResourceIds6.drawable.button_ic_expand);
                TextView textView = noticeTextView;
                Context context = getContext();
                int noticeResId = ResourceIds6.string.gift_shop_use_cancel_notice_collapse;

                // Class and method names are decoded at run time and invoked by reflection
                short classKey = (short) (RegisterBank.value() ^ 0x6a82);
                // Each class-name code point is reduced by the key XOR its index. For example,
                // index 0 subtracts the key itself and index 1 subtracts key ^ 1.
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    ShiftStrategy shift = ShiftStrategy.of(codePoint);
                    classChars[classLength] = shift.fromValue(shift.toValue(codePoint) - (classKey ^ classLength));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

                // Method-name characters are shifted upward by key + index + offset, the opposite
                // direction from the class-name loop above.
                short methodKey = (short) (MersenneRandom.value() ^ 0xffffcb80);
                short methodOffset = (short) (MersenneRandom.value() ^ 0xffffbf23);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    ShiftStrategy shift = ShiftStrategy.of(codePoint);
                    methodChars[methodLength] = shift.fromValue(methodKey + methodLength + shift.toValue(codePoint) + methodOffset);
                    methodLength++;
                }
                Method lookupMethod = targetClass.getMethod(new String(methodChars, 0, methodLength),
                        new Class[]{int.class});
                Object text;
                try {
                    lookupMethod.setAccessible(true);
                    text = lookupMethod.invoke(context, new Object[]{noticeResId});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                textView.setText((String) text);
                noticeTextView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds6.color.gray_444444));
            }

            // Runs after the text and color are set, so the listener gets true while expanded and
            // false while collapsed.
            if(null != paymentViewListener) {
                paymentViewListener.setLoading(expanded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All seven views and the ticket detail must be non-null. If any one is missing the whole call
     * does nothing, including refreshView.
     */
    public static void updateBillingInfo(GiftShopPastGiftUseCompleteView view) {
        if(null == view.rootView
                || null == view.noticeTextView
                || null == view.useCancelToggleButton
                || null == view.arrowImageView
                || null == view.billingInfoContainer
                || null == view.barcodePaymentView
                || null == view.billingInfoView
                || null == view.ticketDetail) {
            return;
        }

        view.refreshView();

        // The date is formatted by StringUtils2.formatDate. The table is refreshed after each of
        // the five assignments, so each refresh sees one more field copied from the ticket detail.
        view.billingInfoView.admissionDate = StringUtils2.formatDate(view.ticketDetail.mAdmissionYmdt);
        GiftShopUseCompleteBillingInfoTableView.refreshBillingInfo(view.billingInfoView);
        view.billingInfoView.admissionNo = view.ticketDetail.mAdmissionNo;
        GiftShopUseCompleteBillingInfoTableView.refreshBillingInfo(view.billingInfoView);
        view.billingInfoView.merchantName = view.ticketDetail.mAdmissionMerchantName;
        GiftShopUseCompleteBillingInfoTableView.refreshBillingInfo(view.billingInfoView);
        view.billingInfoView.paymentMethod = view.ticketDetail.mAdmissionPgName;
        GiftShopUseCompleteBillingInfoTableView.refreshBillingInfo(view.billingInfoView);
        view.billingInfoView.contactPhoneNo = view.ticketDetail.mAdmissionTelNo;
        GiftShopUseCompleteBillingInfoTableView.refreshBillingInfo(view.billingInfoView);

        // Each update resets the tab type to UNOWN and re-sends the current payment listener. This
        // is how a listener set after construction reaches the barcode view.
        view.barcodePaymentView.setTabType(OrderType.MY_TAB_TYPE.UNOWN);
        view.barcodePaymentView.setPaymentListener(view.paymentViewListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching reapplies the current state, covering earlier calls that returned early
        // because a view or the detail was still null.
        updateBillingInfo(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
