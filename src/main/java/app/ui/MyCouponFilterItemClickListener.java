package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.home.MyCouponFilterItemView;

public class MyCouponFilterItemClickListener implements View.OnClickListener {
    public final MyCouponFilterItemView itemView;

    public MyCouponFilterItemClickListener(MyCouponFilterItemView itemView) {
        this.itemView = itemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.itemView.onClickItem(view);
    }
}
