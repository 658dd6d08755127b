/*
 * Banner list item that carries a banner key and reports view type 6.
 */
package app.ui

data class BannerKey2(
    val bannerKey: String
) : ViewItem() {

    override fun getViewType(): Int {
        return 6
    }
}
