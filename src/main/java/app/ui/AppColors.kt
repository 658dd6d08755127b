/*
 * Fixed opaque ARGB colors, each with an alpha byte of FF, plus two button colors taken from
 * PaletteColors.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * 식권 위젯(TicketComposables)의 버튼과 미리보기 색
 */
object AppColors {
    val White_100 = Color(0XFFFFFFFF)
    val Green_60 = Color(0XFF4CAF50)
    val Green_80 = Color(0XFFA5D6A7)
    val Blue_80 = Color(0XFF90CAF9)
    val Purple_80 = Color(0XFFD0BCFF)

    val buttonBackground = PaletteColors.paletteColor04
    val buttonContent = PaletteColors.paletteColor26
}
