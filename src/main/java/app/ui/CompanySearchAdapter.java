/*
 * Adapter for a RecyclerView list of company search results. Each row shows a PointItem's name,
 * registration number and address, and a click on the row container goes to a LinkClickListener2
 * built from this adapter and that item. Every entry point (view creation, binding, item count,
 * bindHolder and dispatch) forwards a token and its arguments to one private handle method. That
 * method picks a case from the token modulo a mask mixed with MersenneRandom.nextInt(). The items
 * field is public and is not reassigned here after its empty start.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class CompanySearchAdapter extends RecyclerView.Adapter {
    public final TransferCallback callback;
    /**
     * Starts as Collections.emptyList(), so until a caller assigns a list the size case returns 0
     * and the list cannot be added to.
     */
    public List<PointItem> items = Collections.emptyList();

    public CompanySearchAdapter(TransferCallback transferCallback) {
        this.callback = transferCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The selected case must return a ViewHolder for this cast; the inflating case returns a
        // FitLoanCompanyViewHolder.
        return (RecyclerView.ViewHolder) handle(642914, viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(642912, viewHolder, i);
    }

    private Object handle(int token, Object... args) {
        // Which case each public method reaches depends on the token modulo 0x586c8949 XOR
        // MersenneRandom.nextInt(), so the tokens and the case labels must stay matched to that
        // value.
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return items.size();
            case 22: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int i = (int) args[1];
                FitLoanCompanyViewHolder holder = (FitLoanCompanyViewHolder) viewHolder;
                // A holder at position -1 (RecyclerView.NO_POSITION) is no longer tied to a row,
                // so binding stops before the list is read.
                if (holder.getAdapterPosition() == -1) {
                    return null;
                }
                PointItem pointItem = this.items.get(i);
                // A null entry leaves a recycled row's text and listener as they were from its
                // earlier bind.
                if (pointItem == null) {
                    return null;
                }
                // A new listener is set on every bind, so a recycled row's click reports the item
                // it now shows rather than the one it held before.
                holder.container.setOnClickListener(new LinkClickListener2(this, pointItem));
                holder.nameText.setText(pointItem.name);
                holder.regNumberText.setText(pointItem.regNumber);
                holder.addressText.setText(pointItem.address);
                return null;
            }
            case 24: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // attachToRoot is false because the RecyclerView adds the row itself. Passing the
                // parent still lets the layout's parameters apply.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fit_loan_item_company_search, viewGroup, false);
                return new FitLoanCompanyViewHolder(inflate);
            }
            case 34: {
                // Same binding as the earlier case, but the holder arrives already typed, as
                // bindHolder passes it along with a boxed position.
                FitLoanCompanyViewHolder fitLoanCompanyViewHolder = (FitLoanCompanyViewHolder) args[0];
                int i3 = (int) args[1];
                if (fitLoanCompanyViewHolder.getAdapterPosition() == -1) {
                    return null;
                }
                PointItem pointItem = this.items.get(i3);
                if (pointItem == null) {
                    return null;
                }
                fitLoanCompanyViewHolder.container.setOnClickListener(new LinkClickListener2(this, pointItem));
                fitLoanCompanyViewHolder.nameText.setText(pointItem.name);
                fitLoanCompanyViewHolder.regNumberText.setText(pointItem.regNumber);
                fitLoanCompanyViewHolder.addressText.setText(pointItem.address);
                return null;
            }
            default:
                return null;
        }
    }

    public void bindHolder(FitLoanCompanyViewHolder fitLoanCompanyViewHolder, final int i) {
        handle(412454, fitLoanCompanyViewHolder, Integer.valueOf(i));
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }

    @Override
    public int getItemCount() {
        // Unboxing assumes the selected case returns an Integer, which the list-size case does.
        return ((Integer) handle(169825)).intValue();
    }
}
