/*
 * Builds a new oval ShapeDrawable on each invocation, drawn as an outline in a color taken from
 * the held activity's resources, with a stroke width converted by DensityUtil.
 */
package app.ui

import app.DensityUtil
import app.AppResources5
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class CircleDrawableFactory(private val activity: PaycoPointCardCommonV2PasswordActivity) : Function0<ShapeDrawable> {
    override fun invoke(): ShapeDrawable {
        val shapeDrawable = ShapeDrawable(OvalShape())
        shapeDrawable.paint.color = activity.getColor(AppResources5.color.payco_black_light)
        // STROKE paints only the outline, so the oval shows as a ring rather than a filled dot.
        shapeDrawable.paint.style = Paint.Style.STROKE
        shapeDrawable.paint.strokeWidth = DensityUtil.roundPx(2.0f)
        return shapeDrawable
    }
}
