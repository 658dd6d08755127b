/*
 * Dialog listener for the point swap import complete screen: the positive button closes the
 * activity, and the negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportCompleteActivity

class PointSwapCompleteListener2(private val activity: PointSwapImportCompleteActivity) :
    DialogButtonListener2 {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        activity.finish()
    }
}
