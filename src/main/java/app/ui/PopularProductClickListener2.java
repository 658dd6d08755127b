/*
 * Stateless click listener. When handleEvent's remainder is 7872, it passes the clicked view to
 * FinanceHomePopularBenefitPopularProductView.clearView, so one instance can serve many views.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView;

public final class PopularProductClickListener2 implements View.OnClickListener {
    private Object handleEvent(int i, Object... args) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        FinanceHomePopularBenefitPopularProductView.clearView((View) args[0]);
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleEvent(893362, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
