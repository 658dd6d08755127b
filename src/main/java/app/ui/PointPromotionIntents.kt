/*
 * Builds the explicit intent that opens the point promotion list screen from whatever context is
 * passed in.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.main.v5.services.point.screens.promotions.PaycoMainPointPromotionListActivity

object PointPromotionIntents {
    @JvmStatic
    fun promotionListIntent(context: Context): Intent {
        return Intent(context, PaycoMainPointPromotionListActivity::class.java)
    }
}
