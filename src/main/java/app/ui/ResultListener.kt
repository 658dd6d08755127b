package app.ui

interface ResultListener {
    fun onResult(data: GiftMileageData?)
}
