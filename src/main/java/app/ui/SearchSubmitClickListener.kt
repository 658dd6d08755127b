/*
 * Submits the search bar's text to SearchActivity when the submit view is clicked, then clears
 * focus from the edit text. onClick pushes a fixed opcode into handleClick. Null, empty or
 * whitespace-only text is ignored, which leaves focus where it was.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import com.milevo.payapp.menu.store.search.SearchActivity

class SearchSubmitClickListener(@JvmField val viewHolder: SearchBarViews, @JvmField val activity: SearchActivity) : View.OnClickListener {
    private fun handleClick(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
                7872 -> {
                    val view = args[0] as View
                    if (viewHolder.searchEditText.text != null) {
                        val query = viewHolder.searchEditText.text.toString()
                        if (!TextUtils.isEmpty(query)) {
                            // The trim drops every char at or below a space, so "  " is rejected
                            // while " pizza " is submitted as is, untrimmed.
                            if (!TextUtils.isEmpty(query.trim { it <= ' ' })) {
                                activity.submitQuery(query)
                                // Focus is cleared only after a query has been submitted.
                                viewHolder.searchEditText.clearFocus()
                            }
                            return null
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    override fun onClick(view: View) {
        handleClick(529462, view)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleClick(opcode, *args)
    }
}
