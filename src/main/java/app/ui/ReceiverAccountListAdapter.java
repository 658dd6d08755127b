/*
 * Adapter for picking one of the user's own accounts as a money transfer receiver. The constructor
 * builds headerText once from a string decoded at runtime, createItemViewHolder inflates each row
 * into an AccountViewHolder3 that shares the inherited itemListener, and bindItems fills the bank
 * info and attaches a click listener for that row's account. dispatch routes two ids locally and
 * forwards the rest to the superclass.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

// Adapter listing the user's own accounts as money transfer receivers
public class ReceiverAccountListAdapter extends SendMoneySelectListAdapter {
    /**
     * Built once in the constructor and fixed afterwards.
     */
    public final String headerText;

    public ReceiverAccountListAdapter(Context context) {
        super(context);
        int shiftSeedA = ShiftSeed.value();
        // base is the ShiftSeed value XOR 0xffff9686, cut to a short; factor comes from the same
        // seed.
        short base = (short) ((shiftSeedA | 0xffff9686) & (~shiftSeedA | ~-27002));
        int shiftSeedB = ShiftSeed.value();
        short factor = (short) (~-32658 & shiftSeedB | ~shiftSeedB & ~0x7f91);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int scaled = index * factor;
            // offset is index·factor XOR base; with index 2, factor 3 and base 5 that is 6 ^ 5 =
            // 3, added to the code on the next line.
            int offset = ~base & scaled | ~scaled & base;
            codes[index] = mapper.fromCode((offset & code) + (offset | code));
            // Carry-propagating increment of the index by one.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        headerText = new String(codes, 0, index);
    }

    @Override
    public void bindItems(SimpleViewHolder2 viewHolder, int position) {
        // A null holder is ignored; any other holder must be the AccountViewHolder3 made by
        // createItemViewHolder, or the cast fails.
        if (viewHolder == null) {
            return;
        }
        AccountViewHolder3 vh = (AccountViewHolder3) viewHolder;
        // The item at the position must be a ReceiverSearchMyList, since it is cast directly.
        ReceiverSearchMyList account = (ReceiverSearchMyList) getItemForPosition(position);
        vh.bankInfoView.setBankInfo(account.bankDisplayInfo);
        // A new listener is made on each bind so it captures the account now shown in this row,
        // even when the view is recycled.
        vh.rootView.setOnClickListener(new ReceiverAccountClickListener(this, account));
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int position) {
        // Inflates against the parent without attaching, leaving attachment to the list.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds6.layout.fragment_sendmoney_select_myacc_list_item, parent, false);
        return new AccountViewHolder3(rootView, itemListener);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The remainder, not the raw id, is what reaches the superclass in the default case.
        int index = id % (0x586c8949 ^ DispatchSeed.value());
        switch (index) {
            case 41:
                // Remainder 41 binds a row, with the holder and the boxed position taken from
                // args.
                bindItems((SimpleViewHolder2) args[0], (Integer) args[1]);
                return null;
            case 44:
                return createItemViewHolder((ViewGroup) args[0], ((Integer) args[1]).intValue());
            default:
                return super.dispatch(index, args);
        }
    }
}
