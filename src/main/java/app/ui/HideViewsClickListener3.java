package app.ui;

import android.view.View;

public class HideViewsClickListener3 implements View.OnClickListener {
    public final CreditInfoHomeFragment holder;

    private Object runAction(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                holder.triangleView.setVisibility(8);
                holder.tooltipView.setVisibility(8);
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        this.runAction(796322, view);
    }

    public Object dispatch(int token, Object... args) {
        return this.runAction(token, args);
    }

    public HideViewsClickListener3(CreditInfoHomeFragment creditInfoHomeFragment) {
        this.holder = creditInfoHomeFragment;
    }

}
