/*
 * Credit info list item holding a banner key; its item type is always FEATURE_BANNER.
 */
package com.milevo.payapp.model.creditinfo.state

import app.ui.CreditTypes

data class CreditInfoFeatureBanner(val featureBannerKey: String) : CreditInfoItemBase(){

    override fun getItemType(): CreditTypes.ITEM_TYPE {
        return CreditTypes.ITEM_TYPE.FEATURE_BANNER
    }

}
