/*
 * Forwards a click on one membership card row to the item listener held by the view holder's
 * adapter. It passes the card and the position given at construction, through one code-keyed
 * handler that dispatch also exposes.
 */
package app.ui;

import android.view.View;

public class ItemClickListener35
        implements View.OnClickListener {

    public final MembershipCard3 item;
    public final MembershipViewHolder3 fragment;
    public final int position;

    public ItemClickListener35(MembershipViewHolder3 paramMembershipViewHolder3, MembershipCard3 paramMembershipCard3, int paramInt) {
        this.fragment = paramMembershipViewHolder3;
        this.item = paramMembershipCard3;
        this.position = paramInt;
    }

    @Override
    public void onClick(View paramView) {
        handleItemClick(68522, new Object[]{paramView});
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleItemClick(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
                View localView = (View) paramVarArgs[0];
                // The position is the value captured when this listener was created, not one read
                // from the holder at click time, so it reflects the row's place at bind time.
                this.fragment.adapter.listener.onItemClick(this.item, this.position);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleItemClick(paramInt, paramVarArgs);
    }
}
