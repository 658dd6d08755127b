/*
 * A header strip for a coupon bottom sheet that inflates its layout into itself and fills the
 * inner LinearLayout with one location text view per TreeItem in couponItems. A placeholder text
 * view follows them when the list is empty or when the last item is not at level. Every rebuild
 * goes through refreshState, which runs on attach and on setNearbyType, and then reports to
 * innerListener whether the last item is at level. Callers that change couponItems must call
 * refreshState afterwards to see the change.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.AppResources5;
import app.ui.BaseCouponCallbacks;
import app.ui.CertificateUtil;
import app.ui.CouponCollectionType;
import app.ui.CouponHeaderClickListener;
import app.ui.PaymentStateListener2;
import app.ui.RegisterBank;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TreeItem;

import java.util.ArrayList;
import java.util.List;

public class PaycoCouponListBottomSheetDialogHeaderView extends RelativeLayout {

    public BaseCouponCallbacks targetCouponListener;

    public static final String placeholderText;

    // decoded from an obfuscated string when the class is loaded
    static {
        int mask = 0x277e16f5 ^ 0x65fa12c5;
        int key = (mask | 0xbd7b9438) & (~mask | ~-1115974600);
        int seed = SeedProviderT.key();
        placeholderText = CertificateUtil.decode("", (short) ((seed | key) & (~seed | ~key)));
    }

    /**
     * Passed to each placeholder view along with the item count, so a change here takes effect
     * only through the refresh that setNearbyType triggers.
     */
    public CouponCollectionType.NEARBY_TYPE nearbyType;

    /**
     * Public and changed by callers directly; refreshState tolerates null and replaces it with an
     * empty list.
     */
    public List<TreeItem> couponItems;

    public LinearLayout headerContainer;

    /**
     * Receives onToggled after every refresh: false for an empty list, otherwise the isAtLevel
     * value of the last item.
     */
    public PaymentStateListener2 innerListener;

    public View inflatedView;

    public PaycoCouponListBottomSheetDialogHeaderView(Context context) {
        this(context, null);
    }

    public PaycoCouponListBottomSheetDialogHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including itemClickListener, run after super and before this body, and
     * the shorter constructors chain here, so the layout is inflated exactly once. Because the
     * root is this view, inflate attaches the layout and returns this view, so the container
     * lookup searches the new children.
     */
    public PaycoCouponListBottomSheetDialogHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        couponItems = new ArrayList<>();
        inflatedView = inflate(getContext(), AppResources5.layout.payco_coupon_list_bottom_sheet_dialog_header_view, this);
        headerContainer = (LinearLayout) inflatedView.findViewById(AppResources5.id.navigation_header_container);
    }

    /**
     * One listener instance is shared by every location item view, and it is built with a
     * reference to this header.
     */
    public View.OnClickListener itemClickListener = new CouponHeaderClickListener(this);

    /**
     * With isClear true this replaces all children, for the empty-list case; with false it appends
     * after the item views that rebuildItemViews just added.
     */
    private void addPlaceholder(boolean isClear) {
        if (headerContainer == null)
            return;

        if (isClear) {
            if (headerContainer.getChildCount() > 0)
                headerContainer.removeAllViews();
        }

        PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView textView = new PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView(getContext());
        textView.nearbyType = nearbyType;
        textView.itemCount = couponItems.size();
        PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView.initTextView(textView);
        headerContainer.addView(textView);
    }

    /**
     * Refreshes at once, even before the view is attached.
     */
    public void setNearbyType(CouponCollectionType.NEARBY_TYPE nearbyType) {
        this.nearbyType = nearbyType;
        refreshState(this);
    }

    /**
     * The empty check must come before rebuildItemViews, which reads the last element and would
     * throw on an empty list.
     */
    public static void refreshState(PaycoCouponListBottomSheetDialogHeaderView targetAdapter) {
        if (targetAdapter.couponItems == null)
            targetAdapter.couponItems = new ArrayList<>();

        if (targetAdapter.couponItems.isEmpty()) {
            targetAdapter.addPlaceholder(true);

            if (targetAdapter.innerListener != null)
                targetAdapter.innerListener.onToggled(false);

            return;
        }
        targetAdapter.rebuildItemViews();

        if (targetAdapter.innerListener != null) {
            boolean isLast = targetAdapter.couponItems.get(targetAdapter.couponItems.size() - 1).isAtLevel();
            targetAdapter.innerListener.onToggled(isLast);
        }
    }


    /**
     * For example, three items whose last is not at level give three location views plus one
     * placeholder, four children in all.
     */
    private void rebuildItemViews() {
        if (headerContainer == null)
            return;

        if (headerContainer.getChildCount() > 0)
            headerContainer.removeAllViews();


        int size = couponItems.size();

        for (int i = 0; i < size; i++) {
            PaycoCouponListBottomSheetDialogHeaderLocationTextView listItem = new PaycoCouponListBottomSheetDialogHeaderLocationTextView(getContext());
            listItem.item = couponItems.get(i);
            PaycoCouponListBottomSheetDialogHeaderLocationTextView.initTextView(listItem);
            listItem.setOnClickListener(itemClickListener);
            headerContainer.addView(listItem);
        }

        // A non-empty list is guaranteed here only because refreshState returns early on empty.
        if (!couponItems.get(size - 1).isAtLevel()) {
            addPlaceholder(false);
        }
    }

    public CouponCollectionType.NEARBY_TYPE getNearbyType() {
        return nearbyType;
    }

    /**
     * Returns null both when the list is null and when it is empty.
     */
    public TreeItem getLastItem() {

        return couponItems != null && !couponItems.isEmpty() ? couponItems.get(couponItems.size() - 1) : null;
    }

    /**
     * Matches by name, not by identity, and returns the first match. For example, names A, B, B
     * searched with B give 1, and no match gives -1.
     */
    public static int indexOfItem(PaycoCouponListBottomSheetDialogHeaderView targetAdapter, TreeItem item) {
        int maxIndex = -1;

        if (targetAdapter.couponItems == null || targetAdapter.couponItems.isEmpty())
            return maxIndex;

        int index;
        int size = targetAdapter.couponItems.size();
        for (int i = 0; i < size; i++) {
            if (targetAdapter.couponItems.get(i).getName().equals(item.getName())) {
                index = i;
                maxIndex = index;
                break;
            }
        }

        return maxIndex;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState(this);
    }

    /**
     * A null list gives an empty string. Otherwise each item's key is appended in order, and after
     * every item not at level the segment built from code points below is also appended.
     */
    public String getCombinedText() {

        if (couponItems == null)
            return "";

        String text = "";

        for (TreeItem targetTreeItem : couponItems) {
            text = text.concat(targetTreeItem.getKey());

            if (!targetTreeItem.isAtLevel()) {
                // decodes an obfuscated string at runtime
                int seed = RegisterBank.key();
                short offset = (short) ((seed | 0x26e4) & (~seed | ~9956));
                short shift = (short) (RegisterBank.key() ^ 0x224d);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    codePoints[index] = strategy.fromValue(offset + index + strategy.toValue(ch) + shift);
                    index++;
                }
                text = text.concat(new String(codePoints, 0, index));
            }
        }

        return text;
    }

    public void setTargetCouponListener(BaseCouponCallbacks targetCouponListener) {
        this.targetCouponListener = targetCouponListener;
    }

    public BaseCouponCallbacks getTargetCouponListener() {
        return targetCouponListener;
    }

    public PaymentStateListener2 getInnerListener() {
        return innerListener;
    }

    public void setOnPaycoCouponListBottomSheetDialogInnerListener(PaymentStateListener2 innerListener) {
        this.innerListener = innerListener;
    }
}
