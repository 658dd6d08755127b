/*
 * Defines a two-argument function object that draws a Compose Text for the additional company hint
 * string, with 15 dp padding, a fixed color and the shared TextStyles style. Both invoke and
 * dispatch pass through composeHint, which returns Unit after drawing or null when no branch
 * matches.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object AuthCompanyHintLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun composeHint(i: Int, vararg os: Any?): Any? {
        // The branch comes from i modulo a constant XOR-ed with MersenneRandom.nextInt(), so the
        // outcome depends on that generator's current value.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                Text(
                    text = stringResource(ResourceIds5.string.auth_biz_company_additional_hint_message),
                    modifier = Modifier.padding(15.dp),
                    color = Color(4290295992L),
                    style = TextStyles.style
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return composeHint(710204, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeHint(i, *os)
    }
}
