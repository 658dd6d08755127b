/*
 * Renders one time-limited coupon collection: a title and subtitle, a remaining-time row with a
 * progress bar, moreButton, and a horizontal banner list. The init block sets up several parts:
 * the button click, a touch observer that decides when the parent may take over a drag, the list
 * layout, and the button's accessibility label, which it fetches through a reflective call on the
 * context. bindCollection moves the change listener from the previous collection to the new one
 * and copies its data into the views. Later change notifications post fresh banners and remaining
 * time onto the root view's queue.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTimeLimitHorizontal
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CouponTimeLimitHorizontalViewHolder(
    private val mCouponBinding: CouponCollectionTimeLimitBinding, private val mContext: Context,
    private val mOnBannerClick: (CouponCollectionBannerBase) -> Unit, val mOnMessage: (String) -> Unit
) : CollectionViewHolder(mCouponBinding.root) {
    private val mAccessibilityDelegate = RoleButtonAccessibilityDelegate()
    /**
     * The adapter is built once, on the first read of mBannerAdapter, which happens in init when
     * it is set on the list.
     */
    private val mBannerAdapterLazy: Lazy<CouponBannerAdapter> = lazy { createBannerAdapter() }
    var mBannerWidth = 0f

    /**
     * The collection currently bound. It is null until bindCollection gets a non-null value, and
     * the change listener reads it.
     */
    private var mCollection: CouponCollectionTimeLimitHorizontal? = null
    /**
     * Holds the gap between the down point's x and the list's x. It is recorded on ACTION_DOWN and
     * used to project a second point on each ACTION_MOVE.
     */
    private var mDiffX = 0f
    private val mViewConfiguration: ViewConfiguration = ViewConfiguration.get(mContext)
    /**
     * A distance in pixels that the move check must exceed before the parent may intercept again.
     */
    private val mTouchSlop: Int = mViewConfiguration.scaledTouchSlop

    init {

        mCouponBinding.moreButton.setOnClickListener { onClickProc(it) }
        mCouponBinding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // The method returns false, so the RecyclerView still handles every gesture. This
            // listener only watches events in order to toggle the parent's interception.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                onTouchProc(rv, e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        val w = DensityUtil.getContentHeightPx(mContext, 30.0f, 40.0f)
        mCouponBinding.titleView.maxWidth = w
        val recyclerView = mCouponBinding.recyclerView
        recyclerView.addItemDecoration(GapItemDecoration(recyclerView.context, 10.0f))
        // A span count of 1 with orientation 0, which is horizontal, and no reversal gives a
        // single scrolling row of banners.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1, 0, false)
        recyclerView.adapter = this@CouponTimeLimitHorizontalViewHolder.mBannerAdapter
        // String resource is resolved through a reflective call on the context
        val contextClass = Class.forName(KeyedDecoder.decode("", (RuntimeSeed.value() xor 0x92d5).toShort()))
        // These keys drive the loop below. Each character is shifted by the index times labelStep,
        // XORed with labelKey.
        val labelKey = (TextSeed.value() xor 0x8280).toShort()
        val labelStep = (TextSeed.value() xor 0xf9d7).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            // Multiplication binds before infix xor. For example, with index 2, labelStep 3 and
            // labelKey 5, the offset drops by (6 xor 5) = 3.
            methodNameCodes[methodNameLength] =
                shifter.fromOffset(shifter.toOffset(codePoint) - (methodNameLength * labelStep xor labelKey.toInt()))
            methodNameLength++
        }
        // getMethod only finds a public method with the decoded name and one int parameter. If
        // there is none, it throws NoSuchMethodException out of init.
        val labelGetter: Method =
            contextClass.getMethod(String(methodNameCodes, 0, methodNameLength), Int::class.javaPrimitiveType)
        val label: Any? = try {
            labelGetter.isAccessible = true
            labelGetter.invoke(mContext, R.string.coupon_launching_popup_more_view_coupon_label)
        } catch (e: InvocationTargetException) {
            // Unwrapping passes on the exception that the invoked method threw, rather than the
            // reflection wrapper.
            throw e.cause!!
        }
        // The cast allows null. A result of any other type would throw ClassCastException.
        mCouponBinding.moreButton.contentDescription = label as String?
        ViewCompat.setAccessibilityDelegate(mCouponBinding.moreButton, this@CouponTimeLimitHorizontalViewHolder.mAccessibilityDelegate)
    }

    /**
     * The old collection's listener is cleared first, so it stops posting updates into this reused
     * holder. Passing null returns early and leaves the views showing their previous content.
     */
    fun bindCollection(collection: CouponCollectionTimeLimitHorizontal?) {
        if (this.mCollection != null) {
            this.mCollection!!.mNotifyDataChangeListener = null
            this.mCollection = null
        }
        this.mCollection = collection
        if (this.mCollection != null) {
            // The getter creates a new listener object on each read, so every bind attaches a
            // fresh instance.
            this.mCollection!!.mNotifyDataChangeListener = mNotifyDataChangeListener
        }
        if (this.mCollection == null) {
            return
        }

        CouponAppLogStamp.setVisible(mCouponBinding.titleView, mCollection!!.isTitleVisible())
        CouponAppLogStamp.setVisible(mCouponBinding.timeLayout, mCollection!!.isTimeVisible())
        CouponAppLogStamp.setVisible(mCouponBinding.moreButton, mCollection!!.isMoreVisible())

        // The title is written only when visible. Otherwise the view keeps whatever text it
        // already had.
        if (mCollection!!.isTitleVisible()) mCouponBinding.titleView.text = mCollection!!.titleText()
        if (mCollection!!.hasSubTitle()) {
            mCouponBinding.subTitleView.text = mCollection!!.subTitleText()
        } else {
            // With no subtitle, the text falls back to the R.string.coupon_rest resource. That
            // resource is fetched through a class and method whose names are decoded with
            // RuntimeSeed and OffsetSeed keys.
            val contextClass = Class.forName(
                TwinKeyDecoder.decode(
                    "",
                    (RuntimeSeed.value() xor 0xb07d).toShort(),
                    (RuntimeSeed.value() xor 0x818c).toShort()
                )
            )
            val restGetter: Method = contextClass.getMethod(
                SingleKeyDecoder.decode("", (OffsetSeed.value() xor 0xcf42).toShort()),
                Int::class.javaPrimitiveType
            )
            val rest: Any? = try {
                restGetter.isAccessible = true
                restGetter.invoke(mContext, R.string.coupon_rest)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            mCouponBinding.subTitleView.text = rest as String?
        }
        // The background changes only when isValidColor accepts the raw value. Otherwise the
        // layout keeps its current color.
        if (mCollection!!.isValidColor(mCollection!!.timeBackgroundColor())) {
            mCouponBinding.timeLayout.setBackgroundColor(mCollection!!.parseColor(mCollection!!.timeBackgroundColor()))
        }
        if (mCollection!!.isTitleBold()) {
            mCouponBinding.titleView.setTypeface(null, Typeface.BOLD)
        } else {
            mCouponBinding.titleView.setTypeface(null, Typeface.NORMAL)
        }
        if (mCollection!!.hasBanners()) {
            // The !! requires mBannerList to be non-null whenever hasBanners returns true.
            this@CouponTimeLimitHorizontalViewHolder.mBannerAdapter.differentBanners =
                mCollection!!.mBannerList!!
        }
        mCouponBinding.progressView.setBackgroundColor(mCollection!!.progressColor())
        mCouponBinding.remainedTimeView.text = mCollection!!.mRemainedTime
    }

    private fun onClickProc(view: View) {
        if (view === mCouponBinding.moreButton) {
            // A null or empty mMoreLink makes the click do nothing. Any other link opens the web
            // view activity.
            mCollection?.mMoreLink?.takeUnless { it.isEmpty() }?.let {
                launchWebViewActivity(mContext, LaunchActivityConfig(url = it))
            }
        }
    }

    private val mBannerAdapter: CouponBannerAdapter
        get() {
            return mBannerAdapterLazy.value
        }

    private fun onTouchProc(rv: RecyclerView, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDiffX = event.getX() - rv.getX()
                // While a gesture lasts, the parent is blocked from stealing it until one of the
                // branches below releases it.
                rv.getParent().requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val results = FloatArray(1)
                // Location.distanceBetween reads its arguments as latitude and longitude in
                // degrees and writes meters into results[0]. The second x equals the current x
                // minus the down x, plus rv.x, width and left. For example, with down at 100, rv.x
                // 0, a move to 130, width 300 and left 0, that is 30 + 300 = 330.
                Location.distanceBetween(
                    event.getX().toDouble(), event.getY().toDouble(),
                    ((event.getX() - mDiffX) +
                         rv.getWidth() + rv.getLeft()).toDouble(),
                    event.getY().toDouble(), results
                )
                val result = results[0]
                // The parent may intercept again only when that distance lies between mTouchSlop
                // and 10000.
                if (result < 10000.0f && result > mTouchSlop.toFloat()) {
                    rv.getParent().requestDisallowInterceptTouchEvent(false)
                }
            }
            // ACTION_OUTSIDE and ACTION_UP both hand interception back to the parent.
            MotionEvent.ACTION_OUTSIDE -> {
                rv.getParent().requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                rv.getParent().requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    private val mNotifyDataChangeListener: CouponCollectionNotifyDataChangeListener
        get() = object : CouponCollectionNotifyDataChangeListener {
            override fun notifyDataSetChanged() {
                // The collection is read when the notification fires. Posting to the root defers
                // the view writes to the UI thread.
                val coll = mCollection ?: return
                mCouponBinding.root.post {
                    if (coll.hasBanners()) {
                        mBannerAdapter.differentBanners = coll.mBannerList!!
                    }
                    mCouponBinding.remainedTimeView.text = coll.mRemainedTime
                }
            }
        }

    private fun createBannerAdapter(): CouponBannerAdapter {
        // The lateinit local lets the click listener refer to the adapter returned by the builder
        // chain. It is assigned before any click can arrive.
        lateinit var adapter: CouponBannerAdapter
        adapter = CouponBannerAdapter(8, mOnMessage).setClickStamp(true)
            .setClickListener(object : BannerItemClickListener<CouponCollectionBannerBase> {
                override fun onClicked(item: CouponCollectionBannerBase, index: Int) {
                    // Every clicked item gets a stamp. Only items with mItemType 1 are cast to
                    // CouponCollectionBannerBasic and passed to mOnBannerClick.
                    adapter.getItem(index)?.setStamp()
                    if (item.mItemType == 1)
                    {
                        val bannerBasic = item as CouponCollectionBannerBasic
                        mOnBannerClick(bannerBasic)
                    }
                }
            })
        return adapter
    }

    companion object {
        @JvmField
        val NAME: String = DualKeyDecoder.decode(
            "",
            (TextSeed.value() xor 0xd5eb).toShort(),
            (TextSeed.value() xor 0x8b14).toShort()
        )
    }
}
