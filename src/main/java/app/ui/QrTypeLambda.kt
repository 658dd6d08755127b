package app.ui

object QrTypeLambda : Function1<BannerStyle, Unit> {
    override fun invoke(style: BannerStyle) { style.setType(ButtonType.TYPE.QR) }
}
