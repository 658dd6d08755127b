/*
 * Shows the point-card reissue screen where the user picks a card. start() puts the inflow path
 * and user info into an Intent under keys built at run time, and onCreate() reads them back using
 * the same key functions. onCreate() then inflates the binding and calls init() to set up a
 * horizontal card list and the bottom action bar. After that it attaches three observers to the
 * view model and calls load(). The listeners and observers are all given this activity, so
 * binding, adapter and userInfo are set before any of them is attached.
 */
package com.milevo.payapp.menu.point.card.reissuance.signed.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.R
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.MaskSource
import app.ui.PointCardReIssueCardAdapter
import app.ui.PointCardReIssueSelectCardBinding
import app.ui.PointCardReIssueSelectCardViewModel
import app.ui.ShiftSource
import app.ui.SignedSelectCardBottomActionListener
import app.ui.SignedSelectCardClickListener
import app.ui.SignedSelectCardEventObserver
import app.ui.SignedSelectCardFinishObserver
import app.ui.SignedSelectCardViewModeObserver
import app.ui.StringDecoder
import app.ui.text

/**
 * 포인트 카드 재발급 카드 선택 [Activity].
 */
class PaycoPointCardReIssueSignedUserSelectCardActivity : PaycoCompatActivity() {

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
            // The keys come from the same functions onCreate() reads with; if either side's key
            // changes, the extras are not found on arrival.
            val intent = Intent(context, PaycoPointCardReIssueSignedUserSelectCardActivity::class.java)
            intent.putExtra(inflowPathKey(), inflowPath)
            intent.putExtra(userInfoKey(), userInfo)
            context.startActivity(intent)
        }

        // 진행 경로 extra 키 (암호화된 문자열 복원)
        private fun inflowPathKey(): String {
            // Both values derive from MaskSource.value() and are cut to their low 16 bits by
            // toShort().
            val mask = (MaskSource.value() xor 0x56a1).toShort()
            val offset = (MaskSource.value() xor 0x3165).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val ch = iterator.next()
                val codec = CharCodec.of(ch)
                // Each code point is lowered by mask plus its position plus offset; at index 2 the
                // decoded value drops by mask + 2 + offset before being re-encoded.
                codes[index] = codec.encode(codec.decode(ch) - (mask + index) - offset)
                index++
            }
            // Only the first index entries are used, since the array is sized by char count and
            // there can be fewer code points than chars.
            return String(codes, 0, index)
        }

        // 회원 정보 extra 키 (암호화된 문자열 복원)
        private fun userInfoKey(): String {
            val seed = ShiftSource.value()
            // The seed expression equals seed xor 28120, because 0x6dd8 is 28120; toShort() keeps
            // only its low 16 bits.
            return StringDecoder.decode("", ((28120.inv() and seed) or (seed.inv() and 0x6dd8)).toShort())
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
            it.viewMode.observe(this, SignedSelectCardViewModeObserver(this))

            it.event.observe(this, SignedSelectCardEventObserver(this))

            it.finishViewMode.observe(this, SignedSelectCardFinishObserver(this))

            // Called last, once all three observers are in place to receive what it posts.
            it.load()
        }
    }

    private fun init() {
        binding.apply {
            titleBar.setOnBackClickListener(null).setTheme(2131100260, 2131100230)
            guideText.text = getString(R.string.payco_pointcard_reissue_select_your_card).text()
            // Cards scroll horizontally in normal, non-reversed order.
            val linearLayoutManager = LinearLayoutManager(this@PaycoPointCardReIssueSignedUserSelectCardActivity, LinearLayoutManager.HORIZONTAL, false)
            cardList.layoutManager = linearLayoutManager
            adapter = PointCardReIssueCardAdapter(this@PaycoPointCardReIssueSignedUserSelectCardActivity).also {
                cardList.adapter = it
                it.listener = SignedSelectCardClickListener(this@PaycoPointCardReIssueSignedUserSelectCardActivity)
            }
            bottomActionBar.setOnBottomActionButtonListener(SignedSelectCardBottomActionListener(this@PaycoPointCardReIssueSignedUserSelectCardActivity))
        }
    }
}
