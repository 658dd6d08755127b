/*
 * Stores each received CardInfo5 in the holder's secondary data through setValue.
 */
package app.ui

class StateUpdateLambda3(private val holder: ReserveViewModel) : Function1<CardInfo5, Unit> {
    override fun invoke(data: CardInfo5) {
        holder.getSecondaryData().setValue(data)
    }
}
