package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class RegisterListener(
    val activity: NationalSecretaryRegisterActivity
) : ResultListener4 {
    override fun showMessages(messageList: List<*>) {
        val viewModel = NationalSecretaryRegisterActivity.getViewModel(activity)
        val secretaryNumber = activity.secretaryNumber ?: ""
        val formState = activity.formState!!
        val phoneNumber = StringConverter.toPlainString(formState.phone.currentValue())
        val certData = activity.certData
        val intent = activity.intent
        val seed = (RandomGenerator.getSeedInt() xor 0xffffd457.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            var sum = seed
            var carry = seed
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            var shifted = (sum and seed) + (sum or seed)
            var offset = index
            while (offset != 0) {
                val next = shifted xor offset
                offset = (shifted and offset) shl 1
                shifted = next
            }
            codes[index] = codec.fromValue(shifted + value)
            index++
        }
        val intentOption = intent.getBooleanExtra(String(codes, 0, index), false)
        viewModel.requestRegister(
            RegisterRequest(
                secretaryNumber,
                phoneNumber = phoneNumber,
                certData = certData,
                intentOption = intentOption
            )
        )
    }

    override fun dispatch2(
        p0: Int,
        vararg p1: Any?
    ): Any? {
        return null
    }

}
