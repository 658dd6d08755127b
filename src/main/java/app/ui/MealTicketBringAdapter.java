/*
 * RecyclerView adapter listing meal-ticket bring members as name and employee-number rows, each
 * with a delete button. Count, bind and create-holder all route through one private switch on a
 * selector. The member list is a public field assigned from outside, and the listener is kept for
 * the holders.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.List;

public class MealTicketBringAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MealTicketBringMember> members;
    public MealTicketAutoSubmitListener listener;

    public MealTicketBringAdapter(final Context context, final MealTicketAutoSubmitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A list that has not been set counts as zero rows, so an empty adapter can be
                // attached before the data arrives.
                return members == null ? 0 : members.size();
            case 22: {
                DeleteItemViewHolder holder = (DeleteItemViewHolder) args[0];
                final int position = (int) args[1];

                // The position comes from RecyclerView and is expected to lie within
                // members.size().
                final MealTicketBringMember item = members.get(position);

                holder.nameTextView.setText(item.getEmployeeName());
                holder.idTextView.setText(item.employeeNo);

                // The delete listener captures this holder and member, and it is rebound on every
                // bind so a recycled holder never deletes the old row's member.
                holder.deleteButton.setOnClickListener(new MealTicketBringClickListener5(holder, item));
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                // Passing false for attachToRoot lets RecyclerView add the row itself while still
                // applying the parent's layout params.
                View v = LayoutInflater.from(context).inflate(ResourceIds6.layout.meal_ticket_bring_auto_submit_list_item, parent, false);
                return new DeleteItemViewHolder(this, v);
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // The unboxing cast needs the switch to return an Integer; a null result would throw
        // NullPointerException.
        return (int) dispatch(691415);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        dispatch(1128112, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return (RecyclerView.ViewHolder) dispatch(509484, parent, viewType);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
