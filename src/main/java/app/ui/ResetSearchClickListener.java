/*
 * On click, clears the name field of the card view holder and submits an empty alias for the
 * membership target through MembershipEditAdapter, using the holder's adapter and the stored
 * context. The work runs inside dispatch, reached with a fixed code.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class ResetSearchClickListener implements View.OnClickListener {
    public final CustomCardViewHolder searchBox;
    public final Context context;
    public final MembershipTarget target;

    public ResetSearchClickListener(CustomCardViewHolder searchBox, Context context, MembershipTarget target) {

        this.searchBox = searchBox;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        dispatch(238342, view);
    }

public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View viewArg = (View) args[0];
                this.searchBox.nameEdit.setText("");
                // The field is emptied first, and the same field and an empty alias are then
                // handed to submitAlias.
                MembershipEditAdapter.submitAlias(this.searchBox.adapter, this.context, this.target, this.searchBox.nameEdit, "", null);
                return null;
            default:
                return null;
        }
    }
}
