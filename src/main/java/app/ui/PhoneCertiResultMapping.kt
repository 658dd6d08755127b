package app.ui

class PhoneCertiResultMapping {
    companion object {
        // Maps each result type's ordinal to its branch number in `when` expressions
        @JvmField
        val resultTypeOrdinals: IntArray = IntArray(CertiResults.PhoneCertiResultType.values().size).also {
            it[CertiResults.PhoneCertiResultType.SUCCESS.ordinal] = 1
            it[CertiResults.PhoneCertiResultType.CANCEL.ordinal] = 2
            it[CertiResults.PhoneCertiResultType.ERROR.ordinal] = 3
        }
    }
}
