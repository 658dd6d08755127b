package app.ui

class EncodedText {
    val text: String =
        StringDecoder2.decodeWithKeyA(
            "",
            (StringDecoder3.key() xor 0xffffd450.toInt()).toShort(),
            (StringDecoder3.key() xor 0x4a17).inv().toShort()
        )
}
