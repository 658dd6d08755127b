/*
 * Fetches the all-menu sections with a GET request and turns them into flat search results for
 * `SearchViewModel2`. `handleState` builds one query parameter from decoded strings, then runs the
 * call through `ApiClient`. It keeps sections of the two accepted types that have menus and
 * flattens their menus into `FeedItem`s. Only items with a non-empty title and url are published
 * to `searchResults`. A null body, null sections, an API error or an exception each publish an
 * empty list.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

// Loads the all-menu sections and publishes their menus as search results; any failure clears the list.
class AllMenuLoader2(private val viewModel: SearchViewModel2) {
    suspend fun handleState() {
        viewModel.repository
        // Response type token used by `ApiClient` to parse the body, so the cast to `ApiResponse3`
        // below relies on it.
        val cls = PopupResponseTypeToken().type
        val builder = ApiRequest6()
        val params = HashMap<String, String>()
        val codecSeed = SeedGenerator.getCachedInt()
        // The `(a or k) and (a.inv() or k.inv())` pattern equals `a xor k`, so the codec is the
        // cached seed XOR 19541, truncated to a Short.
        val codec = (((codecSeed or 19541) and (codecSeed.inv() or 19541.inv())).toShort())
        val colCodecSeed = SeedGenerator.getCachedInt()
        val colCodec = (((colCodecSeed or 19593) and (colCodecSeed.inv() or 19593.inv())).toShort())
        val arr1 = IntArray("".length); var ix = 0
        // Each character is measured, offset by `codec + ix`, then has `colCodec` added through
        // the xor/carry loop (a bitwise add); the index update `(ix and 1) + (ix or 1)` equals `ix
        // + 1`.
        val sc1 = StringCursor(""); while (sc1.hasNext()) { val oc = sc1.nextChar(); val tag = ShiftStrategy.forCode(oc); val v = tag.measure(oc) - (codec + ix); var acc = v; var carry = colCodec.toInt()
            while (carry != 0) { val t1 = acc xor carry; carry = (acc and carry) shl 1; acc = t1 }; arr1[ix] = tag.transform(acc); ix = (ix and 1) + (ix or 1); }
        val key1 = String(arr1, 0, ix); val keyTemp = SeedSource.getSeed(); var keyCtr = SeedSource.getSeed()
        // The parameter value comes from `decodeWithKeyA` with two seed-derived Short keys; the
        // query params must be set before the request result is taken.
        params[key1] = StringDecoder2.decodeWithKeyA("", (((keyTemp or -26011) and (keyTemp.inv() or (-26011).inv())).toShort()), ((((-10660).inv() and keyCtr) or (keyCtr.inv() and 0x29A3.inv())).toShort())); builder.setQueryParams(params)
        builder.endpoint = ApiUrlV2.ALL_MENU.getUrl()
        builder.method = RequestMethod.GET
        val callRes = builder.getCallResult()
        val outcome = ApiClient.executeRequest(callRes, cls)
        if (outcome is ApiSuccess) {
            val allMenu: AllMenuService? = (outcome.value as ApiResponse3).result
            if (allMenu != null) {
                val sections: List<PaycoMainAllMenuSection>? = allMenu.sections
                if (sections != null) {
                    val partition = ArrayList<PaycoMainAllMenuSection>()
                    for (item in sections) {
                        val pc1Seed = SeedGenerator.getCachedInt()
                        val pc2Seed = SeedGenerator.getCachedInt()
                        val pc1 = (((pc1Seed or 6455) and (pc1Seed.inv() or 6455.inv())).toShort())
                        val pc2 = (((pc2Seed or 29290) and (pc2Seed.inv() or 29290.inv())).toShort())
                        // A section is kept if its `sectionType` equals the first decoded string;
                        // otherwise the second one is tried, and sections matching neither are
                        // skipped.
                        val match1 = AppUtils2.decodeWithKey("", pc1, pc2) == item.sectionType
                        if (!match1) {
                            val pc3Seed = MersenneRandom.nextInt()
                            val pc3 = (((pc3Seed or -22065) and (pc3Seed.inv() or (-22065).inv())).toShort())
                            val pc4 = (((MersenneRandom.nextInt() xor -11131).toShort()))
                            val match2 = ByteUtils2.decodeWithKey("", pc3, pc4) == item.sectionType
                            if (!match2) continue
                        }
                        if (item.menus != null) partition.add(item)
                    }
                    val flat = ArrayList<FeedItem>()
                    for (sec in partition) {
                        val m_list = sec.menus!!
                        for (m in m_list) {
                            // Title and url are forced non-null, so a menu missing either throws
                            // instead of being filtered; the description reuses the title.
                            val t1 = m.title!!
                            val t2 = m.title
                            val t3 = m.url!!
                            val viewType = ClickState.ViewType.AUTO
                            flat.add(FeedItem(title = t1, description = t2, url = t3, viewType = viewType))
                        }
                    }
                    val validOnly = ArrayList<FeedItem>()
                    // Only items whose title and url are both non-empty reach the search results.
                    for (fi in flat) { if (fi.title.length > 0) { if (fi.url.length > 0) validOnly.add(fi) } }
                    viewModel.searchResults.value = validOnly
                } else viewModel.searchResults.value = emptyList()
            } else viewModel.searchResults.value = emptyList()
        }
        // This check is separate from the success branch above, so a success outcome simply
        // matches neither branch here.
        if (outcome is ApiError2) {
            val eInfo = outcome.source
            viewModel.searchResults.value = emptyList()
        } else if (outcome is ApiException2) {
            val ex = outcome.exception
            var message = ex.message
            // A null or blank exception message is replaced by a string decoded with `fb1 xor
            // index` per character.
            if (message.isNullOrBlank()) {
                val fbSeed = RandomGenerator.getSeedInt()
                val fb1 = ((((-24596).inv() and fbSeed) or (fbSeed.inv() and 0x6013.inv()))).toShort()
                val arr5 = IntArray("".length); var ii = 0
                val sc5 = StringCursor(""); while (sc5.hasNext()) { val oc = sc5.nextChar(); val tag = ShiftStrategy.forCode(oc); arr5[ii] = tag.transform(tag.measure(oc) - (fb1.toInt() xor ii)); ii = (ii and 1) + (ii or 1); }
                message = String(arr5, 0, ii)
            }
            val errorInfo = ErrorInfo3(false, -1, message)
            viewModel.searchResults.value = emptyList()
        }
    }
}
