/*
 * Supplies rows for a list of saved receivers. createItemViewHolder inflates a favorite-list row
 * and wraps it in a TransactionViewHolder, and bindItems fills that holder from the
 * ReceiverSearchMyList item at the given position. Both methods, and dispatch, go through one
 * private switch that picks a case from the remainder of a code against a divisor mixed at
 * runtime. Codes that match neither case are handed to the parent class's dispatch. bindItems
 * casts its holder to TransactionViewHolder, so it expects holders made by createItemViewHolder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class FavoriteReceiverAdapter extends SendMoneySelectListAdapter {
    /**
     * Set once in the constructor from StringDecoderN, using two SeedProviderT seeds that are
     * combined into two short keys.
     */
    public final String decodedText;

    public FavoriteReceiverAdapter(Context context) {
        super(context);
        int keySeed = SeedProviderT.getSeed();
        int offsetSeed = SeedProviderT.getSeed();
        this.decodedText = StringDecoderN.decodeWithOffset("",
                (short) ((keySeed | 0xffff8b79) & (~keySeed | ~-29831)), (short) (~-6425 & offsetSeed | ~offsetSeed & ~0x1918));
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        holder2(109211, holder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) holder2(1006834, parent, viewType);
    }

    private Object holder2(int id, Object... args) {
        TransactionViewHolder created = null;
        // The divisor mixes a fixed constant with MersenneRandom.nextInt(), so the case chosen
        // depends on that value as well as on the code passed in.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 41: { // bindViewHolder
                SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                int position = ((Integer) args[1]).intValue();
                // A null holder skips binding, and the method returns null.
                if (holder == null) break;
                TransactionViewHolder recenterHolder = (TransactionViewHolder) holder;
                ReceiverSearchMyList item = (ReceiverSearchMyList) getItemForPosition(position);
                String memo = item.memo;
                recenterHolder.nameText.setText(item.receiverName);
                recenterHolder.bankNameText.setText(item.bankDisplayInfo.displayAccountInfo);
                // Both branches set visibility, so a reused row never keeps the memo of an item it
                // showed earlier; a null or empty memo hides the view with GONE.
                if (!TextUtils.isEmpty(memo)) {
                    recenterHolder.memoText.setVisibility(View.VISIBLE);
                    recenterHolder.memoText.setText(memo);
                } else {
                    recenterHolder.memoText.setVisibility(View.GONE);
                }
                // A new listener is made on each bind and carries this item, so a reused row
                // selects the item it now shows.
                recenterHolder.rootWrap.setOnClickListener(new ReceiverSelectClickListener(this, item));
                break;
            }
            case 44: { // createItemViewHolder
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // attachToRoot is false, so the parent only supplies layout parameters and
                // attaching the row is left to the caller.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_sendmoney_select_favorite_list_item, parent, false);
                created = new TransactionViewHolder(view, context);
                break;
            }
            default:
                // The parent receives the already reduced caseId, not the original code.
                return super.dispatch(caseId, args);
        }
        return created;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return holder2(i, args);
    }
}
