/*
 * Binds one all-menu entry to its item layout. Assigning menu fills the title, description,
 * optional image, tinted background and a spoken content description. The click listener is
 * attached once, when the holder is built. The adapter passed as listener supplies the context
 * used for image loading and also receives the click handler.
 */
package app.ui

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class AllMenuViewHolder(
    val listener: PaycoMainAllMenuAdapter,
    val binding: ItemAllMenuBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Setting null only stores it; the views keep whatever an earlier menu put there.
     */
    var menu: PaycoMainAllMenu? = null
        set(menu) {
            field = menu
            // fallback used when the menu has no valid accent colour
            val colorKey = (SeedSource.seed() xor 0xffff8f76.toInt()).toShort()
            val colorCodes = IntArray("Swxyz{|".length)
            val colorReader = CodePointReader("Swxyz{|")
            var colorIndex = 0
            // Each code point is lowered by colorKey plus its position, so the third is lowered by
            // colorKey + 2, and the results form the fallback string.
            while (colorReader.hasNext()) {
                val codePoint = colorReader.next()
                val glyph = Glyph.of(codePoint)
                colorCodes[colorIndex] = glyph.charOf(glyph.codeOf(codePoint) - (colorKey + colorIndex))
                colorIndex++
            }
            val fallbackColor = String(colorCodes, 0, colorIndex)
            this.menu?.run {
                with(listener) {
                    binding.run {
                        titleView.text = title.toDisplayText()
                        descriptionView.text = description.toDisplayText()
                        if (hasUrl)
                        ImageLoadManager.getInstance().loadImage(context, imageView, imageUrl)
                        // Both a null accentColor and one that Color.parseColor rejects fall back
                        // to the decoded colour.
                        val colorInt = try {
                            Color.parseColor(accentColor ?: fallbackColor)
                        } catch (ignore: Exception) {
                            Color.parseColor(fallbackColor)
                        }
                        menuLayout.background.applyTint(colorInt)

                        // separator placed between description and title
                        val separatorKey = (SeedTable.seed() xor -1814).toShort()
                        val separatorCodes = IntArray("\t".length)
                        val separatorReader = CodePointReader("\t")
                        var separatorIndex = 0
                        while (separatorReader.hasNext()) {
                            val codePoint = separatorReader.next()
                            val glyph = Glyph.of(codePoint)
                            separatorCodes[separatorIndex] =
                                glyph.charOf(glyph.codeOf(codePoint) - (3 * separatorKey + separatorIndex))
                            separatorIndex++
                        }
                        val separator = String(separatorCodes, 0, separatorIndex)
                        // Screen readers hear the description first, then the separator, then the
                        // title.
                        menuLayout.contentDescription = "${descriptionView.text}$separator${titleView.text}"
                    }
                }
            }
        }

    init {
        // Bound once per holder here rather than on every menu assignment.
        binding.menuLayout.setOnClickListener(MenuClickListener(this, listener))
    }
}
