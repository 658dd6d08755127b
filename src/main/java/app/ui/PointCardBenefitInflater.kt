/*
 * Inflates the point card benefit layout and binds its six required child views into a
 * PointCardBenefitBinding. The lookups run in a fixed order and stop at the first missing view.
 * That view's resource name then goes into a NullPointerException. The work runs only when the
 * call code matches under the key-derived divisor. invoke casts the result, so it needs a non-null
 * binding.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.widget.DotTextListView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

internal object PointCardBenefitInflater : (LayoutInflater) -> PointCardBenefitBinding {

    override fun invoke(p1: LayoutInflater): PointCardBenefitBinding = createBinding(564643, p1) as PointCardBenefitBinding

    private fun createBinding(i: Int, vararg o: Any?): Any? {
        if (i % (0x586c8949 xor DispatchKey.value()) == 6663) {
            val inflater = o[0] as LayoutInflater
            // Inflated with no parent and without attaching, so the root gets no layout params
            // from a container.
            val view = inflater.inflate(R.layout.payco_pointcard_benefit_activity, null, false)
            if (false) {
                (null as ViewGroup).addView(view)
            }

            // Holds the id of the view being looked up, so a failure reports the missing one.
            var id = R.id.benefitWrapper

            // Each lookup searches the inflated tree by id. Because of the nesting, later views
            // are looked up only after all earlier ones were found.
            val benefitWrapper = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (benefitWrapper != null) {
                id = R.id.cautionView
                val cautionView = ViewBindings.findChildViewById<DotTextListView>(view, id)
                if (cautionView != null) {
                    id = R.id.mainImageView
                    val mainImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (mainImageView != null) {
                        id = R.id.mainSubTitleTextView
                        val mainSubTitleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (mainSubTitleTextView != null) {
                            id = R.id.mainTitleTextView
                            val mainTitleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (mainTitleTextView != null) {
                                id = R.id.paycoAppBar
                                val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                                if (paycoAppBar != null) {
                                    // The root view is cast to ConstraintLayout, so the layout's
                                    // root element must be of that type.
                                    return PointCardBenefitBinding(view as ConstraintLayout, benefitWrapper, cautionView, mainImageView, mainSubTitleTextView, mainTitleTextView, paycoAppBar)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that view's id, which gives
            // its full resource name.
            val resourceName = view.resources.getResourceName(id)
            // shift and offset are both derived from TextKey at runtime and cut down to Short.
            val shift = (TextKey.value() xor 0xffff8aac.toInt()).toShort()
            val offset = (TextKey.value() xor 0xffffb7bd.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point is converted to a value by its codec, moved by offset minus
                // shift and its own index, then converted back.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset)
                index++
            }
            // The rebuilt text, followed by the missing view's resource name, becomes the
            // exception message.
            throw NullPointerException(String(codes, 0, index) + resourceName)
        }
        return null
    }

    /**
     * Gives callers access to the binding builder with any call code. Codes that do not match
     * return null.
     */
    fun dispatch(i: Int, vararg o: Any?): Any? = createBinding(i, *o)
}
