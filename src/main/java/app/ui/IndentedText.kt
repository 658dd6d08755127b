package app.ui

/**
 * 들여쓰기 수, 구분자, 스팬 텍스트를 함께 보관한다.
 */
data class IndentedText(val indentCount: Int, val delimiter: String, val spannedText: CharSequence)
