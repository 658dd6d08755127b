/*
 * A click handler that opens the store search screen from the stored StoreMainActivity, using the
 * intent from StoreSearchActivity.newIntent.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.StoreMainActivity
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchClickListener(
    val activity: StoreMainActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.startActivity(StoreSearchActivity.newIntent(activity))
    }
}
