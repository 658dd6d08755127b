package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.coupon.popup.CouponPopUpButtonMenuView;

/**
 * 쿠폰 팝업 버튼 메뉴 클릭: 메뉴의 이동 대상(스킴/URL)을 연다.
 */
public class CouponButtonClickListener implements View.OnClickListener {
    public final CouponPopUpButtonMenuView menuView;
    public final String clickTarget;

    public CouponButtonClickListener(CouponPopUpButtonMenuView menuView, String clickTarget) {
        this.menuView = menuView;
        this.clickTarget = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.menuView.getContext();
        if (context instanceof Activity && !TextUtils.isEmpty(this.clickTarget)) {
            UrlHandler.handleUrl((Activity) context, null, this.clickTarget);
        }
    }
}
