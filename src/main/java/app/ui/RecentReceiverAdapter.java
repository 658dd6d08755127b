/*
 * List adapter for recent money-transfer receivers, built on SendMoneySelectListAdapter.
 * createItemViewHolder inflates the row layout into a BankAccountViewHolder. bindItems fills that
 * holder from the ReceiverSearchMyList item at the given position and attaches one listener to the
 * row and another to its delete button. Selectors not handled here are passed on to the superclass
 * dispatch.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class RecentReceiverAdapter extends SendMoneySelectListAdapter {

    public final String itemTag;

    public ReceiverSearchResultListener selectListener;

    public RecentReceiverAdapter(Context context) {
        super(context);
        short k1 = (short) (PcgRandom.seedInt() ^ 0xfffff53d);
        int k2 = PcgRandom.seedInt();
        // itemTag is produced once per adapter from two 16-bit keys. The second key is k2 XOR
        // -27202, since (a | b) & (~a | ~b) equals a ^ b.
        this.itemTag = KeyedTextDecoder.decode("", k1, (short) ((k2 | 0xffff95be) & (~k2 | ~-27202)));
    }

    private Object bindOrCreateView(int event, Object... args) {
        BankAccountViewHolder holder;
        int code = event % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 41:
                SimpleViewHolder2 vh = (SimpleViewHolder2) args[0];
                int index = (Integer) args[1];
                // A null holder is skipped. A non-null holder is cast to BankAccountViewHolder,
                // the type that the view-creation case builds.
                if (vh == null) {
                    return null;
                }
                BankAccountViewHolder receiverHolder = (BankAccountViewHolder) vh;
                ReceiverSearchMyList myList = (ReceiverSearchMyList) getItem(index);
                receiverHolder.nameText.setText(myList.receiverName);
                receiverHolder.bankNameText.setText(myList.bankDisplayInfo.displayAccountInfo);
                receiverHolder.rootView.setOnClickListener(new ReceiverRowClickListener(this, myList));
                // The delete listener captures the index at bind time as well as the item itself.
                receiverHolder.deleteButton.setOnClickListener(new ReceiverClickListener(this, index, myList));
                return null;

            case 44:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                Context ctx = parent.getContext();
                // Passing the parent with attachToRoot set to false applies the parent's layout
                // params without adding the row, so inflate returns the row view itself.
                View view = LayoutInflater.from(ctx).inflate(AppResources5.layout.fragment_sendmoney_select_recent_list_item, parent, false);
                holder = new BankAccountViewHolder(view, context);
                return holder;

            default:
                // Unmatched selectors reach super.dispatch with the already-reduced code, not the
                // original value.
                return super.dispatch(code, args);
        }
    }

    @Override
    public void bindItems(SimpleViewHolder2 viewHolder, int position) {
        bindOrCreateView(376071, viewHolder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return (SimpleViewHolder2) bindOrCreateView(400334, viewGroup, viewType);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return bindOrCreateView(i, args);
    }
}
