/*
 * Click listener for a ServiceListAdapter row. On click, it sends the row item's representativeUrl
 * to the adapter's TextResultCallback, if one is set.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener41 implements View.OnClickListener {
    public final ServiceListAdapter holder;
    public final MerchantInfo5 item;


    public ItemClickListener41(ServiceListAdapter holder, MerchantInfo5 item) {
        this.holder = holder;
        this.item = item;
    }


    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ServiceListAdapter adapter = this.holder;
                MerchantInfo5 item = this.item;
                // The listener is read from the adapter at click time, not at construction. A
                // callback set on the adapter later is therefore still reached, and a null
                // listener turns the click into a no-op.
                TextResultCallback listener = adapter.listener;
                if (listener != null) {
                    listener
                            .onResult(item.representativeUrl);
                }
                break;
        }



        return null;
    }


    @Override
    public final void onClick(View view) {
        dispatchClick(1038922, view);
    }


    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
