/*
 * Binds stamp-board pages in a membership detail screen as a ViewPager moves. Each ViewPager
 * callback sends its arguments to dispatchInternal with its own code. Two cases only unbox their
 * arguments; the third takes a position, fits it to the item list and binds that StampBoardInfo
 * through MembershipDetailActivity.bindStampItem.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;

public class MembershipPageListener implements ViewPager.OnPageChangeListener {

	public final MembershipDetailActivity activity;
	/**
	 * Elements are cast to StampBoardInfo when a page is bound.
	 */
	public final ArrayList items;
	public final View view;

	public MembershipPageListener(MembershipDetailActivity activity, ArrayList items, View view) {
		this.activity = activity;
		this.items = items;
		this.view = view;
	}

	private Object dispatchInternal(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 8244:
				{
					((Integer) args[0]).intValue();
					break;
				}
			case 8245:
				{
					((Integer) args[0]).intValue();
					((Float) args[1]).floatValue();
					((Integer) args[2]).intValue();
					break;
				}
			case 8246:
				{
					int position = (Integer) args[0];
					if (items.size() > 0) {
						// Wraps the position into the list; with 5 items, position 7 becomes 2.
						position %= items.size();
					}
					// A negative position stays negative after %, for example -3 % 5 is -3, so it
					// is clamped to 0.
					if (position < 0) {
						position = 0;
					}
					if (position > (items.size() - 1)) {
						position = items.size() - 1;
					}
					StampBoardInfo si = ((StampBoardInfo) items.get(position));
					// Receives the item count too, alongside the fitted position.
					MembershipDetailActivity.bindStampItem(activity, view, si, position, items.size());
					break;
				}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		dispatchInternal(93154, state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		dispatchInternal(711785, position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		dispatchInternal(226586, position);
	}

	public Object dispatch(int code, Object... args) {
		return dispatchInternal(code, args);
	}

}
