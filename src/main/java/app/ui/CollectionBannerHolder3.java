/*
 * Binds one collection banner row: a rounded image plus a clickable area. A click forwards
 * whichever banner is currently stored in the public banner field to the owning adapter's
 * collectionListener. Callers must set banner when binding; the constructor never does.
 */
package app.ui;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public class CollectionBannerHolder3 extends ItemViewHolder49
	implements View.OnClickListener
{
	public final CollectionBannerAdapter2 owner;

	public View clickableHolder;
	public RoundedImageView bannerImage;

	public CollectionBanner banner;

	public CollectionBannerHolder3(final CollectionBannerAdapter2 owner, final View itemView) {
		super(owner, itemView);
		// Store
		this.owner = owner;

		// Find
		this.clickableHolder = itemView.findViewById(ResourceIds6.id.clickable_holder);
		this.bannerImage = (RoundedImageView) itemView.findViewById(ResourceIds6.id.banner_image_view);

		// Listener
		this.clickableHolder.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The click is ignored while no listener is registered or before a banner has been bound.
		// This avoids a null dereference and avoids passing a null banner.
		if(owner.collectionListener == null || banner == null) {
			return;
		}

		owner.collectionListener.showItem(banner);
	}

	public CollectionBanner getBanner() {
		return banner;
	}

	// Routes an encoded call id to the matching member.
	public Object dispatch(int id, Object... args) {
		// The id is reduced modulo a seed-dependent value. Remainder 43 returns the bound banner,
		// 7872 runs onClick with args[0] as the View, and anything else returns null.
		switch (id % (0x586c8949 ^ DispatchSeed.value())) {
			case 43:
				return getBanner();
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}

}
