/*
 * Supplies the reward view's default RoundedImageView as a zero-argument function. invoke passes a
 * fixed id to dispatch, which takes the id modulo a value mixed from DispatchKey. Only a remainder
 * of 6662 runs the findViewById lookup, and any other remainder returns null.
 */
package app.ui

import com.makeramen.roundedimageview.RoundedImageView
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class CampusRewardImageLookup(@JvmField val view: CollectionCampusRewardView) : Function0<RoundedImageView> {
    override fun invoke(): RoundedImageView {
        return dispatch(661682) as RoundedImageView
    }

    /**
     * Lets callers reach a dispatch branch directly by id, passing arguments through by position.
     */
    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // The body to run is picked from the id modulo a runtime key.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.current())) {
            6662 -> {
                val imageView: RoundedImageView? =
                    view.findViewById(ResourceIds5.id.default_imageview)
                return imageView
            }
            else -> return null
        }
    }
}
