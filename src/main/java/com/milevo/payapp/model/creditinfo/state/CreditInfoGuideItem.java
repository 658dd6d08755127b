/*
 * Wraps a list of CreditInfoGuide entries as a FOOTER item, and every constructor sets that type.
 * The Parcel constructor reads the base item type and then overwrites it. It takes the guide list
 * from the caller, because the inherited writer puts only the item type into the parcel.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;

import com.milevo.payapp.model.creditinfo.CreditInfoGuide;

import app.ui.CreditTypes;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoGuideItem
    extends CreditInfoItemBase
{
    public List<CreditInfoGuide> mCreditInfoGuideList;

    public CreditInfoGuideItem()
    {
        // The no-argument form starts with an empty list, so entries can be added without a null
        // check.
        mCreditInfoGuideList = new ArrayList<>();
        
        mItemType = CreditTypes.ITEM_TYPE.FOOTER;
    }
    
    ///////////////////////////////////////
    // Getters / Setters
    public void setCreditInfoGuideList(List<CreditInfoGuide> list)
    {
        mCreditInfoGuideList = list;
    }
    
    public CreditInfoGuideItem(List<CreditInfoGuide> list)
    {
        mCreditInfoGuideList = list;
        
        mItemType = CreditTypes.ITEM_TYPE.FOOTER;
    }

    public CreditInfoGuideItem(Parcel in, List<CreditInfoGuide> creditInfoGuideList)
    {
        super(in);

        mCreditInfoGuideList = creditInfoGuideList;

        mItemType = CreditTypes.ITEM_TYPE.FOOTER;
    }

}
