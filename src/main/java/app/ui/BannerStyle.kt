package app.ui

data class BannerStyle(
    var type: ButtonStyle.TYPE    = ButtonStyle.TYPE.DEFAULT,
    var title: CharSequence       = "",
    var description: CharSequence = "",
    val visible: Boolean          = true,
    val enabled: Boolean          = true,
    var background: ButtonStyle.BACKGROUND_TYPE = ButtonStyle.BACKGROUND_TYPE.DEFAULT,
    val payload: DialogListener?  = null
)
