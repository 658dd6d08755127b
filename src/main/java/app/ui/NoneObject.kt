package app.ui

/**
 * None 객체 정의
 */
object NoneObject : ConstantsBase() {
    /**
     * 문자열 표현 반환
     */
    override fun toString(): String {
        return PayloadCodec.decode("".toString(), (SeedProviderW.seed() xor 0x6805).toShort())
    }

    /**
     * 동등성 검사
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is NoneObject
    }

    /**
     * 해시 코드 반환
     */
    override fun hashCode(): Int {
        return 845943585
    }
}
