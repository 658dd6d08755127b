package app.ui

class StringKeys : DefaultConstants2() {
    val code: String = PayloadParser1.transformString("", (OffsetKey.value() xor 0xffffb9b3.toInt()).toShort())
}
