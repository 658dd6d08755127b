/*
 * A suspend function object run with a coroutine scope. It first writes a debug log line, then
 * starts collecting the host view model's menu flow and employee flow in that scope. Each flow
 * gets its own observer bound to the same owner.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope

class MenuFlowCollector(private val owner: ViewModelHost) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Decode the log tag
        val tagKey = (KeyTable.getIntValue() xor 0x389e).toShort()
        val tagStep = (KeyTable.getIntValue() xor 0x2164).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // The shift is (position*tagStep) xor tagKey, so position 0 subtracts tagKey and
            // position 1 subtracts tagStep xor tagKey.
            tagCodes[tagLength] = mapper.encode(value - ((tagLength * tagStep) xor tagKey.toInt()))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        val messageKey = (KeyTable.getIntValue() xor 0x485a).toShort()
        val encodedMsg = PairKeyCipher.decode("", messageKey, (KeyTable.getIntValue() xor 0x56cb).toShort())

        Log2.d.print(tag, encodedMsg)

        val menuFlow = ViewModelHost.getViewModel(owner).menuFlow
        // The menu flow is registered before the employee flow, and both are tied to the caller's
        // scope.
        FlowUtils.collectFlow(scope, menuFlow, MenuFlowObserver(owner))

        val employeeFlow = ViewModelHost.getViewModel(owner).employeeFlow
        FlowUtils.collectFlow(scope, employeeFlow, EmployeeFlowObserver(owner))
    }
}
