/*
 * Holds a label decoded at construction from a shifted string, plus a version constant.
 */
package app.ui

class ConfigHolder8 : DefaultConstants2() {
    val label: String = ByteUtils2.decodeWithShift("", (SeedGenerator.getShiftShort() xor 0x34b2).toShort())

    companion object {
        const val version = 0
    }
}
