package app.ui

class MealTicketConstants {
    val label = rCQ.ZR("", (Wd.lR() xor 0x14d4).toShort())
}
