/*
 * Click listener that hands the clicked view to PaycoMainPointInfoPopupView.onAttachedView; invoke
 * does the same with its first argument, but only for one remainder of its code against a
 * MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView;

public final class PointInfoPopupClickListener2 implements View.OnClickListener {
    @Override 
    public final void onClick(View view) {
        PaycoMainPointInfoPopupView.onAttachedView(view);
    }

    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoMainPointInfoPopupView.onAttachedView((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
