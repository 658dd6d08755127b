/*
 * Gives access to the host activity and its app bar, plus dispatch, which takes an id and any
 * arguments and returns an untyped result.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

interface ToolbarHost {
    val activity: AppCompatActivity
    val paycoAppBar: PaycoAppBar

    fun dispatch(id: Int, vararg args: Any?): Any?
}
