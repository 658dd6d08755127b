package app.ui

class PhoneCertiResultMapping {
    companion object {
        // Maps each result type's ordinal to its branch number in `when` expressions
        @JvmField
        val resultTypeOrdinals: IntArray = IntArray(PhoneCerti.PhoneCertiResultType.values().size).also {
            it[PhoneCerti.PhoneCertiResultType.SUCCESS.ordinal] = 1
            it[PhoneCerti.PhoneCertiResultType.CANCEL.ordinal] = 2
            it[PhoneCerti.PhoneCertiResultType.ERROR.ordinal] = 3
        }
    }
}
