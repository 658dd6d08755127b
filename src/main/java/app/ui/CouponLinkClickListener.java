package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.coupon.CouponLinkButtonGroup;

/**
 * 쿠폰 링크 버튼 클릭: 버튼의 링크로 이동한다.
 */
public class CouponLinkClickListener implements View.OnClickListener {
    public final CouponLinkButtonGroup group;
    public final LinkButton item;

    public CouponLinkClickListener(CouponLinkButtonGroup group, LinkButton item) {
        this.group = group;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.group.getContext();
        if (context instanceof Activity && !TextUtils.isEmpty(this.item.link)) {
            UrlHandler.handleUrl((Activity) context, null, this.item.link);
        }
    }
}
