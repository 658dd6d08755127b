/*
 * Row holder for the certification block-chain list, whose button reports the last item's sign
 * index. The constructor binds button_view and registers the holder as its click listener. On a
 * click, the handling case checks the adapter's listener and, if one is set, passes the final
 * item's signIndex to onResultCode.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class ButtonViewHolder extends ItemViewHolder40 implements View.OnClickListener {
    public final CertificationBlockChainAdapter host;
    public View buttonView;

    public ButtonViewHolder(CertificationBlockChainAdapter adapter, View view) {
        super(adapter, view);
        host = adapter;
        buttonView = view.findViewById(R.id.button_view);
        buttonView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        handle(1026792, view);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 7872:
                 View v = (View) args[0];
                 if (this.host.listener != null) {
                     ResultDispatcher2 listener = this.host.listener;
                     // The final item must be a SignResponse or the cast throws; an empty items
                     // list gives index -1, and get throws.
                     SignResponse response = (SignResponse) this.host.items.get(this.host.items.size() - 1);
                     listener.onResultCode(response.signIndex);
                 }
                 return null;
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
