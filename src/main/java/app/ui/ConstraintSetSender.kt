package app.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * ConstraintSet을 채널로 전송하는 핸들러
 *
 * @property channel 제약 집합 채널
 * @property extendSet 전송할 ConstraintSet
 */
class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val extendSet: ConstraintSet
) : () -> Unit {

    override fun invoke() {
        channel.trySend(extendSet)
    }
}
