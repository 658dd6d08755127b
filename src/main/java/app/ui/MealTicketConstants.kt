/*
 * Each instance decodes label once, on construction, through StringDecoderR, using Wd.lR() xor
 * 0x14d4 narrowed to a Short.
 */
package app.ui

class MealTicketConstants {
    val label = StringDecoderR.decode("", (Wd.lR() xor 0x14d4).toShort())
}
