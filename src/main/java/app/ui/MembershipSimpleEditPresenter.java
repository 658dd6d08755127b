/*
 * Forwards each StatusView callback to one private handler by packing its arguments into an Object
 * array under an integer key, and the handler acts on the held MembershipSimpleEditActivity. Its
 * cases show a delete-confirmation dialog, start a drag through the activity's touch helper,
 * schedule a delayed scroll of its RecyclerView, or show a progress dialog and launch a request
 * through ActivityRouter. dispatch reaches the same handler directly, so outside callers pass
 * through the same case selection.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

public class MembershipSimpleEditPresenter implements StatusView {
    /**
     * Read by every non-default case for strings, views and dialogs, so a null activity fails on
     * the first handled event.
     */
    public final MembershipSimpleEditActivity activity;

    public MembershipSimpleEditPresenter(MembershipSimpleEditActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.StatusView
    public void showStatus(boolean isSuccess, String msg) {
        handleEvent(874093, new Object[]{Boolean.valueOf(isSuccess), msg});
    }

    @Override // app.ui.StatusView
    public void onStartDrag(CustomCardViewHolder model) {
        handleEvent(971204, new Object[]{model});
    }

    @Override // app.ui.StatusView
    public void setLoading(boolean isLoading) {
        handleEvent(754876, new Object[]{Boolean.valueOf(isLoading)});
    }

    @Override // app.ui.StatusView
    public void showToast(String msg) {
        handleEvent(518477, new Object[]{msg});
    }

    // The case is the key taken modulo a divisor derived at runtime.
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 733:
                boolean isOcbPay = ((Boolean) objArr[0]).booleanValue();
                String code = (String) objArr[1];
                // Code is read only on the false branch, where MembershipEditInvoker receives it;
                // the true branch uses other message strings and a LaunchAction bound to this
                // presenter.
                if (isOcbPay) {
                    PaycoAlertDialog.createFull(this.activity, this.activity.getString(R.string.membership_edit_del_message_for_ocb_pay), this.activity.getString(R.string.membership_edit_del_desc_for_ocb_pay), true, this.activity.getString(R.string.confirm_unregister), null, null, new LaunchAction(this), null);
                    return null;
                }
                PaycoAlertDialog.createFull(this.activity, this.activity.getString(R.string.membership_edit_del_message), this.activity.getString(R.string.membership_edit_del_desc), true, this.activity.getString(R.string.confirm_delete), null, null, new MembershipEditInvoker(this, code), null);
                return null;
            case 804:
                CustomCardViewHolder model = (CustomCardViewHolder) objArr[0];
                this.activity.touchHelper.startDrag(model);
                return null;
            case 2816:
                boolean shouldScrollTop = ((Boolean) objArr[0]).booleanValue();
                if (shouldScrollTop) {
                    // Both directions post their runnable with a 300 ms delay, so the scroll runs
                    // later from the RecyclerView's message queue rather than during this call.
                    this.activity.recyclerView.postDelayed(new ScrollToTopRunnable(this), 300L);
                    return null;
                }
                this.activity.recyclerView.postDelayed(new ScrollToEndRunnable(this), 300L);
                return null;
            case 9017:
                String action = (String) objArr[0];
                // The progress dialog is shown before ActivityRouter.launch, which gets a fresh
                // RequestParams3, the action string and a MembershipEditCallback3 bound to this
                // presenter.
                this.activity.showProgressDialog();
                ActivityRouter.launch(this.activity, new RequestParams3(), action, new MembershipEditCallback3(this));
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.StatusView
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
