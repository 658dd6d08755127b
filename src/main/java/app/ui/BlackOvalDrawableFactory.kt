/*
 * Builds a filled oval ShapeDrawable whose paint uses the payco_black color, resolved through the
 * given activity on each invoke.
 */
package app.ui

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class BlackOvalDrawableFactory(private val activity: WelfarePointCardCommonV2PasswordActivity) : () -> ShapeDrawable {
    override fun invoke(): ShapeDrawable {
        return ShapeDrawable(OvalShape()).also {
            it.paint.color = activity.getColor(ResourceIds6.color.payco_black)
        }
    }
}
