/*
 * Renders a point summary card with 20 dp padding at full width, built from three item lists and
 * two titles that are decoded as the composable runs. Each title comes from a decoder call whose
 * two short arguments are computed from seed or hash values. Those values are fetched again each
 * time this code runs, not stored.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ListSectionContent3(
    private val primaryItems: ArrayList<VisaGuideInfo>,
    private val secondaryItems: ArrayList<VisaGuideInfo>,
    private val tertiaryItems: ArrayList<VisaGuideInfo>,
) {
    @Composable
    fun renderLists() {
        // For the primary title, the first key argument is the bitwise inverse of seed XOR 0x4f9d,
        // since (-20382).inv() equals 0x4f9d. The second argument comes from a separate seed fetch
        // XORed with 0xffffc212.
        PointSummaryCard(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            // Titles are decoded at runtime with keys derived from seed values
            primaryTitle = RandomGenerator.getSeedInt().let { seed ->
                AppUtils2.decodeWithKey(
                    "",
                    (((-20382).inv() and seed) or (seed.inv() and 0x4f9d.inv())).toShort(),
                    (RandomGenerator.getSeedInt() xor 0xffffc212.toInt()).toShort()
                )
            },
            secondaryTitle = SeedProvider3.computeIntHash().let { hash ->
                val secondHash = SeedProvider3.computeIntHash()
                // Both key arguments reduce to XORs truncated to shorts: the first hash with
                // 0x3f0, and a second hash with 0x146c, which is 5228.
                TextDecoder.decodeWithSeeds(
                    "",
                    ((hash or 0x00003f0) and (hash.inv() or 0x00003f0.inv())).toShort(),
                    ((5228.inv() and secondHash) or (secondHash.inv() and 0x146c)).toShort()
                )
            },
            primaryItems = primaryItems,
            secondaryItems = secondaryItems,
            tertiaryItems = tertiaryItems
        )
    }
}
