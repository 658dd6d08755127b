/*
 * On each click, empties the holder's input text and then reruns the membership search with an
 * empty query, passing along the parent, context, target and holder captured at construction.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Context;
import android.view.View;

public class ClearFieldClickListener implements View.OnClickListener {

    public final MembershipCardInfo parent;
    public final ViewDataHolder holder;
    public final Context context;
    public final MembershipTarget target;

    public ClearFieldClickListener(MembershipCardInfo parent, ViewDataHolder holder, Context context, MembershipTarget target) {
        this.parent = parent;
        this.holder = holder;
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        holder.inputText.setText("");
        MembershipCardInfo.search(parent, context, target, holder, "", null);
    }

    // Routes an encoded call code to the matching handler.
    public Object dispatch(int code, Object... args) {
        // The divisor comes from a runtime seed, so only a remainder of 7872 acts; args[0] must
        // then be a View, and every other remainder returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
