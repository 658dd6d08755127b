/*
 * Flattens a category list into one list adapter in which each category contributes a header row
 * followed by its items. The two row kinds use separate layouts and view types. ViewHolder2 caches
 * each row's title TextView, so recycled rows skip the findViewById lookup. Only the label is
 * bound per row, and the item url is kept in ChoiceOption.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LeftMenuGuideAdapter extends BaseAdapter {

	public final static int VIEW_TYPE_CATEGORY = 0;

	public final static int VIEW_TYPE_ITEM = 1;

	/**
	 * Each header sits directly before its own items, so an adapter position maps straight to a
	 * row in display order.
	 */
	public ArrayList<ChoiceOption> items = new ArrayList<ChoiceOption>();

	public final GuideFragment owner;
	
	public LeftMenuGuideAdapter(GuideFragment owner, ArrayList<CategoryResponse> data) {
		
		super();
		
		this.owner = owner;

		for (CategoryResponse category : data) {
			// A header row is added even for a category with no items, and headers carry a null
			// url.
			items.add(new ChoiceOption(this, true, category.categoryName, null));

			ArrayList<CategoryItem> categoryItems = category.items;

			// A null or empty item list leaves the category as a header alone.
			if (categoryItems != null && categoryItems.size() > 0) {
				for (CategoryItem categoryItem : categoryItems) {
					items.add(new ChoiceOption(this, false, categoryItem.title, categoryItem.url));
				}
			}
		}
	}

	@Override
	public int getCount() {
		// items is initialised at declaration, so the null check only matters if the public field
		// is reassigned.
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end return null instead of throwing.
		if (this.items != null && position < this.items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two types let the list recycle header and item views separately, so a convertView handed
		// back always has its row's layout.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return this.items.get(position).isCategory ? VIEW_TYPE_CATEGORY : VIEW_TYPE_ITEM;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder2 vh = null;
		ChoiceOption item = this.items.get(position);

		// A view is inflated only when nothing is recycled. The holder is stored as the tag and
		// read back on reuse.
		if (convertView == null) {
			switch (getItemViewType(position)) {
				case VIEW_TYPE_CATEGORY:
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_menu_listed_guide_category_view, null);
					vh = new ViewHolder2(this);
					vh.titleView = (TextView) convertView.findViewById(R.id.txt_category_name);
					break;
				case VIEW_TYPE_ITEM:
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_menu_listed_guide_basic_item_view, null);
					vh = new ViewHolder2(this);
					vh.titleView = (TextView) convertView.findViewById(R.id.txt_menu_name);
					break;
			}

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder2) convertView.getTag();
		}

		// The label is set on every call, since a recycled view still shows the text of its
		// previous row.
		vh.titleView.setText(item.label);

		return convertView;
	}

	/**
	 * Dispatch method
	 */
	public Object dispatch(int i, Object... args) {
		// Each case forwards to the matching adapter method and unboxes Integer arguments. Which
		// method runs depends on the remainder.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 3610:
				return getCount();
			case 4325:
				return getItem((Integer) args[0]);
			case 4330:
				return getItemId((Integer) args[0]);
			case 4332:
				return getItemViewType((Integer) args[0]);
			case 6022:
				return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
			case 6032:
				return getViewTypeCount();
			default:
				return null;
		}
	}
}
