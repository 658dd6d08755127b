/*
 * List item for the launching menus. It fixes its item type to BUTTON and picks the column count
 * from the number of menus.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import java.util.List;

public class MealTicketLaunching extends MealTicketItemBase
{
    public static final int DEFAULT_COLUMN_COUNT = 3;

    public List<MealTicketLaunchingMenu> mMealTicketLaunchingMenus;

    public MealTicketLaunching()
    {
        // Set directly because this constructor calls the no-argument super constructor, which
        // leaves the type null.
        mItemType = ItemTypes.ITEM_TYPE.BUTTON;
    }

    public int getColumnCount()
    {
        if(mMealTicketLaunchingMenus != null && mMealTicketLaunchingMenus.size() > 0)
        {
            // More than three menus give four columns, so 5 menus give 4; one to three menus keep
            // the default of 3.
            return mMealTicketLaunchingMenus.size() > 3 ? 4 : DEFAULT_COLUMN_COUNT;
        }

        // A null or empty list also falls back to 3 columns.
        return DEFAULT_COLUMN_COUNT;
    }

    public List<MealTicketLaunchingMenu> getMealTicketLaunchingMenus()
    {
        return mMealTicketLaunchingMenus;
    }
}
