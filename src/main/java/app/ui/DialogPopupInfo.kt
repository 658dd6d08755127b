package app.ui

data class DialogPopupInfo(
    val bannerSeq: String,
    val exposureMillisecond: Long,
    val buttonType: String,
)
