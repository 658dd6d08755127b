/*
 * Animates the detail layout of a terms element view, growing it from zero toward targetHeight by
 * resizing its layout params on each frame.
 */
package app.ui

import android.view.animation.Animation
import android.view.animation.Transformation

import com.ixdatro.payco.pds.views.terms.PaycoTermsView

class HeightAnimation2(
    val view: PaycoTermsView.PaycoTermsElementView,
    val targetHeight: Int
) : Animation()
{
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?)
    {
        // Before the last frame the height scales linearly, e.g. targetHeight 400 at time 0.5
        // gives 200; at 1.0 it becomes -2 (WRAP_CONTENT) so the layout fits its content.
        this.view.detailLayout.getLayoutParams().height = if (interpolatedTime == 1.0f) -2 else (this.targetHeight * interpolatedTime).toInt()
        this.view.detailLayout.requestLayout()
    }

    public override fun willChangeBounds(): Boolean = true
}
