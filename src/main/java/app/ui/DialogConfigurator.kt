package app.ui

import app.AppResources5
class DialogConfigurator(val resources: FragmentHost) : (BannerStyle) -> Unit {
    override fun invoke(bannerStyle: BannerStyle) {
        bannerStyle.type = ButtonType.TYPE.value
        bannerStyle.background = ButtonType.BACKGROUND_TYPE.value
        bannerStyle.description = resources.getString(AppResources5.string.close)
    }
}
