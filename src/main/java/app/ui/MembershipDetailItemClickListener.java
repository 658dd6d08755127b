/*
 * Item-click handler for a StaggeredGridView on the membership detail activity. onItemClick
 * forwards its four arguments to dispatch. The one active case takes the clicked item from the
 * grid's adapter and, for a MerchantInfo3, checks whether its merchantUrl is empty. Every path
 * returns null.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.etsy.android.grid.StaggeredGridView;
import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailItemClickListener implements AdapterView.OnItemClickListener {
    public final MembershipDetailActivity activity;
    public final StaggeredGridView gridView;

    public MembershipDetailItemClickListener(MembershipDetailActivity activity, StaggeredGridView gridView) {
        this.activity = activity;
        this.gridView = gridView;
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 8125:
                {
                    AdapterView adapterView = (AdapterView) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    ((Long) args[3]).longValue();
                    // Casts the grid's adapter to MembershipUsePlaceAdapter, so any other adapter
                    // type throws ClassCastException; position indexes that adapter's items.
                    Object object = ((MembershipUsePlaceAdapter) this.gridView.getAdapter()).getItem(position);
                    // Only MerchantInfo3 items are inspected; null and other item types fall
                    // through with no effect.
                    if (object != null && object instanceof MerchantInfo3) {
                        TextUtils.isEmpty(((MerchantInfo3) object).merchantUrl);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        dispatch(177945, adapterView, view, position, id);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
