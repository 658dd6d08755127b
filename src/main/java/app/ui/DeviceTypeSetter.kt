/*
 * Shared function object that sets a banner style's type to the QR button type.
 */
package app.ui

@JvmField
internal val DeviceTypeSetter: Function1<BannerStyle, Unit> =
        object : Function1<BannerStyle, Unit> {
            override fun invoke(style: BannerStyle) {
                style.type = ButtonType.TYPE.QR
            }
        }
