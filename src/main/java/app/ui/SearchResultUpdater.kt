/*
 * Applies a selected contents section to the fragment: it restyles the section's tab, then shows
 * either a table view with title, rows and footer, or just the description. The choice depends on
 * a case-insensitive match of the section text against a decoded string.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View

class SearchResultUpdater(
        val fragment: CertificateSignFindFragment
) : Function1<ContentsSection, Unit> {
    override fun invoke(contents: ContentsSection) {
        this.fragment.binding!!.tabs.getTab(contents.title).setTheme(R.color.payco_white, R.color.payco_black)
        if (PairDecoder.decode("", (OffsetSeed.get() xor 0x5293).toShort(), (OffsetSeed.get() xor 0x617).toShort()).equals(contents.text, true)) {
            this.fragment.binding!!.titleView.visibility = View.VISIBLE
            this.fragment.binding!!.bottomBar.visibility = View.VISIBLE
            this.fragment.binding!!.footerView.visibility = View.VISIBLE
            this.fragment.binding!!.titleView.text = contents.table.title
            // With no rows, maxByOrNull returns null and the sample text becomes empty.
            this.fragment.adapter.apply {
                // Sample text is the first cell of the row whose first cell is longest
                this.sampleText = contents.table.rows.maxByOrNull { it[0].length }.let { if (it.isNullOrEmpty()) "" else it[0] }
                this.items = contents.table.rows
            }
            this.fragment.adapter.notifyDataSetChanged()

            this.fragment.binding!!.footerView.text = contents.table.footer

        } else {
            this.fragment.binding!!.titleView.visibility = View.VISIBLE
            // Without a table, the bar and footer are hidden, not just cleared.
            this.fragment.binding!!.bottomBar.visibility = View.GONE
            this.fragment.binding!!.footerView.visibility = View.GONE
            this.fragment.binding!!.titleView.text = contents.description
        }
    }
}
