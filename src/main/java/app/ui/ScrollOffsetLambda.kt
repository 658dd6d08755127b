package app.ui

/**
 * Hands the given value, less the owner's current offset, back to the owner.
 */
class ScrollOffsetLambda(val owner: OffsetHolder) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        owner.updateOffset(offset - owner.currentOffset())
    }
}
