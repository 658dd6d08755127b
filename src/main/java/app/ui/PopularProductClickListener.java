/*
 * Forwards header clicks on a popular-product view to the static handler of that view class;
 * onClick and dispatch both route through handleCall.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView;

public final class PopularProductClickListener implements View.OnClickListener {
    public final FinanceHomePopularBenefitPopularProductView view;

    public PopularProductClickListener(FinanceHomePopularBenefitPopularProductView view) {
        super();
        this.view = view;
    }

    private Object handleCall(int serialNumber, Object... params) {
        // The click is handled only when serialNumber modulo (0x586c8949 XOR a MersenneRandom
        // value) equals 7872.
        if (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        final View v = (View) params[0];
        // Passes both the captured view and the clicked view, which can differ from it.
        FinanceHomePopularBenefitPopularProductView.onHeaderClick(this.view, v);
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleCall(141302, v);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return handleCall(serialNumber, params);
    }
}
