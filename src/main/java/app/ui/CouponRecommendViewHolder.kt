/*
 * Hosts a horizontally scrolling two-row grid of coupon banners and settles touch conflicts
 * between that grid and its scrolling parent. On touch down it records the start point and tells
 * the parent not to intercept. Each later move re-decides, letting the grid keep only clearly
 * horizontal drags. Banner clicks reach the caller through the onBannerClick callback given to the
 * lazily built host adapter.
 */
package app.ui


import app.DensityUtil
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRecommend
import kotlin.math.absoluteValue

class CouponRecommendViewHolder(
    val binding: CouponRecommendItemBinding,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit
) : CollectionViewHolder(binding.rootLayout) {

    private val bannerHeightPx: Int = DensityUtil.dpToPx(40)

    private val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
    val touchSlop: Int = viewConfiguration.scaledTouchSlop

    /**
     * First read by setupRecyclerView during init, so one instance serves the holder's whole
     * lifetime.
     */
    private val adapter: CouponBannerHost by lazy {
        CouponBannerHost(onBannerClick)
    }

    /**
     * Start point of the current gesture, written on ACTION_DOWN and compared on every
     * ACTION_MOVE.
     */
    var touchStartX: Float = 0f
    var touchStartY: Float = 0f

    private var recommendItem: CouponCollectionRecommend? = null

    init {
        // Claims horizontal drags for the list and hands vertical ones back to the parent
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = e.x
                        touchStartY = e.y
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = (e.x - touchStartX).absoluteValue
                        val deltaY = (e.y - touchStartY).absoluteValue
                        // Example: if touchSlop were 8, a move of dx 30 and dy 12 keeps the
                        // gesture (30 >= 24), while dx 30 and dy 20 hands it back to the parent.
                        if (deltaX > touchSlop && deltaX >= deltaY * 2) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Never consumes the event, so the grid's own scrolling still receives and handles
                // it.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
        setupRecyclerView()
    }

    private fun CouponRecommendViewHolder.setupRecyclerView() {
        val recyclerView = binding.recyclerView
        // With horizontal orientation the span count sets the number of rows, so banners fill two
        // rows and scroll sideways.
        val columns = 2

        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            columns,
            GridLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(ListItemSpacingDecoration())

    }

    fun getRecommendItem(): CouponCollectionRecommend? {
        return recommendItem
    }

    companion object {
        const val DEFAULT_TAG = ""
    }
}
