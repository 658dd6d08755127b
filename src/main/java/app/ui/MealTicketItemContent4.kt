package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 以相同参数重新组合餐券内容
 */
@Composable
fun MealTicketItemContent4(modifier: Modifier, mealTicketInfo: MealTicketInfo, onItemClickListener: (MealTicketInfo) -> Unit, onOtherOptionsClickListener: (MealTicketInfo) -> Unit) { showTicketActions(modifier, mealTicketInfo, onItemClickListener, onOtherOptionsClickListener) }
