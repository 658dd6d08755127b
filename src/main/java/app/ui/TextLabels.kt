package app.ui

object TextLabels {
    // The label is stored encoded and decoded when this object is initialized
    @JvmField
    val LABEL: String

    init {
        val firstMask = 0x7c037a02 xor 0x7c034e90
        val secondMask = LabelKeySource.key() xor 0x58bf072a
        LABEL = IntMath.decode("",
            (LabelKeySource.key() xor firstMask).toShort(),
            (LabelKeySource.key() xor secondMask).toShort()
        )
    }
}
