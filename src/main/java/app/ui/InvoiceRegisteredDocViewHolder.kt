/*
 * Binds the registered-documents section of a RecyclerView: a count header, a manage button, a
 * fold/expand toggle and one InvoiceUsingDocView per opened document. bind reads customDocs from a
 * CustomDocsRequest item and renders only the docs whose opened flag is set, styling each one by
 * its nextUrl and thumbnail URL. The opened flags on the doc objects are the shared state. The
 * toggle rewrites those flags and asks the adapter to rebind this position, so the next bind call
 * draws the new set. The manage button starts a separate screen under request code 7001.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.invoice.main.view.v2.manage.registered.InvoiceRegisteredDocManageActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceUsingDocView

/**
 * 등록된 문서 섹션의 ViewHolder 클래스
 */
class InvoiceRegisteredDocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {

        /**
         * Because the start call goes through a safe call, a null activity builds the intent but
         * starts nothing. Otherwise the result returns to that activity's onActivityResult with
         * request code 7001.
         */
        private fun openManageScreen(activity: Activity?, view: View) {
            Intent(activity, InvoiceRegisteredDocManageActivity::class.java).let {
                activity?.startActivityForResult(it, 7001)
            }
        }

        /**
         * 앞의 2개를 제외한 나머지 문서를 접힌 상태로 초기화한다.
         *
         * @param docList   등록된 문서 리스트
         */
        private fun collapseItemsBeyondTwo(docList: List<CardBenefitBanner>) {
            if (docList.size <= 2) {
                return
            }
            // The first two docs keep whatever state they had. For example, with five docs only
            // indices 2, 3 and 4 are set to closed.
            for (index in 2 until docList.size) {
                val doc = docList[index]
                doc.opened = false
            }
        }

        /** 1개라도 접혀 있으면 true, 모두 열려있는 상태이면 false */
        private fun allItemsHidden(docList: List<CardBenefitBanner>): Boolean {
            // Returns true at the first doc whose opened flag is false. An empty list, or a list
            // where every doc is opened, yields false.
            docList.forEach {
                if (!it.opened) {
                    return true
                }
            }
            return false
        }
    }

    // 전체 등록 문서 수
    val countText: AppCompatTextView = itemView.findViewById(R.id.invoice_registered_count)
    // 관리
    val manageButton: View = itemView.findViewById(R.id.manage_button)
    // 등록 문서 리스트 컨테이너
    val documentContainer: LinearLayout = itemView.findViewById(R.id.invoice_registered_document_container)
    // 접기 버튼 컨테이너
    val foldingContainer: View = itemView.findViewById(R.id.invoice_registered_document_folding_container)
    // 접기 버튼 타이틀
    val foldingTitle: AppCompatTextView = itemView.findViewById(R.id.invoice_registered_doc_folding_title)
    // 접기 버튼 인디케이터
    val indicator: View = itemView.findViewById(R.id.invoice_registered_doc_indicator)
    // 접기 버튼 체브론
    val chevron: AppCompatImageView = itemView.findViewById(R.id.invoice_registered_doc_folding_chevron)

    /**
     * 전체 등록 문서 수, 관리, 등록된 문서 리스트 표시
     *
     * @param activity  액티비티 인스턴스
     * @param adapter   부모 어댑터
     * @param viewItem  문서 리스트를 담고있는 뷰아이템
     */
    fun bind(activity: Activity?, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, viewItem: ViewItem?) {
        // Items of any other type return early and leave this holder's earlier views and listeners
        // as they were.
        if (viewItem == null || viewItem !is CustomDocsRequest) {
            return
        }
        val docList = viewItem.customDocs
        val docCount = docList.size
        // Returns before any view is touched when isAvailable() reports the activity as unusable.
        if (!activity.isAvailable()) {
            return
        }
        countText.text = activity?.getString(R.string.invoice_registered_doc_count, docList.size.toString())
        // Rebinding after a toggle would otherwise stack new doc views on top of the old ones.
        documentContainer.removeAllViews()
        // The toggle is shown only for three or more docs, which matches the size check in its
        // click listener.
        foldingContainer.visibility = if (docCount > 2) View.VISIBLE else View.GONE
        // 접기 버튼 타이틀 및 인디케이터 바인딩
        if (allItemsHidden(docList)) {
            chevron.setImageResource(R.drawable.ic_pds_chevron_down_black_th_40)
            foldingTitle.text = activity?.getString(R.string.invoice_registered_doc_expand)
            indicator.visibility = View.INVISIBLE
        } else {
            chevron.setImageResource(R.drawable.ic_pds_chevron_up_black_th_40)
            foldingTitle.text = activity?.getString(R.string.invoice_registered_doc_folding)
            indicator.visibility = View.VISIBLE
        }
        // index counts positions within the filtered list of opened docs, not within docList.
        docList.filter { it.opened }.forEachIndexed { index, doc ->
            val docVuew = InvoiceUsingDocView(activity!!)
            with(docVuew.binding) {
                // 기관명
                corporationNameText.text = doc.corporationName
                statusText.text = doc.usingStatusText
                val nextUrl = doc.nextUrl

                // 상태 텍스트 색상 및 뱃지
                if (nextUrl.isNullOrBlank()) {
                    statusText.setTextColor(ContextCompat.getColor(PaycoApplication.instance, R.color.payco_black_dark))
                    badgeView.visibility = View.GONE
                    docVuew.isEnabled = false
                    docVuew.setOnClickListener(null)
                } else {
                    statusText.setTextColor(ContextCompat.getColor(PaycoApplication.instance, R.color.payco_blue))
                    badgeView.visibility = View.VISIBLE
                    docVuew.isEnabled = true
                    docVuew.setOnClickListener(DocClickListener(docVuew, doc))
                }

                // 인디케이터(선)
                hideIndicatorView.visibility = if (docCount - 1 == index) View.GONE else View.VISIBLE

                // 문서 썸네일 이미지
                val biImageUrl = doc.biImageUrl
                // INVISIBLE rather than GONE keeps the thumbnail space, so rows with and without
                // images stay aligned.
                if (!biImageUrl.isNullOrBlank()) {
                    imageView.visibility = View.VISIBLE
                    imageContainer.visibility = View.VISIBLE
                    ImageLoader2.getInstance().loadImage(docVuew.context, imageView, biImageUrl)
                } else {
                    imageView.visibility = View.INVISIBLE
                    imageContainer.visibility = View.INVISIBLE
                }
            }
            documentContainer.addView(docVuew)
        }
        // Example: with five docs and only the first two opened, a click opens all five. A second
        // click closes indices 2 to 4 again.
        foldingContainer.setOnClickListener {
            if (docList.size > 2) {
                if (allItemsHidden(docList)) {
                    // 전체 보기
                    docList.forEach { doc -> doc.opened = true }
                } else {
                    // 접기
                    collapseItemsBeyondTwo(docList)
                }
                // Triggers a fresh bind for this row, which reads the changed opened flags and
                // redraws the list and header.
                adapter.notifyItemChanged(adapterPosition)
            }
        }
        // 관리
        manageButton.setOnClickListener {
            openManageScreen(activity, it)
        }
    }

}
