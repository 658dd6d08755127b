/*
 * Holds the state of a coupon collection screen. The constructor seeds the title and banner
 * LiveData. selectBanner handles a tap: it builds a log line from two decoded fragments placed
 * around the collection id and the banner, writes it under a decoded tag, records the banner, then
 * launches BannerSelectionTask in viewModelScope. The companion fills emptyString once, through a
 * decoder whose key cycles through StringKeyTable.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CouponCollectionState(
    activityTitle: String,
    collectionBannerList: List<CouponCollectionBannerBasic> = emptyList(),
    val collectionId: String = "",
) : BaseViewModel() {
    /**
     * Resolved only on first access; Kotlin's default lazy synchronizes that first read across
     * threads.
     */
    private val lazyDelegate by lazy { DefaultInstanceFactory6.instance }

    val titleLiveData = MutableLiveData<String>()
    val bannerListLiveData = MutableLiveData<List<CouponCollectionBannerBasic>>()
    /**
     * No value is assigned here, so observers receive nothing until a status is set.
     */
    val rewardStatusLiveData = MutableLiveData<ClickRewardPointStatus?>()

    var selectedBanner: CouponCollectionBannerBasic? = null

    /**
     * These use setValue, so construction must happen on the main thread; observers attached later
     * still receive these values.
     */
    init {
        titleLiveData.value = activityTitle
        bannerListLiveData.value = collectionBannerList
    }

    @Suppress("UNCHECKED_CAST")
    fun selectBanner(banner: CouponCollectionBannerBasic, adapter: CouponCollectionBannerAdapter4, eventType: String = SingleKeyDecoder.decode("", (StringKeySecondary.value() xor 0x4c81.inv()).toShort())) {
        // Decodes the log message prefix
        val prefixKey = (StringKeySecondary.value() xor 0x173b.inv()).toShort()
        // Sized by UTF-16 length, which is never below the code point count, so writes indexed by
        // prefixLength stay in bounds; only the filled slots become the string.
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CodePointCodec.of(codePoint)
            // Each code point is raised by twice the key plus its index, e.g. key 3 at index 1
            // turns 100 into 107.
            prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(codePoint))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)

        // Decodes the text between the collection id and the banner
        val infixKey = (StringKeyPrimary.value() xor 0x3daf).toShort()
        val infixStep = (StringKeyPrimary.value() xor 0x656c).toShort()
        val infixChars = IntArray("".length)
        val infixReader = CodePointReader("")
        var infixLength = 0
        while (infixReader.hasNext()) {
            val codePoint = infixReader.next()
            val codec = CodePointCodec.of(codePoint)
            // Here the shift is the key xored with index times step, e.g. key 5, step 3 at index 2
            // subtracts 5 xor 6 = 3.
            infixChars[infixLength] = codec.encode(codec.decode(codePoint) - (infixKey.toInt() xor (infixLength * infixStep)))
            infixLength++
        }
        val infix = String(infixChars, 0, infixLength)

        // The banner is joined through its toString, so the log shows whatever that returns.
        val message = prefix + collectionId + infix + banner
        val tag = DoubleKeyDecoder.decode("", (StringKeyTertiary.value() xor 0x27d9).toShort(), (StringKeyTertiary.value() xor 0x6017).toShort())
        Log2.d.print(tag, message)

        // Set before the launch, so the field already names this banner when the task starts, and
        // it stays set even if the task fails.
        this.selectedBanner = banner
        // The task receives this model, the banner and the adapter; the unchecked cast lets it run
        // as the coroutine body, cancelled when the view model is cleared.
        viewModelScope.launch(block = BannerSelectionTask(this, banner, adapter, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmField
        val emptyString: String

        /**
         * Runs once, on first use of the companion, before emptyString can be read.
         */
        init {
            val offset = (StringKeyPrimary.value() xor 0x663).toShort()
            val step = (StringKeyPrimary.value() xor 0x42e9).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                // The key cycles through StringKeyTable by index modulo its size and is xored with
                // offset plus index times step, e.g. index 1, step 4, offset 2 uses keys[1] xor 6.
                decoded[length] = codec.encode(codec.decode(codePoint) - (StringKeyTable.keys[length % StringKeyTable.keys.size].toInt() xor ((length * step) + offset)))
                length++
            }
            emptyString = String(decoded, 0, length)
        }
    }
}
