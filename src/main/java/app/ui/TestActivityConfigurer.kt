package app.ui

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class TestActivityConfigurer(private val activity: PaycoCompatTestKotlinActivity) : (BannerStyle) -> Unit {
    override fun invoke(item: BannerStyle) {
        configure(item)
    }

    fun configure(item: BannerStyle) {
        item.apply {
            type = ButtonType.TYPE.DEFAULT
            title = ""
            isVisible = true
            isSelected = true
            listener = PaycoCompatTestClickListener(activity)
        }
    }
}
