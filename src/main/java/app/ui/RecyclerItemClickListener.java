/*
 * When an entry of an adapter view is picked, takes the id at that position from the holder's
 * adapter and sends a profile update through MembershipApi with the membership's event flag, its
 * name and the new id. ProfileUpdateCallback receives the outcome along with the adapter, model,
 * id, the holder's background layer and an AdapterUpdateCallback built from the holder, color
 * adapter and model.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.widget.RoundRectView;

public final class RecyclerItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomCardViewHolder holder;
    public final MembershipTarget model;
    public final EasyPaymentColorAdapter callback;

    public RecyclerItemClickListener(CustomCardViewHolder holder, MembershipTarget model, EasyPaymentColorAdapter callback) {
        this.holder = holder;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked position indexes the adapter's id list, so ids must line up with the
        // displayed entries.
        String newId = holder.adapter.ids.get(i);
        Context context = holder.itemView.getContext();
        RoundRectView bgLayer = holder.customBgLayer;
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(holder, callback, model);

        // A fresh MembershipProfileResponse is created for each click rather than shared between
        // requests.
        MembershipApi.updateProfile(context, new MembershipProfileResponse(), model.getEventIngYn(), model.membershipName, newId, new ProfileUpdateCallback(holder.adapter, model, newId, bgLayer, updateCallback));

    }
};
