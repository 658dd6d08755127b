package app.ui

import kotlinx.coroutines.channels.ProducerScope

/**
 * 결과를 보낸 뒤 채널을 닫는 람다의 명시적 클래스입니다.
 *
 * @param producer 결과를 전달할 [ProducerScope]
 */
class ProducerSendCloseLambda(
    val producer: ProducerScope<EmptyMarkerInterface>,
) : () -> Unit {

    override fun invoke() {
        producer.trySend(EmptyMarkerInterface.FailureResult)
        producer.channel.close()
    }
}
