/*
 * Handles the search screen's UI events. Each handler logs an analytics event, then updates the
 * activity's search field, calls its searchViewModel, edits the recent-keyword list in
 * PaycoSettings, or opens a link through UrlHandler. Most event names and bundle keys are built at
 * runtime by a per-code-point loop: each character's code gets an offset made from seed values and
 * its position, and is turned back into a character. Recent keywords are stored as one string
 * joined by the view model's separator, so the delete and clear handlers rewrite that stored
 * string before asking the view model to drop its recent items. dispatch maps numeric codes onto
 * these handlers.
 */
package app.ui

import android.os.Bundle

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity

class MenuSearchController(
    val activity: MenuSearchActivity
) : UiEventCallback {

    override fun onKeywordClick(keyword: String) {
        Analytics.logEventWithParams(
            StringDecoder.decode("", (HashSeed.value() xor 0x52de).toShort(), (HashSeed.value() xor 0x3f38).toShort()),
            null
        )
        // Showing the keyword in the input first keeps the field in step with the search results
        // that follow.
        activity.binding.searchBar.searchField.searchInput.setText(keyword)
        // Puts the cursor after the last character, so the user can keep typing at the end of the
        // keyword.
        activity.binding.searchBar.searchField.searchInput.setSelection(keyword.length)

        val viewModel = activity.searchViewModel
        viewModel.searchKeyword(keyword)
    }

    override fun onServiceTabClick() {
        // base and step vary each character's offset by its position; they change whenever
        // ValueSeed.value() changes, so the result depends on that seed.
        val base = (ValueSeed.value() xor -31430).toShort().toInt()
        val step = (ValueSeed.value() xor -3545).toShort().toInt()
        // Event name is decoded from an obfuscated literal at runtime
        val reader = CodePointReader("")
        // The array is sized by UTF-16 length, but index counts code points, so String(codes, 0,
        // index) uses only the slots that were filled.
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // The modulo wraps the index around KeyTable.values, so a name longer than the table
            // reuses its entries in order.
            val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (base + base + index * step)
            codes[index] = codec.fromCode(mask + codec.toCode(ch))
            index++
        }
        Analytics.logEventWithParams(String(codes, 0, index), null)

        val viewModel = activity.searchViewModel
        // Switches the list to service results only; onGuideTabClick does the same for guide
        // results.
        viewModel.filterByViewType(ClickState.ViewType.SERVICE)
    }

    override fun onIntegratedSearchClick() {
        // The text currently in the field is passed on, so the integrated search opens with
        // whatever the user has typed, even if it was never submitted.
        val keyword = activity.binding.searchBar.searchField.searchInput.text.toString()
        // The screen is launched before the click is logged, so the launch is already under way by
        // the time the event goes out.
        PaycoIntegratedSearchActivity.dispatchStatic(
            activity,
            keyword,
            TextDecoder.decode("", (SaltSeed.value() xor 0x3559).toShort())
        )

        val offset = (ValueSeed.value() xor -14489).toShort().toInt()
        val shift = (ValueSeed.value() xor -19637).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // Each code is shifted by offset - shift plus its position, so the shift grows by one
            // for each character.
            codes[index] = codec.fromCode(offset + index + codec.toCode(ch) - shift)
            index++
        }
        Analytics.logEventWithParams(String(codes, 0, index), null)
    }

    override fun onRecentKeywordDelete(position: Int) {
        val shift = (BaseSeed.value() xor -4426).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // Here the added amount is twice the seed-derived shift plus the position.
            codes[index] = codec.fromCode(shift + shift + index + codec.toCode(ch))
            index++
        }
        Analytics.logEventWithParams(String(codes, 0, index), null)

        val viewModel = activity.searchViewModel
        val oldKeywordsSet = PaycoSettings.getInstance().getDeviceId()
        val settings = PaycoSettings.getInstance()
        // The `!!` throws if the stored string is null. Splitting on the separator gives the list
        // that position indexes into.
        val tokens = oldKeywordsSet!!.split(viewModel.separator)

        // Removes only the entry at position. For example, tokens a, b, c with position 1 leave a,
        // c. A position outside 0..size-1 leaves the list unchanged, and the joined string is
        // written back as it was.
        val newTokens = tokens.filterIndexed { i, _ -> i != position }
        val newKeywordsSet = newTokens.joinToString(viewModel.separator)

        // The shortened list is written back as one joined string under the settings key built
        // here.
        settings.putValue(
            LabelDecoder.decode("", (KeySeed.value() xor 0x2ce7).toShort(), (KeySeed.value() xor 0x209a).toShort()),
            newKeywordsSet
        )
        // Runs after the settings write, so the view model's recent items are cleared once storage
        // already holds the new list.
        viewModel.removeRecentItems()
    }

    override fun onLinkClick(name: String, link: String) {
        val bundle = Bundle()
        val keyShift = (HashSeed.value() xor 0x59f7).toShort().toInt()
        // The bundle key is built the same way as the event names. The clicked item's name becomes
        // its value.
        val keyReader = CodePointReader("")
        val keyCodes = IntArray("".length)
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            val mask = KeyTable.values[keyIndex % KeyTable.values.size].toInt() xor (keyShift + keyShift + keyIndex)
            keyCodes[keyIndex] = codec.fromCode(mask + codec.toCode(ch))
            keyIndex++
        }
        bundle.putString(String(keyCodes, 0, keyIndex), name)

        val eventShift = (ValueSeed.value() xor -8220).toShort().toInt()
        val eventReader = CodePointReader("")
        val eventCodes = IntArray("".length)
        var eventIndex = 0
        while (eventReader.hasNext()) {
            val ch = eventReader.next()
            val codec = CharCodec.of(ch)
            eventCodes[eventIndex] = codec.fromCode(codec.toCode(ch) - (eventShift + eventShift + eventIndex))
            eventIndex++
        }
        Analytics.logEventWithParams(String(eventCodes, 0, eventIndex), bundle)

        // The link goes to UrlHandler with request code 0, after the event is logged.
        UrlHandler.handleUrlWithCode(activity, link, 0)
    }

    override fun onRecentKeywordsClear() {
        Analytics.logEventWithParams(NameDecoder.decode("", (ValueSeed.value() xor -7656).toShort()), null)

        val viewModel = activity.searchViewModel

        // Writing null under the recent-keywords key clears every stored keyword at once, with no
        // splitting.
        PaycoSettings.getInstance().putValue(TextDecoder.unmask("", (KeySeed.value() xor 0x1a68).toShort()), null)
        viewModel.removeRecentItems()
    }

    override fun onMenuLinkClick(name: String, link: String) {
        val bundle = Bundle()
        bundle.putString(NameDecoder.decode("", (HashSeed.value() xor 0x2df8).toShort()), name)

        val shift = (BaseSeed.value() xor -16418).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + index))
            index++
        }
        Analytics.logEventWithParams(String(codes, 0, index), bundle)

        UrlHandler.handleUrlWithCode(activity, link, 0)
    }

    override fun onKeywordSubmit(keyword: String) {
        // The activity is told about the submission first. The rest matches onKeywordClick, except
        // that no analytics event is sent.
        activity.onKeywordSubmitted(keyword)

        activity.binding.searchBar.searchField.searchInput.setText(keyword)
        activity.binding.searchBar.searchField.searchInput.setSelection(keyword.length)

        val viewModel = activity.searchViewModel
        viewModel.searchKeyword(keyword)
    }

    override fun onServiceLinkClick(name: String, link: String) {
        val bundle = Bundle()
        val keyShift = (WordSeed.value() xor 0x5f49).toShort().toInt()
        val keyOffset = (WordSeed.value() xor 0x7751).toShort().toInt()
        val keyReader = CodePointReader("")
        val keyCodes = IntArray("".length)
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            // Each code is shifted down by keyShift plus its position, then up by keyOffset.
            keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (keyShift + keyIndex) + keyOffset)
            keyIndex++
        }
        bundle.putString(String(keyCodes, 0, keyIndex), name)

        val eventMask = (HashSeed.value() xor 0x4de2).toShort().toInt()
        val eventStep = (HashSeed.value() xor 0x6fad).toShort().toInt()
        val eventReader = CodePointReader("")
        val eventCodes = IntArray("".length)
        var eventIndex = 0
        while (eventReader.hasNext()) {
            val ch = eventReader.next()
            val codec = CharCodec.of(ch)
            // The added amount is eventMask xor (index * eventStep), so it does not grow in a
            // straight line with the position.
            eventCodes[eventIndex] = codec.fromCode((eventMask xor (eventIndex * eventStep)) + codec.toCode(ch))
            eventIndex++
        }
        Analytics.logEventWithParams(String(eventCodes, 0, eventIndex), bundle)

        UrlHandler.handleUrlWithCode(activity, link, 0)
    }

    override fun onGuideTabClick() {
        Analytics.logEventWithParams(
            TokenDecoder.decode("", (HashSeed.value() xor 0x2c96).toShort(), (HashSeed.value() xor 0xf0e).toShort()),
            null
        )

        val viewModel = activity.searchViewModel
        viewModel.filterByViewType(ClickState.ViewType.GUIDE)
    }

    // Routes a numeric code to the matching callback
    override fun dispatch(event: Int, vararg payload: Any?): Any? {
        // The case is chosen by the remainder of event divided by a seed-derived divisor.
        // Remainders not listed do nothing, and null is always returned. Payload entries are cast
        // without checks, so a missing or mistyped argument throws.
        when (event % (0x586c8949 xor BaseSeed.value())) {
            290 -> onKeywordClick(payload[0] as String)
            446 -> onServiceTabClick()
            666 -> onIntegratedSearchClick()
            735 -> onRecentKeywordDelete(payload[0] as Int)
            2039 -> onLinkClick(payload[0] as String, payload[1] as String)
            6505 -> onRecentKeywordsClear()
            7091 -> onMenuLinkClick(payload[0] as String, payload[1] as String)
            11111 -> onKeywordSubmit(payload[0] as String)
            11550 -> onServiceLinkClick(payload[0] as String, payload[1] as String)
            12129 -> onGuideTabClick()
        }
        return null
    }
}
