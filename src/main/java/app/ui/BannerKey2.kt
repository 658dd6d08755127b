package app.ui

data class BannerKey2(
    val bannerKey: String
) : ListItem() {

    override fun getViewType(): Int {
        return 6
    }
}
