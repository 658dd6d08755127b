/*
 * A row of coupon button menus inside a FrameLayout. setCouponInfo stores the coupon code and
 * title, and setButtonMenuList hands them to each CouponPopUpButtonMenuView it creates, so the
 * info must be set first. Items with no click target are left out. So are items whose target
 * contains the Samsung offline payment scheme when SamsungPayUtil reports it unavailable. Each
 * kept button is followed by a Space of weight 1.
 */
package com.milevo.payapp.menu.coupon.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import com.milevo.payapp.scheme.SchemeType;

import java.util.List;

import app.ui.CouponItem;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SamsungPayUtil;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.StringDecoder3;

/**
 * 쿠폰 다이얼로그에 보여지는 버튼 형태의 메뉴 리스트 뷰.
 *
 */
public class CouponPopUpButtonMenuListView extends FrameLayout {
    /**
     * Assigned once in the static block by a seed-keyed per-code-point shift.
     */
    public static final String constantText;

    public CouponPopUpButtonMenuListView(Context context) {
        this(context, null, 0);
    }

    public CouponPopUpButtonMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponPopUpButtonMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(getContext(), com.milevo.payapp.R.layout.coupon_pop_up_button_menu_list_view, this);
        buttonContainer = rootView.findViewById(com.milevo.payapp.R.id.button_list);
    }

    /**
     * 버튼 메뉴 리스트의 사이즈를 반환한다.
     *
     * @return 0 초과 값, 또는 0
     */
    public int getButtonMenuCount() {
        // Counts the stored list, not the buttons shown, so skipped items are included.
        return buttonMenus == null || buttonMenus.isEmpty() ? 0 : buttonMenus.size();
    }

    /**
     * 버튼 메뉴 리스트를 등록한다. 하나의 버튼 메뉴 리스트가 들어오며, null로 등록시킬 수 없다.
     *
     * @param buttonMenus 버튼 메뉴 리스트
     */
    public void setButtonMenuList(List<CouponItem> buttonMenus) {
        // A null list is ignored and leaves the previous list and views as they are.
        if (buttonMenus== null) {
            return;
        }

        // The whole list is kept, so with three items of which one has an empty clickTarget,
        // getButtonMenuCount returns 3 while two buttons appear.
        this.buttonMenus = buttonMenus;

        for (CouponItem buttonMenu : buttonMenus) {
            // The view is built before the skip checks, so a skipped item still creates a view
            // that is never added.
            CouponPopUpButtonMenuView buttonMenuView = new CouponPopUpButtonMenuView(getContext(), couponCode, couponTitle, buttonMenu);
            String menuUrl = buttonMenu.clickTarget;
            if(TextUtils.isEmpty(menuUrl)) { // 버튼 메뉴 url이 없을경우 추가하지 않는다.
                continue;

            } else if (menuUrl.contains(SchemeType.OPEN_SAMSUNG_OFFLINE_PAYMENT.getScheme()) && !SamsungPayUtil.isAvailable(getContext())) {
                continue;
            }
            // Earlier views are not removed, so calling this again adds buttons after the ones
            // already present.
            buttonContainer.addView(buttonMenuView);

            Space space = new Space(getContext());
            buttonContainer.addView(space);
            // buttonContainer is a LinearLayout, so addView without params gives the Space
            // LinearLayout.LayoutParams and the cast holds. Equal weights share the leftover width
            // evenly: with two buttons, each of the two spaces takes half.
            LinearLayout.LayoutParams prms = (LinearLayout.LayoutParams) space.getLayoutParams();
            prms.weight = 1f;
            space.setLayoutParams(prms);
        }
    }

    /**
     * 쿠폰 코드와 타이틀 정보를 등록한다. 공백이나 null 등록을 막지 않는다.
     *
     * @param couponCode 쿠폰 코드
     * @param couponTitle 쿠폰 타이틀
     */
    public void setCouponInfo(String couponCode, String couponTitle) {
        this.couponCode = couponCode;
        this.couponTitle = couponTitle;
    }

    public View rootView;
    public LinearLayout buttonContainer;
    public List<CouponItem> buttonMenus;
    public String couponCode;
    public String couponTitle;

    static {
        // The shift and offset come from seeds mixed with fixed constants. Each code point has the
        // shift, its index and the offset added before it is encoded again.
        int seed = SeedProvider2.seed();
        int mixed = IntMath2.mix(1512591495, 1851630150);
        short shift = (short) IntMath2.mix(SecretKeys.seed(), seed ^ 0xb1d0e0e6);
        short offset = (short) IntMath.mix(SecretKeys.seed(), mixed ^ 0x3475a149);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(StringDecoder3.add(StringDecoder3.add(shift + index, value), offset));
            index++;
        }
        constantText = new String(codePoints, 0, index);
    }
}
