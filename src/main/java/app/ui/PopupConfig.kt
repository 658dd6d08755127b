/*
 * Holds popup settings. The default title comes from generatePopUpTitle, which builds a string
 * code point by code point from a seeded key and ShortTable.
 */
package app.ui

import app.ui.PopupDialog.BACKGROUND_TYPE

/**
 * 팝업 설정을 관리하는 데이터 클래스
 */
data class PopupConfig(
  var title: String = generatePopUpTitle(),
  var message: String = "",
  val isCancelable: Boolean = true,
  val isVisible: Boolean = true,
  var backgroundType: BACKGROUND_TYPE = BACKGROUND_TYPE.DEFAULT,
  val listener: PopupListener? = null
) {
  companion object {
    fun generatePopUpTitle(): String {
      val encoded = ""
      val reader = CodeReader(encoded)
      val codePoints = IntArray(encoded.length)
      val seed = SeedProviderT.nextSeed()
      // This equals seed xor 14987, narrowed to Short.
      val base = ((seed or -14988) and (seed.inv() or 14987)).toShort()
      var index = 0
      while (reader.hasMore()) {
        val code = reader.read()
        val strategy = ShiftStrategy.forCode(code)
        val frequency = strategy.measure(code)
        val s = ShortTable.values[index % ShortTable.values.size]
        // Each key cycles through ShortTable by index and is xored with base plus index.
        // Subtracting the key from the measured code gives the output point.
        val key = s.toInt() xor (base + index)
        codePoints[index] = strategy.transform(frequency - key)
        index++
      }
      return String(codePoints, 0, index)
    }
  }
}
