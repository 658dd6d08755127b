/*
 * Draws a popover body: a black pill-shaped card showing live text, with a small downward arrow
 * centered under it. The class keeps the LiveData and is called like a function from an
 * animated-visibility scope. It passes the LiveData on to PopoverCardText and draws whatever that
 * builds inside the card.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

// Popover body: a black rounded card with a small arrow pointing down below it.
class PopoverCardContent(val text: MutableLiveData<String>) {
    /**
     * The invoke operator lets callers draw the popover as content(scope), so an instance can
     * stand in for a composable lambda.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Centering keeps the 10 dp arrow under the middle of the card, however wide the text
        // makes it. The 14 dp corners are half the 28 dp height, so the card ends are fully round.
        // The image comes second, so the arrow sits below the card and points down.
        Column(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Card(
                    modifier = Modifier.wrapContentWidth().height(28.dp),
                    shape = RoundedCornerShape(14.dp),
                    elevation = 0.dp,
                    backgroundColor = colorResource(id = R.color.black),
                    content = { PopoverCardText(text)() }
                )
                Image(
                    painter = painterResource(id = R.drawable.overrides_pop_up_popovers_arrow_down_ic_popover_arrow_down_black_12_dp),
                    contentDescription = null,
                    modifier = Modifier.width(10.dp).height(5.dp)
                )
            }
        )
    }
}
