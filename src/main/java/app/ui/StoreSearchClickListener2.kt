/*
 * Handles a click on the store search screen by clearing the keyword field, focusing it and
 * switching the screen to keyword-edit display, but only when the reduced event id equals 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchClickListener2(private val activity: StoreSearchActivity) : View.OnClickListener {

    private fun handleClick(eventId: Int, vararg data: Any?): Any? {
        when (eventId % (0x586c8949 xor Seed2.nextInt())) {
            7872 -> {
                val view = data[0] as View
                activity.binding.keywordEdit.setText("")
                activity.binding.keywordEdit.requestFocus()
                // Runs after the focus request, so the display change sees the cleared, focused
                // field.
                StoreSearchActivity.applyDisplayType(activity, StoreSearchActivity.DisplayType.EDIT_KEYWORD)
            }
        }

        return null
    }

    override fun onClick(data: View) {
        handleClick(759932, data)
    }

    fun dispatch(eventId: Int, vararg data: Any?): Any? {
        return handleClick(eventId, *data)
    }
}
