/*
 * Each call returns a new oval ShapeDrawable filled with a color resolved through the given
 * activity.
 */
package app.ui

import app.AppResources5

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class OvalDrawableProvider(
    val activity: PaycoPointCardCommonV2PasswordActivity
) : () -> ShapeDrawable {

    override fun invoke(): ShapeDrawable {
        val drawable = ShapeDrawable(OvalShape())
        // Context.getColor resolves the resource against the activity's theme and needs API level
        // 23 or later.
        drawable.paint.setColor(activity.getColor(AppResources5.`color`.payco_black))
        return drawable
    }
}
