/*
 * Function object used as a Compose restart callback that calls the ticket card composable again
 * with the arguments it captured. Visibility errors are suppressed so it can call the runtime's
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketItemComposable(
      val modifier: Modifier,
      val mealTicketInfo: MealTicketInfo,
      val selected: Boolean,
      val onItemClick: (MealTicketInfo) -> Unit,
      val onDetailClick: (MealTicketInfo) -> Unit,
      val onCheckChanged: (Boolean) -> Unit,
      val changed: Int,
  ) : (Composer, Int) -> Unit {

      // Restart entry: recomposes the item with the forced-change bit set
      override fun invoke(composer: Composer, changedFlags: Int) {
          // The incoming changedFlags is ignored. The captured changed value is reused with its
          // lowest bit ORed in, so 6 becomes 7 and 7 stays 7, before updateChangedFlags adjusts
          // it.
          MealTicketCardKt2.showTicketOptions(modifier, mealTicketInfo, selected, onItemClick, onDetailClick, onCheckChanged, composer, updateChangedFlags(changed or 1))
      }
  }
