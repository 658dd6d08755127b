/*
 * Inflates a three-slot filter bar and exposes each slot by index for its filter data, titles,
 * visibility, layout weight and enabled state. initViews binds the three child views from the
 * layout into filterItems and gives each one a SearchFilterClickListener that carries this view
 * and the slot index. Every per-slot method goes through getFilterItemView, so an index outside 0
 * to 2 is ignored by the setters and gives null from the getters.
 */
package com.milevo.payapp.menu.payment.all.renewal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.CategoryInfo;
import app.ui.ItemClickListener29;
import app.ui.ResourceIds6;
import app.ui.SearchFilterClickListener;

import java.util.ArrayList;

public class SearchFilterView extends FrameLayout {

    /**
     * Slot indexes into filterItems; their order matches filter_item0, filter_item1 and
     * filter_item2 as bound in initViews.
     */
    public static final int	ITEM_FIRST_INDEX	= 0;
	public static final int	ITEM_MIDDLE_INDEX	= 1;
    public static final int	ITEM_LAST_INDEX	    = 2;
	
	/**
	 * Size of filterItems and the upper bound of every index check; changing it needs matching
	 * layout ids and bindings in initViews.
	 */
	public static final int	ITEM_COUNT	= 3;
	
	public SearchFilterItemView filterItems[] = new SearchFilterItemView[ITEM_COUNT];

	/**
	 * Stays null until setOnItemClickListener is called.
	 */
	public ItemClickListener29 itemClickListener;

	public SearchFilterView(Context context) {

		super(context);

		// Each constructor ends in initViews, so the slots are bound whichever constructor the
		// layout system uses.
		initViews(context);
	}
	
	public SearchFilterView(Context context, AttributeSet attrs) {

		super(context, attrs);

		initViews(context);
	}
	
	public SearchFilterView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		initViews(context);
	}

	private void initViews(Context context) {

		LayoutInflater infInstance = LayoutInflater.from(context);

		// Passing this as root attaches the inflated children to this FrameLayout and returns
		// this, so the lookups below search those children.
		View viewContainer = infInstance.inflate(ResourceIds6.layout.payment_all_list_filter_view, this);

		// The casts assume these ids are SearchFilterItemView instances; a missing id leaves a
		// null slot, and the loop below then throws NullPointerException.
		filterItems[ITEM_FIRST_INDEX] = (SearchFilterItemView) viewContainer.findViewById(ResourceIds6.id.filter_item0);
		filterItems[ITEM_MIDDLE_INDEX] = (SearchFilterItemView) viewContainer.findViewById(ResourceIds6.id.filter_item1);
		filterItems[ITEM_LAST_INDEX] = (SearchFilterItemView) viewContainer.findViewById(ResourceIds6.id.filter_item2);

		for (int i = 0; i < ITEM_COUNT; i++) {

			// Each listener gets this view plus its own slot index, for example index 2 for the
			// last slot.
			filterItems[i].setOnClickListener(new SearchFilterClickListener(this, i));
		}
	}

	public void setOnItemClickListener(ItemClickListener29 listener) {

		itemClickListener  = listener;
	}

	public SearchFilterItemView getFilterItemView(int itemIndex) {

		// Bounds check shared by all accessors; for example 3 or -1 returns null, which the
		// callers treat as no slot.
		if (itemIndex < 0 || itemIndex >= ITEM_COUNT) {

			return null;
		}

		return filterItems[itemIndex];
	}

	public CategoryInfo getFilterObject(int itemIndex) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		return (filterItemView != null) ? filterItemView.filterObject : null;
	}


	public void setFilterObject(int itemIndex, CategoryInfo filterObject) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.filterObject = filterObject;
		}
	}

	public void setFilterViewVisibility(int itemIndex, int visibility) {
		
		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.setVisibility(visibility);
		}
	}
	
	public void setFilterViewLayoutWeight(int itemIndex, int weight) {
		
		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			// The cast assumes the item's parent is a LinearLayout; params that are still null
			// mean the weight is left unchanged.
			LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) filterItemView.getLayoutParams();
			
			if (lp != null) {
				
				lp.weight = weight;
				
				// Setting the params again makes the new weight take effect in the next layout
				// pass.
				filterItemView.setLayoutParams(lp);
			}
		}
	}
	
	public void setFilterEnabled(int itemIndex, boolean enabled) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.setEnabled(enabled);
		}
	}

	public void setFilterTitle(int itemIndex, String title) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.setTitle(title);
		}
	}

	public void setFilterSubTitle(int itemIndex, String subTitle) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.setSubTitle(subTitle);
		}
	}

	/**
	 * Sets both texts after a single slot lookup.
	 */
	public void setFilterTitle(int itemIndex, String title, String subTitle) {

		SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

		if (filterItemView != null) {

			filterItemView.setTitle(title);
			filterItemView.setSubTitle(subTitle);
		}
	}

	public void setArrFilterObject(int itemIndex, ArrayList<CategoryInfo> arrFilterObjs) {
        SearchFilterItemView filterItemView = getFilterItemView(itemIndex);
        if (filterItemView != null) {
            // The caller's list itself is stored, so later changes to that list are seen through
            // getArrFilterObjects.
            filterItemView.arrFilterObjects = arrFilterObjs;
        }
    }

    public ArrayList<CategoryInfo> getArrFilterObjects(int itemIndex) {

        SearchFilterItemView filterItemView = getFilterItemView(itemIndex);

        if (filterItemView != null) {

            return filterItemView.arrFilterObjects;
        }
        return null;
    }
}
