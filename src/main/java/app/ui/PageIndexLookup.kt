package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixdatro.payco.entity.payment.PgCode
import java.lang.reflect.InvocationTargetException

/**
 * 카드 정보 페이지 어댑터
 */
class PageIndexLookup(ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var infoItems: List<PaymentMethod> = mutableListOf()
    var pageItems: List<PaymentMethod> = mutableListOf()
    var context: Context = ctx
    @JvmField
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var currentPage: Int = 0
    var selectionEnabled: Boolean = false

    companion object {
        const val PAGE_OFFSET_DP = 80f
        const val REFERENCE_WIDTH_DP = 344f
        const val PAGE_SCALE_DP = 90f
    }

    override fun getItemCount(): Int = pageItems.size

    /** ViewPager2 페이지 전환 리스너 등록 */
    fun setPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        this.pageChangeCallback = callback
    }

    /** 페이저 레이아웃/어댑터를 설정하고 시작 위치로 이동한 뒤 100ms 후 실행될 작업을 예약 */
    fun attachToPager(pager: ViewPager2, startIndex: Int, rd: BottomSheetController) {
        setupPager(pager)
        pager.adapter = this
        pageChangeCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        pager.setCurrentItem(startIndex, false)

        // Looper를 반환하는 정적 메서드를 리플렉션으로 조회
        val looperClassKey = (KeySeed.value() xor 0xffff9514.toInt()).toShort()
        val looperClassChars = IntArray("".length)
        val looperClassReader = CodePointReader("")
        var looperClassLength = 0
        while (looperClassReader.hasNext()) {
            val codePoint = looperClassReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val mask = KeyTable.values[looperClassLength % KeyTable.values.size]
            val mixed = (looperClassKey + looperClassKey + looperClassLength) xor mask.toInt()
            looperClassChars[looperClassLength] = mapper.fromKey(mixed + mapper.toKey(codePoint))
            looperClassLength++
        }
        val looperClass = Class.forName(String(looperClassChars, 0, looperClassLength))

        val looperMethodKey = (DispatchSeed.get() xor 0xffff8054.toInt()).toShort()
        val looperMethodChars = IntArray("".length)
        val looperMethodReader = CodePointReader("")
        var looperMethodLength = 0
        while (looperMethodReader.hasNext()) {
            val codePoint = looperMethodReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            looperMethodChars[looperMethodLength] =
                mapper.fromKey(mapper.toKey(codePoint) - (looperMethodKey + looperMethodKey + looperMethodLength))
            looperMethodLength++
        }
        val looperGetter = looperClass.getDeclaredMethod(String(looperMethodChars, 0, looperMethodLength))
        val looperResult = try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val looper = looperResult as Looper
        val handler = Handler(looper)
        val registrar = PageChangeRegistrar(this, pager, rd)

        // Handler의 (Runnable 계열, long) 메서드를 리플렉션으로 호출
        val handlerClass = Class.forName(
            TextDecoder.decode("", (DispatchSeed.get() xor 0xffffd9ac.toInt()).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(IntMath.decode("", (DispatchSeed.get() xor 0xffff8e92.toInt()).toShort())),
            java.lang.Long.TYPE
        )
        val handlerMethodKey = (NameKeySeed.value() xor 0x7913).toShort()
        val handlerMethodOffset = (NameKeySeed.value() xor 0x5f02).toShort()
        val handlerMethodChars = IntArray("".length)
        val handlerMethodReader = CodePointReader("")
        var handlerMethodLength = 0
        while (handlerMethodReader.hasNext()) {
            val codePoint = handlerMethodReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val shifted = mapper.toKey(codePoint) - (handlerMethodKey + handlerMethodLength)
            handlerMethodChars[handlerMethodLength] = mapper.fromKey(shifted + handlerMethodOffset)
            handlerMethodLength++
        }
        val handlerMethod = handlerClass.getMethod(
            String(handlerMethodChars, 0, handlerMethodLength),
            *parameterTypes
        )
        try {
            handlerMethod.isAccessible = true
            handlerMethod.invoke(handler, registrar, 100L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /** 카드 선택 기능 활성화 여부 */
    fun isSelectionEnabled(): Boolean = selectionEnabled

    /** 특정 결제수단 코드에 해당하는 아이템 인덱스 검색 */
    fun indexOfCode(targetCode: String): Int {
        val index = infoItems.indexOfFirst {
            when (targetCode) {
                PgCode.PRIMARY.code -> PgCode.PRIMARY.code == it.pgCode
                PgCode.SECONDARY.code -> PgCode.SECONDARY.code == it.pgCode
                else -> it.easyPaymentPgSeq == targetCode
            }
        }.takeIf { it >= 0 } ?: 0
        return if (hasMultiplePages()) index + 1 else index
    }

    fun getPageChangeCallback(): ViewPager2.OnPageChangeCallback? = pageChangeCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OfflineCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.renewal_offline_payment_info_item_list, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfflineCardViewHolder).bindPaymentInfo(pageItems[position], currentPage)
    }

    /** 이전/다음 페이지 카드 비활성화 처리 */
    fun resetNeighborItems(pager: ViewPager2) {
        val currentItem = pager.currentItem
        val rv = pager.getChildAt(0) as RecyclerView

        if (currentItem > 0) {
            (rv.findViewHolderForAdapterPosition(currentItem - 1) as? OfflineCardViewHolder)?.run {
                setBitmapDefaults()
                setAccessibilityEnabled(false)
            }
        }
        if (currentItem < pageItems.size - 1) {
            (rv.findViewHolderForAdapterPosition(currentItem + 1) as? OfflineCardViewHolder)?.run {
                setBitmapDefaults()
                setAccessibilityEnabled(false)
            }
        }
    }

    /** ViewPager2 레이아웃 설정 (패딩 + 페이지 변환기) */
    fun setupPager(pager: ViewPager2) {
        val padding = roundPx(
            (getScreenHeight(pager.context) - REFERENCE_WIDTH_DP) * PAGE_SCALE_DP / REFERENCE_WIDTH_DP + PAGE_OFFSET_DP
        )
        (pager.getChildAt(0) as RecyclerView).run {
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }
        pager.offscreenPageLimit = 1
        pager.setPageTransformer(CardPageTransformer())
        pager.adapter?.notifyItemRangeChanged(0, pageItems.size)
    }

    /** 결제수단이 3개를 초과하고 단일 페이지 모드가 아니면 true */
    private fun hasMultiplePages(): Boolean =
        infoItems.isNotEmpty() && infoItems.size > 3 && !ViewUtils.isSinglePageMode(context)

    /** 이웃 카드를 초기화한 뒤 현재 카드에 비트맵 적용 */
    fun updateCurrentBitmap(pager: ViewPager2, bitmap: Bitmap? = null) {
        val currentItem = pager.currentItem
        val rv = pager.getChildAt(0) as RecyclerView
        resetNeighborItems(pager)
        (rv.findViewHolderForAdapterPosition(currentItem) as? OfflineCardViewHolder)?.setBitmapDefaults(bitmap)
    }

    /** 이웃 카드를 초기화한 뒤 현재 카드 접근성 활성화 */
    fun focusCurrentItem(pager: ViewPager2) {
        val currentItem = pager.currentItem
        val rv = pager.getChildAt(0) as RecyclerView
        resetNeighborItems(pager)
        (rv.findViewHolderForAdapterPosition(currentItem) as? OfflineCardViewHolder)?.setAccessibilityEnabled(true)
    }

    fun getPageItem(position: Int): PaymentMethod = pageItems[position]

    fun updateCurrentPage(page: Int = 0) {
        currentPage = page
    }
}
