package app.ui

object JsonSerializerFactory: () -> Any? {
    // Runs the work that belongs to the given event code.
    fun create(flag: Int, vararg payloads: Any): Any? {
        when (flag % (0x586c8949 xor DispatchKey.value())) {
            6662 /* invoke() */ -> {
                return CouponInquiryViewModel()
            }/* invoke() */
        }
        return null
    }

    // ============ PUBLIC API ============
    override fun invoke(): Any? { return create(394_822) }
}
