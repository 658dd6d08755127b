/*
 * Builds an intent that opens PointAutoChargeAccountSelectActivity and, when given a listener,
 * hands it over through that activity's static deque rather than through the intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity
import java.util.ArrayDeque
import kotlin.jvm.internal.DefaultConstructorMarker

class AutoChargeIntentFactory () {
  constructor(marker: DefaultConstructorMarker?) : this()

  fun buildIntent(context: Context, autoChargeAccountListener: AutoChargeAccountListener? = null): Intent {
    val intent = Intent(context, PointAutoChargeAccountSelectActivity::class.java)
    if(autoChargeAccountListener != null) {
      // The static deque is created only on first use, and later calls reuse it, so listeners from
      // earlier calls stay in it.
      if(PointAutoChargeAccountSelectActivity.autoChargeAccountListeners == null) {
        PointAutoChargeAccountSelectActivity.autoChargeAccountListeners = ArrayDeque<AutoChargeAccountListener>()
      }
      // push puts the newest listener at the head of the deque.
      PointAutoChargeAccountSelectActivity.autoChargeAccountListeners?.push(autoChargeAccountListener)
    }

    return intent
  }
}
