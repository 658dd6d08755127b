/*
 * Recolours a search bar's container and toggles its clear button when the bar gains or loses
 * focus. On focus the keyboard is hidden and the clear button shows only if the input has text. On
 * blur the clear button is always hidden.
 */
package app.ui

import android.graphics.Color
import android.view.View
import com.milevo.payapp.menu.store.search.SearchActivity

class SearchFocusListener(
    private val activity: SearchActivity,
    private val views: SearchBarViews,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            SearchActivity.hideKeyboard(activity)
            val focusedColor = StringDecoder.decode("", (MaskSeed.value() xor 0xffffeb9c.toInt()).toShort())
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid colour.
            views.container.setBackgroundColor(Color.parseColor(focusedColor))

            val text = views.input.text
            if (text != null && text.isNotEmpty()) {
                views.clear.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the bar layout does not
                // shift.
                views.clear.visibility = View.INVISIBLE
            }
        } else {
            val unfocusedColor = StringUnscrambler.unscramble("", (KeySeed.value() xor -31658).toShort())
            views.container.setBackgroundColor(Color.parseColor(unfocusedColor))
            views.clear.visibility = View.INVISIBLE
        }
    }
}
