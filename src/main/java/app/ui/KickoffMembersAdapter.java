/*
 * RecyclerView adapter that shows one row per member, made of a checkbox set from the member's
 * checked flag and a name label. The members field is assigned from outside. Each adapter callback
 * is routed by code through handleAdapter, rows are inflated with the context given at
 * construction, and each bound row gets its own click listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.List;

public class KickoffMembersAdapter
        extends RecyclerView.Adapter {

    public Context context;
    public StateListener listener;
    /**
     * Left null until assigned from outside; a null list is counted as zero rows.
     */
    public List<MealTicketBringMember> members;

    public KickoffMembersAdapter(Context paramContext, StateListener paramStateListener) {
        this.context = paramContext;
        this.listener = paramStateListener;
    }

    @Override
    public int getItemCount() {
        // Unboxing a null result, from a remainder with no matching case, would throw
        // NullPointerException here.
        return ((Integer) handleAdapter(1140225)).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        handleAdapter(1164502, paramViewHolder, paramInt);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        return (RecyclerView.ViewHolder) handleAdapter(1164504, paramViewGroup, paramInt);
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleAdapter(int paramInt, Object... paramVarArgs) {
        Object localObject = null;
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 5:
                // Counting a null list as zero lets the RecyclerView show nothing instead of
                // failing before members is set.
                localObject = Integer.valueOf(members == null ? 0 : members.size());
                break;
            case 22:
                // The cast relies on every holder coming from the create case below, which always
                // builds a MemberViewHolder.
                MemberViewHolder localMemberViewHolder = (MemberViewHolder) paramVarArgs[0];
                int i = ((Integer) paramVarArgs[1]).intValue();
                // The index comes from the RecyclerView and must be below the size last reported,
                // so the list must not shrink while rows still point at old positions.
                MealTicketBringMember localMealTicketBringMember = members.get(i);
                localMemberViewHolder.checkBox.setChecked(localMealTicketBringMember.isChecked());
                localMemberViewHolder.memberName.setText(localMealTicketBringMember.getEmployeeName());
                // A fresh listener is attached on each bind, so a recycled row's click acts on the
                // member it now shows rather than the one it showed before.
                localMemberViewHolder.itemView.setOnClickListener(new BringMemberClickListener(localMemberViewHolder, localMealTicketBringMember));
                break;
            case 24:
                ViewGroup localViewGroup = (ViewGroup) paramVarArgs[0];
                ((Integer) paramVarArgs[1]).intValue();
                // Inflating with the parent but attachToRoot false gives the row layout params
                // while leaving attachment to the RecyclerView.
                localObject = new MemberViewHolder(this, LayoutInflater.from(this.context).inflate(ResourceIds6.layout.meal_ticket_kickoff_members_item, localViewGroup, false));
                break;
            default:
                return null;
        }
        return localObject;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleAdapter(paramInt, paramVarArgs);
    }
}
