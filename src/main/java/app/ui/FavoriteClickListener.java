/*
 * Toggles a mall's favorite flag when its star is clicked. It compares favoriteYn with a computed
 * "on" value, flips the flag and the star image, then calls
 * ShoppingSavingDetailActivity.showRetryDialog with the mall id and the new flag.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;

public final class FavoriteClickListener implements View.OnClickListener {
	public final ApiCallbackA holder;
	public final MallInfo2 item;

	public FavoriteClickListener(ApiCallbackA holder, MallInfo2 item){
		this.holder = holder;
		this.item = item;
	}

		@Override
		public final void onClick(final View v) {
			final ApiCallbackA holder = this.holder;
			final MallInfo2 mallInfo = item;

			String favoriteYn = mallInfo.favoriteYn;
			int onSeed = sJ.lR();
			String favoriteOn = uCQ.kR("", (short) ((onSeed | 0x7552) & (~onSeed | ~30034)));
			// Only an exact match with the on value counts as a favorite. Null or any other value
			// is treated as off and gets switched on.
			if (favoriteOn.equals(favoriteYn)) {
				int offSeed = hY.lR();
				favoriteYn = mallInfo.favoriteYn = HCQ.QR("5", (short) (~19359 & offSeed | ~offSeed & 0x4b9f));
				holder.activity.favoriteStar.setImageResource(ResourceIds6.drawable.favo_list_off);

				ShoppingSavingDetailActivity.showRetryDialog(holder.activity, mallInfo.mallId, favoriteYn);
			}
			else {
				favoriteYn = mallInfo.favoriteYn = favoriteOn;
				holder.activity.favoriteStar.setImageResource(ResourceIds6.drawable.favo_list_on);

				ShoppingSavingDetailActivity.showRetryDialog(holder.activity, mallInfo.mallId, favoriteYn);
			}
		}

}
