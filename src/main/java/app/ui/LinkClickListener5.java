/*
 * Click handler that captures a link's name, URL and type and, on click, passes them to the
 * navigator reached through the owning AddressViewHolder's presenter.
 */
package app.ui;

import android.view.View;

public final class LinkClickListener5 implements View.OnClickListener {
    public final AddressViewHolder owner;
    public final String linkType;

    public final String linkName;
    public final String linkUrl;

    /**
     * The constructor takes name, URL and type in that order, even though the fields are declared
     * with type first.
     */
    public LinkClickListener5(AddressViewHolder owner, String linkName, String linkUrl, String linkType) {
        this.owner = owner;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.linkType = linkType;
    }

    @Override
    public final void onClick(View view) {

        this.owner.presenter.navigator.openLink(this.linkName, this.linkUrl, this.linkType);
    }
}
