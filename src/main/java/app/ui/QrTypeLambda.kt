/*
 * Stateless function object that sets the passed BannerStyle's type to QR in place.
 */
package app.ui

object QrTypeLambda : Function1<BannerStyle, Unit> {
    override fun invoke(style: BannerStyle) { style.type = ButtonType.TYPE.QR }
}
