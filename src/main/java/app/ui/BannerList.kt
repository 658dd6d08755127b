/*
 * Data model carrying a list of Banner entities, extending BaseModel.
 */
package app.ui

import com.ixdatro.payco.entity.appapi.Banner

data class BannerList(val banners: List<Banner>) : BaseModel()
