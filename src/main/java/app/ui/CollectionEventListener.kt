package app.ui

class CollectionEventListener : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse) {

    }

    override fun onEventEnd(response: ApiResponse) {

    }
}
