package app.ui;

import android.view.View;

public class ClickListenerAdapter2 implements View.OnClickListener {

    public final TicketViewHolder holder;

    public ClickListenerAdapter2(TicketViewHolder holder) {
        this.holder = holder;
    }

    private Object invoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    ActivityLauncher7.openInfoDialog(this.holder.ticketData.context, "", "");
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        invoke(80652, view);
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
