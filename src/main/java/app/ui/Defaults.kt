package app.ui

class Defaults {
    companion object {
        @JvmField
        val VALUE: String = decodeWithKey(
            "",
            (MersenneRandom.nextInt() xor -3557).toShort(),
            (MersenneRandom.nextInt() xor -29479).toShort()
        )
    }
}
