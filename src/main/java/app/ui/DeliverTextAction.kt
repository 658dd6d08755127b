package app.ui

/**
 * 저장된 텍스트로 ReserveViewModel의 requestData 함수를 호출하는 람다.
 */
class DeliverTextAction(
    private val target: ReserveViewModel,
    private val text: String,
) : () -> Unit {

    override fun invoke() {
        target.requestData(text)
    }
}
