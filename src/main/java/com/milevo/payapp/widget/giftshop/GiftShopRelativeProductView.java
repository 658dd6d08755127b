/*
 * Lays out a horizontal row of related-product items inside an inflated layout, with spacers
 * between them, and keeps a callback for product taps. Every constructor ends in the
 * three-argument one, which inflates the layout and finds the product container. The product list
 * comes from the list constructor or from setRelativeProductList. Each lifecycle, setter and
 * helper method passes an integer code to dispatch. Dispatch picks a branch by the remainder of
 * that code divided by a value derived from MersenneRandom, and handle gives outside callers the
 * same routing.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.milevo.payapp.model.giftshop.RelativeProduct;

import app.ui.MersenneRandom;
import app.ui.MessageCallback;
import com.milevo.payapp.R;
import app.ui.RelativeProductLayoutListener;
import app.ui.RelativeProductSearchListener;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

public class GiftShopRelativeProductView extends RelativeLayout {
    public static final float WIDTH_RATIO = 9.3F;
    public static final String TEXT;
    /**
     * Used twice: as the divisor for each item's width, and as the exact product count that gives
     * the spacers equal weights.
     */
    public static final int PRODUCT_COUNT = 3;

    /**
     * 연관 상품 화면 레이아웃
     */
    public View layoutView;

    /**
     * 연관 상품 아이템들을 포함하는 레이아웃
     */
    public LinearLayout productContainer;

    /**
     * 연관 상품 표시 클릭 리스너
     */
    public MessageCallback relativeProductListener;

    /**
     * 연관 상품 리스트
     */
    public List<RelativeProduct> relativeProductList;

    public GiftShopRelativeProductView(Context context) {
        this(context, null);
    }

    public GiftShopRelativeProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * End of the constructor chain, so layoutView and productContainer are bound before any other
     * method of the view can run.
     */
    public GiftShopRelativeProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutView = inflate(getContext(), R.layout.gift_shop_relative_product_view, this);
        productContainer = (LinearLayout)layoutView.findViewById(R.id.relative_product_container);
    }

    /**
     * Stores the list without building any item views; those are built later by the fill branch of
     * dispatch.
     */
    public GiftShopRelativeProductView(List<RelativeProduct> relativeProductList, Context context) {
        this(context);
        this.relativeProductList = relativeProductList;
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    private void rebuildViews() {
        dispatch(946149);
    }

    /**
     * Passes both widths boxed as Integer; the fill branch unboxes them as args[0] and args[1], so
     * their order must match.
     */
    private void populateProducts(int totalWidth, int layoutWidth) {
        dispatch(327518, totalWidth, layoutWidth);
    }

    /////////////////////////////////////////////////////////////////////////
    // Override methods
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToWindow() {
        dispatch(254740);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setOnGiftShopRelativeProductListener(MessageCallback listener) {
        dispatch(897621, listener);
    }

    public void setRelativeProductList(List<RelativeProduct> relativeProductList) {
        this.relativeProductList = relativeProductList;
        rebuildViews();
    }

    /**
     * The branch is the case whose label equals code modulo (0x586c8949 XOR the MersenneRandom
     * value); any other remainder, including a negative one, falls to default and does nothing.
     * Every branch returns null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            /**
             * 연관 상품 화면을 연관 상품 아이템들로 채운다.
             */
            case 8:
                int totalWidth = (Integer)args[0];
                int layoutWidth = (Integer)args[1];
                // Each item gets an equal share of the width left after removing totalWidth; with
                // layoutWidth 930 and totalWidth 30 each item is (930 - 30) / 3 = 300, and integer
                // division drops any remainder.
                int relativeProductViewWidth = (layoutWidth - totalWidth) / PRODUCT_COUNT;

                if (null != relativeProductList && 0 != relativeProductList.size()) {
                    // Old children are cleared only when at least one product exists, so a null or
                    // empty list leaves the previous row on screen.
                    productContainer.removeAllViews();

                    int lastIndex = relativeProductList.size();

                    for (int index = 0; index < lastIndex; index++) {
                        // 여백을 추가한다.
                        if (0 != index) {
                            Space space = new Space(getContext());

                            // 연관 상품이 3개이면 여백의 폭은 동일하다.
                            if (PRODUCT_COUNT == lastIndex) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1.0f);

                                space.setLayoutParams(layoutParams);

                            } else {
                                space.setLayoutParams(new LinearLayout.LayoutParams(totalWidth / 2, LinearLayout.LayoutParams.MATCH_PARENT));
                            }

                            productContainer.addView(space);
                        }

                        RelativeProduct relativeProduct = relativeProductList.get(index);
                        GiftShopRelativeProductItem item = new GiftShopRelativeProductItem(getContext(), relativeProduct, relativeProductViewWidth);
                        // Each item gets its own RelativeProductSearchListener created around this
                        // view.
                        item.relativeProductListener = new RelativeProductSearchListener(this);
                        productContainer.addView(item);
                    }
                }
                return null;
            case 9:
                // Registers a global-layout listener on the container, created around this view.
                productContainer.getViewTreeObserver().addOnGlobalLayoutListener(new RelativeProductLayoutListener(this));
                return null;
            case 10:
                // Android requires an onAttachedToWindow override to call the superclass; that
                // call runs first, then the views are rebuilt.
                super.onAttachedToWindow();
                rebuildViews();
                return null;
            case 1:
                // Only stores the callback; items built earlier keep the listeners they were
                // given.
                relativeProductListener = (MessageCallback)args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes dispatch to code outside the class, with the same code-to-branch rule and the same
     * null result.
     */
    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // 문자열 상수를 복원한다.
        int offsetMask = ~-637523224 & 0x25ff8eba | ~637505210 & 0xda002ae8;
        // Builds TEXT when the class loads. Each code point is lowered by (offset & index) +
        // (offset | index), which equals offset + index. The carry loop then adds shift using XOR
        // and AND in place of +, and the result is mapped back through that code point's
        // ShiftStrategy.
        int seed = SeedGenerator.getIntValue();
        int shiftMask = (seed | 0xa740980f) & (~seed | ~-1488938993);
        int firstKey = MersenneRandom.getIntValue();
        short offset = (short) ((firstKey | offsetMask) & (~firstKey | ~offsetMask));
        int secondKey = MersenneRandom.getIntValue();
        short shift = (short) (~shiftMask & secondKey | ~secondKey & shiftMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint) - ((offset & index) + (offset | index));
            int carry = shift;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = strategy.fromValue(value);
            // Adds 1 to index; after the loop, index is the number of code points written and
            // serves as the String length.
            index = (index & 1) + (index | 1);
        }
        TEXT = new String(codes, 0, index);
    }
}
