/*
 * View binding for the point history filter dialog, which holds a TabLayout and a ViewPager2 under
 * a LinearLayout root. A static switch inflates the layout without a parent and looks up the two
 * children in order. The first child that is missing raises a NullPointerException naming its
 * resource. getRoot returns the root through a second switch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PointHistoryFilterDialogBinding implements ViewBinding {
	public final LinearLayout rootLayout;

	public final TabLayout tabLayout;

	public final ViewPager2 viewPager;

	public PointHistoryFilterDialogBinding(LinearLayout rootLayout,
			TabLayout tabLayout, ViewPager2 viewPager) {
		this.rootLayout = rootLayout;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Only case 2 inflates. Every other remainder returns null, and inflate26 then returns that
	 * null.
	 */
	public static Object inflateBinding(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2:
				LayoutInflater layoutInflater = (LayoutInflater) args[0];

				// There is never a parent: the view is inflated with null, and the guarded addView
				// below cannot run because 0 != 0 is false.
				ViewGroup viewGroup = null;

				View view = layoutInflater.inflate(ResourceIds6.layout.point_history_list_v2_filter_dialog_view, null, false);

				if(0 != 0) {
					viewGroup.addView(view);
				}

				// id tracks the child currently being looked up. If the tab layout is missing, the
				// view pager is never searched, and the error names the tab layout.
				int id = ResourceIds6.id.point_history_list_v2_filter_dialog_tablayout;
				TabLayout tabLayout = ViewBindings.findChildViewById(view, id);

				if(tabLayout != null) {
					id = ResourceIds6.id.point_history_list_v2_filter_dialog_viewpager2;
					ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
					if(viewPager != null) {
						// Returns only when both children exist; the root is cast to LinearLayout
						// without a lookup.
						return new PointHistoryFilterDialogBinding((LinearLayout) view, tabLayout, viewPager);
					}
				}
				// Reached only when a lookup returned null; the message appends that resource's
				// name to the decoded prefix.
				String missingId = view.getResources().getResourceName(id);
				String prefix = MessageDecoder.decode("", (short) (CipherMask.value() ^ 0xffffd98a));
				throw new NullPointerException(prefix.concat(missingId));
		}
		return null;
	}

	public static PointHistoryFilterDialogBinding inflate26(LayoutInflater inflater) {
		return (PointHistoryFilterDialogBinding) inflateBinding(1164482, inflater);
	}

	/**
	 * Case 5365 returns the root layout; other remainders return null.
	 */
	private Object dispatchRoot(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 5365:
				return rootLayout;
		}
		return null;
	}

	@Override
	public View getRoot() {
		return (View) dispatchRoot(805945);
	}

	public Object dispatchPointHistoryFilterDialogBinding(int i, Object... args) {
		return dispatchRoot(i, args);
	}
}
