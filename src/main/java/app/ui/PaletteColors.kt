/*
 * Collects fixed Compose colors as 0xAARRGGBB literals, grouped as a few opaque tints followed by
 * one base color at stepping-down alpha levels.
 */
package app.ui

import androidx.compose.ui.graphics.Color

object PaletteColors {
  val paletteColor01 = Color(0XFFF4F6FA)
  val paletteColor02 = Color(0XFFECEEF4)
  val paletteColor03 = Color(0XFFE3E6F0)
  val paletteColor04 = Color(0XFF111111)

  /**
   * Same dark base as paletteColor04 with lower alpha; 0x99 is 153 of 255, about 60% opacity.
   */
  val paletteColor05 = Color(0X99111111)
  val paletteColor06 = Color(0X75111111)
  val paletteColor07 = Color(0X33111111)
  val paletteColor08 = Color(0X1F111111)
  val paletteColor09 = Color(0X14111111)
  val paletteColor10 = Color(0X0A111111)

  /**
   * The only var here; reassigning it at runtime does not change paletteColor12 to paletteColor18,
   * which repeat its initial RGB as literals.
   */
  var highlightColor = Color(0XFFFF2233)

  val paletteColor12 = Color(0X99FF2233)
  val paletteColor13 = Color(0X66FF2233)
  val paletteColor14 = Color(0X33FF2233)
  val paletteColor15 = Color(0X1FFF2233)
  val paletteColor16 = Color(0X14FF2233)
  val paletteColor17 = Color(0X0FFF2233)
  val paletteColor18 = Color(0X0AFF2233)

  val paletteColor19 = Color(0XFF328CFF)
  val paletteColor20 = Color(0X99328CFF)
  val paletteColor21 = Color(0X66328CFF)
  val paletteColor22 = Color(0X33328CFF)
  val paletteColor23 = Color(0X1F328CFF)
  val paletteColor24 = Color(0X14328CFF)
  val paletteColor25 = Color(0X0A328CFF)

  /**
   * White from opaque down to 0x0F alpha, about 6%.
   */
  val paletteColor26 = Color(0XFFFFFFFF)
  val paletteColor27 = Color(0XB8FFFFFF)
  val paletteColor28 = Color(0X85FFFFFF)
  val paletteColor29 = Color(0X52FFFFFF)
  val paletteColor30 = Color(0X2EFFFFFF)
  val paletteColor31 = Color(0X1FFFFFFF)
  val paletteColor32 = Color(0X0FFFFFFF)
}
