package app.ui;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public final CreditInfoHomeFragment holder;

    public VisibilityClickListener(CreditInfoHomeFragment holder){
        this.holder = holder;
    }

    // Routes a call to its handler by operation code.
    private Object handleCall(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ SeedProvider3.computeShortHash())) {
            case 7872:
                {
                    View v = (View) args[0];
                    CreditInfoHomeFragment holder = this.holder;
                    holder.triangleView.setVisibility(View.VISIBLE);
                    holder.tooltipView.setVisibility(View.VISIBLE);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v){
        handleCall(856972, v);
    }

    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}
