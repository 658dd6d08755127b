/*
 * Switches the coupon screen between its empty and list layouts after a page of items loads, and
 * logs a page view for whichever state it shows. invoke sends the result through dispatch under a
 * fixed call number, and only the matching branch reaches updateVisibility, which reads and writes
 * the target's binding and adapter.
 */
package app.ui

/**
 * 목록 조회 결과에 따라 화면 상태를 바꾸는 람다
 */
class ListStateUpdater(val target: CouponScreen) : (PagedItemList) -> Unit {
    override fun invoke(result: PagedItemList) {
        dispatch(431213, result)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun updateVisibility(result: PagedItemList) {
        // An empty list shows only emptyLayout; any other list shows listLayout and hands its
        // items to the adapter.
        val empty = result.list.isEmpty()
        if (empty) {
            // The tracked page name is built one code point at a time, each mapped through
            // CharMapper after subtracting offset, its index and mask.
            val offset = (KeySeed.value() xor -0x5b1b).toShort()
            val mask = (KeySeed.value() xor 0x7ae1.inv()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (offset + length) - mask)
                length++
            }
            GaTracker.trackPage(String(codes, 0, length))
            // Here 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the four layouts stays
            // on screen.
            target.binding.emptyLayout.setVisibility(0)
            target.binding.loadingLayout.setVisibility(8)
            target.binding.listLayout.setVisibility(8)
            target.binding.errorLayout.setVisibility(8)
        } else {
            val shift = (ShiftSeed.value() xor 0x772e).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.fromCode((shift.toInt() xor length) + mapper.toCode(codePoint))
                length++
            }
            GaTracker.trackPage(String(codes, 0, length))
            target.binding.emptyLayout.setVisibility(8)
            target.binding.loadingLayout.setVisibility(8)
            target.binding.listLayout.setVisibility(0)
            target.binding.errorLayout.setVisibility(8)
            // The adapter's whole item list is replaced, so notifyDataSetChanged is needed to
            // redraw every row.
            val adapter = CouponScreen.getAdapter(target)
            adapter.items = result.list
            adapter.notifyDataSetChanged()
        }
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6663 -> updateVisibility(args[0] as PagedItemList)
        else -> null
    }
}
