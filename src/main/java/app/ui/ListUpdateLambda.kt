/*
 * Function object that forwards each received list to the host's updateTicketList.
 */
package app.ui

class ListUpdateLambda(private val viewModel: HostFragment5): (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        viewModel.updateTicketList(list)
    }
}
