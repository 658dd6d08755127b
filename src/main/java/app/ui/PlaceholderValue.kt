/*
 * Singleton event value that equals only itself, has a fixed hash code, and builds its text form
 * anew on every toString call.
 */
package app.ui

/**
 * 单例值对象，toString 返回运行时解码的字符串
 */
object PlaceholderValue : NavigationEvent4 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PlaceholderValue
    }

    override fun hashCode(): Int = -1441845236

    override fun toString(): String {
        // Both arguments come from the seed on each call, so no text is cached between calls.
        val key = SeedProviderW.seedValue() xor 0x4C2F

        return AppUtils2.decodeWithOffset(
            "",
            key.toShort(),
            (SeedProviderW.seedValue() xor 0x7775).toShort()
        )
    }
}
