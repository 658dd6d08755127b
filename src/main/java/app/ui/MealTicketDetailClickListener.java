package app.ui;

/**
 * A click handler for MealTicketMergedDetailActivity that hides the loading shown by the
 * activity's mergedDetailTask. onClick and dispatch both route the clicked view through one
 * private switch, chosen by the code's remainder.
 */
public final class MealTicketDetailClickListener implements android.view.View.OnClickListener {
    public final com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailActivity activity;

    public MealTicketDetailClickListener(com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailActivity a) { this.activity = a; }

    private Object dispatchClick(int code, Object... objs) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 7872: {
                android.view.View v  = (android.view.View)objs[0];

                // mergedDetailTask may be null; the check skips hideLoading in that case instead
                // of throwing NullPointerException.
                if (this.activity.mergedDetailTask != null)
                    this.activity.mergedDetailTask.hideLoading();
                return null; }
            default:
        }
        return null; }

    @Override
    public final void onClick(android.view.View v) { this.dispatchClick(214082, v); }

    public Object dispatch(int code, Object... args) { return this.dispatchClick(code, args); }

}
