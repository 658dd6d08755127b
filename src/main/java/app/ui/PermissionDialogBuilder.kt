/*
 * Acts as a one-argument function that fills a banner style for a permission dialog: filled
 * background, confirm/cancel buttons, texts from the permission resources, and a listener carrying
 * the host, permissions and names.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.ixdatro.payco.permission.Permission
import kotlin.jvm.internal.Lambda

class PermissionDialogBuilder(
    @JvmField val host: PermissionRequester3,
    @JvmField val permissions: Array<Permission>,
    @JvmField val permissionNames: Array<String>
) : Lambda<Unit>(1), Function1<BannerStyle, Unit> {

    fun configureDialog(style: BannerStyle) {
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        style.type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
        style.description = host.activity.getString(PermissionResources.string.no)
        style.title = host.activity.getString(PermissionResources.string.yes)
        style.payload = PermissionDialogListener(host, permissions, permissionNames)
    }



    /**
     * Calling the builder as a function just delegates to configureDialog with the given style.
     */
    override fun invoke(style: BannerStyle) {
        configureDialog(style)
    }
}
