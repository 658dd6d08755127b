/*
 * Handles a tap in the merchant grid. It reads the adapter from the activity's grid view, fetches
 * the item at the tapped position, and, when that item is a MerchantItem, tests its merchant
 * number with TextUtils.isEmpty.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.menu.payment.membership.merchant.MembershipMerchantAllActivity;

public class MerchantItemClickListener implements AdapterView.OnItemClickListener {
    public final MembershipMerchantAllActivity activity;

    public MerchantItemClickListener(MembershipMerchantAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter comes from the activity's grid rather than the parent argument and is cast
        // to MembershipItemAdapter, so the grid must hold that adapter type.
        MembershipItemAdapter adapter = (MembershipItemAdapter) this.activity.gridView.getAdapter();
        Object item = adapter.getItem(position);

        if (item != null && item instanceof MerchantItem) {
            TextUtils.isEmpty(((MerchantItem) item).mercNo);
        }
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        // Only code 8125, after the modulus, reaches onItemClick. The position and id arrive boxed
        // as Integer and Long.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8125:
                onItemClick((AdapterView<?>) objArr[0], (View) objArr[1], ((Integer) objArr[2]).intValue(), ((Long) objArr[3]).longValue());
                return null;
            default:
                return null;
        }
    }
}
