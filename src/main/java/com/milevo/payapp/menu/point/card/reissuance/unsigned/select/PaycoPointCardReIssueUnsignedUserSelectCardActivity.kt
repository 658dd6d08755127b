/*
 * Shows the point-card reissue screen where the user picks a card. The screen uses the same
 * binding, adapter and view model as the other reissue activity, but its listeners and observers
 * are separate classes. start() puts the inflow path and user info into an Intent under keys built
 * at run time, and onCreate() reads them back using the same key functions. onCreate() inflates
 * the binding, reads the extras and runs init() for the card list and bottom bar. It then attaches
 * the three observers and calls load(), in that order, because every listener and observer
 * receives this activity.
 */
package com.milevo.payapp.menu.point.card.reissuance.unsigned.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo
import app.ui.Arithmetic
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IntMath
import app.ui.OffsetSource
import app.ui.PairKeyDecoder
import app.ui.PointCardReIssueCardAdapter
import app.ui.PointCardReIssueSelectCardBinding
import app.ui.PointCardReIssueSelectCardViewModel
import app.ui.UnsignedSelectCardBottomActionListener
import app.ui.UnsignedSelectCardClickListener
import app.ui.UnsignedSelectCardEventObserver
import app.ui.UnsignedSelectCardFinishObserver
import app.ui.UnsignedSelectCardViewModeObserver
import app.ui.XorSource
import app.ui.text

/**
 * 포인트 카드 재발급 카드 선택 [Activity].
 */
class PaycoPointCardReIssueUnsignedUserSelectCardActivity : PaycoCompatActivity() {

    /**
     * Set in onCreate() before init(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PointCardReIssueSelectCardBinding

    /**
     * Assigned in init() and reachable from the click listener and observers that receive this
     * activity.
     */
    lateinit var adapter: PointCardReIssueCardAdapter

    // 진행 경로
    var inflowPath: PaycoPointCardInflowPath? = null

    // 회원 정보
    lateinit var userInfo: PaycoPointCardReIssueUserInfo

    /**
     * Built on first access in onCreate(), constructed directly from the application, so each
     * activity instance gets its own.
     */
    private val viewModel: PointCardReIssueSelectCardViewModel by lazy { PointCardReIssueSelectCardViewModel(application) }

    companion object {
        /**
         * 카드 재발행 페이지로 이동한다.
         *
         * @param context 이전 페이지 컨텍스트 객체
         * @param inflowPath 이전 페이지 경로
         * @param userInfo 회원 정보
         */
        @JvmStatic
        fun start(
            context: Activity,
            inflowPath: PaycoPointCardInflowPath,
            userInfo: PaycoPointCardReIssueUserInfo
        ) {
            // The keys come from the same functions onCreate() reads with; both sides must produce
            // identical strings or the extras are lost.
            val intent = Intent(context, PaycoPointCardReIssueUnsignedUserSelectCardActivity::class.java)
            intent.putExtra(inflowPathKey(), inflowPath)
            intent.putExtra(userInfoKey(), userInfo)
            context.startActivity(intent)
        }

        // 진행 경로 extra 키 (암호화된 문자열 복원)
        private fun inflowPathKey(): String {
            val seed = OffsetSource.value()
            // Takes the source string plus two 16-bit values, both derived from
            // OffsetSource.value().
            return PairKeyDecoder.decode(
                "",
                ((seed or 0xffffc758.toInt()) and (seed.inv() or (-14504).inv())).toShort(),
                PairKeyDecoder.combine(OffsetSource.value(), -4551).toShort()
            )
        }

        // 회원 정보 extra 키 (암호화된 문자열 복원)
        private fun userInfoKey(): String {
            // One mask drives the whole loop; toShort() keeps its low 16 bits, sign included.
            val mask = (XorSource.value() xor 0xffffcec7.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val ch = iterator.next()
                val codec = CharCodec.of(ch)
                val decoded = codec.decode(ch)
                // The shift is twice the mask plus the position; with a mask of 5, index 0 adds 10
                // and index 1 adds 11 to the decoded value.
                val shift = IntMath.add(mask + mask, index)
                codes[index] = codec.encode(shift + decoded)
                // The index also counts the stored entries, so it sets the string length on
                // return.
                index = Arithmetic.plus(index, 1)
            }
            // Only the first index entries are used, since the array is sized by char count and
            // there can be fewer code points than chars.
            return String(codes, 0, index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PointCardReIssueSelectCardBinding.inflate(layoutInflater).also {
            setContentView(it.rootLayout)

            val extra = intent
            // as? yields null when the extra is missing or of another type, which the nullable
            // field accepts.
            inflowPath = intent.getSerializableExtra(inflowPathKey()) as? PaycoPointCardInflowPath
            // !! throws when the user info extra is absent or stored under another key, so
            // launching through start() is required.
            userInfo = extra.getParcelableExtra(userInfoKey())!!
        }

        // Runs after the extras are read and before any observer is attached, so binding and
        // adapter are ready when updates arrive.
        init()

        viewModel.also {
            it.viewMode.observe(this, UnsignedSelectCardViewModeObserver(this))

            it.event.observe(this, UnsignedSelectCardEventObserver(this))

            it.finishViewMode.observe(this, UnsignedSelectCardFinishObserver(this))

            // Called last, once all three observers are in place to receive what it posts.
            it.load()
        }
    }

    private fun init() {
        binding.apply {
            titleBar.setOnBackClickListener(null).setTheme(2131100260, 2131100230)
            guideText.text = getString(R.string.payco_pointcard_reissue_select_your_card).text()
            // Cards scroll horizontally in normal, non-reversed order.
            val linearLayoutManager = LinearLayoutManager(this@PaycoPointCardReIssueUnsignedUserSelectCardActivity, LinearLayoutManager.HORIZONTAL, false)
            cardList.layoutManager = linearLayoutManager
            adapter = PointCardReIssueCardAdapter(this@PaycoPointCardReIssueUnsignedUserSelectCardActivity).also {
                cardList.adapter = it
                it.listener = UnsignedSelectCardClickListener(this@PaycoPointCardReIssueUnsignedUserSelectCardActivity)
            }
            bottomActionBar.setOnBottomActionButtonListener(UnsignedSelectCardBottomActionListener(this@PaycoPointCardReIssueUnsignedUserSelectCardActivity))
        }
    }
}
