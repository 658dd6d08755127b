package app;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AmountSelectButtonView;

// The "max" amount button: selects it (and only it) and reports the max basis amount
public final class MaxButtonClickListener implements View.OnClickListener {
    public final AmountSelectButtonView view;
    public final int amount;

    public MaxButtonClickListener(AmountSelectButtonView view, int amount) {
        this.view = view;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        try {
            view.setSelectMaxBasisAmount(amount);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
