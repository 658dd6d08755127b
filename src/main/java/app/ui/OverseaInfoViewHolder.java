/*
 * List view holder for the overseas-info row. It finds the button in its item view and sends its
 * clicks to a ClickDelegate6 built on this holder, which also keeps the BannerCallback listener.
 */
package app.ui;

import android.view.View;

public class OverseaInfoViewHolder extends BaseViewHolder {

    public View overseaInfoButton;
    public BannerCallback listener;

    public OverseaInfoViewHolder(View itemView, BannerCallback listener) {
        super(itemView, true);
        this.listener = listener;

        this.overseaInfoButton = itemView.findViewById(ResourceIds6.id.overseaInfoBtn);
        overseaInfoButton.setOnClickListener(new ClickDelegate6(this));
    }

}
