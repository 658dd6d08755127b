/*
 * RecyclerView holder for a meal-ticket member list that only keeps a reference to its adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderWrapper2 extends RecyclerView.ViewHolder {
    public final MealTicketMemberAdapter adapter;

    public ViewHolderWrapper2(MealTicketMemberAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
