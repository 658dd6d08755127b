package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeBalloonView;

/**
 * Click listener that passes the clicked view to FinanceHomePopularTopThreeBalloonView.clearView.
 * invoke runs the same call only when code modulo (0x586c8949 XOR MersenneRandom.nextInt()) equals
 * 7872, and always returns null.
 */
public final class PopularBalloonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        FinanceHomePopularTopThreeBalloonView.clearView(it);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                FinanceHomePopularTopThreeBalloonView.clearView((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
