/*
 * Handles the two callbacks of a request that loads the easy-payment list for an
 * EasyPaymentEditFragment. Each callback first closes the host's progress dialog, then stops if
 * the fragment is detached or has no view or activity. One case only shows the empty state. The
 * other parses the body with Gson into a page, installs a drag-and-drop adapter with its listeners
 * on the fragment's list view, loads data and scrolls to the selected card. A failed response, an
 * unsuccessful page or a parse exception shows the empty state instead.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

public class CouponListCallback3 extends BaseEventHandler {
    public final EasyPaymentEditFragment presenter;

    public CouponListCallback3(EasyPaymentEditFragment presenter) {
        this.presenter = presenter;
    }

    private Object handleEvent(int code, Object[] data) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) data[0];
                // The dialog is closed before the fragment checks, so it closes even when the
                // result is dropped; the cast requires the host to be a PaycoCompatActivity.
                if (presenter.getActivity() != null) {
                    ((PaycoCompatActivity) presenter.getActivity()).dismissProgressDialog();
                }
                // A fragment without a view or activity cannot show any state, so the event is
                // ignored.
                if (presenter.isDetached() || presenter.getView() == null || presenter.getActivity() == null) {
                    return null;
                }
                EasyPaymentEditFragment.showEmptyState(presenter);
                return null;
            case 2:
                ApiResponse27 response2 = (ApiResponse27) data[0];
                if (presenter.getActivity() != null) {
                    ((PaycoCompatActivity) presenter.getActivity()).dismissProgressDialog();
                }
                if (presenter.isDetached() || presenter.getView() == null || presenter.getActivity() == null) {
                    return null;
                }
                // The empty view is hidden before parsing; each failure path below then calls
                // showEmptyState.
                presenter.emptyView.hide();
                if (!response2.success) {
                    EasyPaymentEditFragment.showEmptyState(presenter);
                    return null;
                } else {
                    try {
                        // ResultListTypeToken5 supplies the generic type Gson needs; a malformed
                        // body throws into the catch, which ends in showEmptyState.
                        ApiResponse3 pageObj = (ApiResponse3) new GsonBuilder().create().fromJson(response2.body, new ResultListTypeToken5(this).getType());
                        if (pageObj.isSuccessful()) {
                            EasyPaymentListAdapter adapter = new EasyPaymentListAdapter(presenter, ((ListResponse) pageObj.result).list);
                            presenter.listView.enableDragAndDrop();
                            presenter.listView.setAdapter(adapter);
                            // The listeners are attached after setAdapter, so they act on the
                            // adapter now shown.
                            adapter.onSyncEventListener = new SyncTrigger(this);
                            presenter.listView.setOnPostInvalidateListener(new Qr2FlagSetter(this));
                            EasyPaymentEditFragment.loadData(presenter);
                            // findPosition returns -1 when the selected card is not in the new
                            // list, and then no scroll is posted; otherwise the scroll runs 300 ms
                            // later on the list view's queue.
                            if (presenter.selectedCard != null) {
                                int selectedPosition = adapter.findPosition(presenter.selectedCard);
                                if (selectedPosition != -1) {
                                    presenter.listView.postDelayed(new ScrollToPositionTask(this, selectedPosition), 300L);
                                }
                            }
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EasyPaymentEditFragment.showEmptyState(presenter);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(145561, new Object[]{response});
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(764192, new Object[]{response});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
