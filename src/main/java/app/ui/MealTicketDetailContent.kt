/*
 * Shows a meal ticket's name and description as a padded, evenly spaced Compose column. invoke
 * passes through a selector gate to a stored composable lambda, which is cast to its compiled
 * (Composer, Int) form and called with the composer and change flags taken from args.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MealTicketDetailContent(@JvmField val ticketInfo: MealTicketInfo) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // 컴파일된 컴포저블 람다는 (Composer, Int) 함수로 호출된다
    private val content: @Composable () -> Unit = { MealTicketColumn() }

    override fun invoke(composer: Composer, changed: Int) {
        renderMealTicket(200744, composer, changed)
    }

    /**
     * Exposes the same gated body to callers that supply their own selector; a mismatched
     * remainder returns null without drawing.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = renderMealTicket(selector, *args)

    private fun renderMealTicket(selector: Int, vararg args: Any?): Any? {
        // 선택자가 이 분기와 맞을 때만 본문을 실행
        if (selector % (0x586c8949 xor DispatchSeed.value()) != 6664) return null
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        // The arguments must be a Composer and a Number; any other types throw a
        // ClassCastException before anything is drawn.
        body(args[0] as Composer, (args[1] as Number).toInt())
        return Unit
    }

    /**
     * Each part appears only when its field is non-null, so a ticket with neither a name nor a
     * description yields an empty column; both parts take their colour from
     * ticketInfo.textColor().
     */
    @Composable
    private fun MealTicketColumn() {
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 상품 이름
            ticketInfo.mealTicketName?.let { name ->
                Text(text = name, color = ticketInfo.textColor(), style = TextStyles.headline)
            }

            // 설명
            ticketInfo.mealTicketDescription?.let { desc ->
                ComposeScreens.LabeledMessage(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(MealTicketResources.string.home_mealticket_point_description_label_total_point),
                    message = desc,
                    messageLinkStyle = TextStyles.body,
                    labelLinkColor = ticketInfo.textColor(),
                    labelStyle = TextStyles.emphasis,
                    messageLinkColor = ticketInfo.textColor()
                )
            }
        }
    }
}
