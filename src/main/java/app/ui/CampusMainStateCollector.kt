/*
 * Turns each CampusMainUiState from a flow into visibility and content changes on the campus main
 * screen, after logging the state's class name. NoneState shows only the loading view, and
 * ErrorState swaps loading for the error view. ViewState branches on the certification status of
 * its result: pending statuses show the certification prompt, and ACTIVE fills the content view
 * and wires the map navigation clicks. Any other status logs the details and shows an alert
 * dialog. Every branch reaches the views through the fragment's binding, so states must arrive
 * while that binding is available.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.models.CampusCertStatus
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The held fragment supplies the binding, string resources, the activity for dialogs and the log
 * and navigation calls that every branch uses.
 */
class CampusMainStateCollector(
    @JvmField val viewModel: CampusMainV2Fragment
) : FlowCollector<CampusMainUiState> {

    /**
     * handleState does not suspend, so the next emission is not processed until the views have
     * been updated for this one.
     */
    override suspend fun emit(value: CampusMainUiState) {
        handleState(value)
    }

    private fun handleState(state: CampusMainUiState) {
        // The log line is a decoded prefix, then the state's simple class name, then a decoded
        // suffix.
        val stateMessage = TextDecoder.decode("", (SaltKey.value() xor -30069).toShort()) +
            state::class.java.simpleName +
            LabelDecoder.decode("", (SeedKey.value() xor 0x2830).toShort())
        Log2.d.print(TagDecoder.decode("", (MaskKey.value() xor 0x6460).toShort()), stateMessage)
        val binding = viewModel.binding
        when (state) {
            NoneState -> with(binding) {
                contentView.visibility = View.GONE
                needCertView.visibility = View.GONE
                errorView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }

            is ErrorState -> with(binding) {
                loadingView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                // An empty or whitespace-only message falls back to the localized title, so "  "
                // shows the resource string.
                errorView.setTitle(state.message.ifBlank { viewModel.getString(CoreR.string.campus_main_loading_error_title) })
            }

            is ViewState -> {
                // errorView is not touched here, so it keeps its visibility from an earlier
                // ErrorState.
                binding.loadingView.visibility = View.GONE
                val result = state.result
                when (result.getCertificationStatusEnum()) {
                    // Both pending statuses share this branch, and the view receives the actual
                    // status to tell them apart; a null campusName is replaced by a decoded
                    // default.
                    CampusCertStatus.NEED_AUTHENTICATION,
                    CampusCertStatus.WAIT -> with(binding) {
                        needCertView.visibility = View.VISIBLE
                        needCertView.setCertStatus(
                            result.getCertificationStatusEnum(),
                            result.campusName ?: TextDecoder.decode("", (MaskKey.value() xor 0x1b5f).toShort())
                        )
                    }

                    CampusCertStatus.ACTIVE -> with(binding) {
                        contentView.visibility = View.VISIBLE
                        headerView.setResult(result)
                        headerView.setRollingButtons(result.rollingButtons)
                        campusZoneView.setDesc(result.merchantCount)
                        // The listener is replaced on each ACTIVE emission, so it captures the
                        // latest result. With campusName "A" and merchantCount 12 the link ends in
                        // "name=A&merchantCount=12&category=null", and a null name is written as
                        // the text "null".
                        campusZoneView.setOnClickListener {
                            viewModel.sendCampusMainCafeteriasClickLog(result)
                            val merchantCount: Int = result.merchantCount
                            val campusName: String? = result.campusName
                            viewModel.sendGoto(
                                LinkAction(
                                    link = "exampleapp://groups.example/campus/map?name=${campusName}&merchantCount=${merchantCount}&category=null"
                                )
                            )
                        }
                        // welfareTagId takes the linkUrl of the first rolling button whose menuId
                        // matches the welfare menu; with no match, or a null linkUrl, the text
                        // "null" goes into the link.
                        campusZoneView.setOnLongClickListener {
                            viewModel.sendCampusMainCafeteriasLongClickLog(result)
                            viewModel.sendGoto(
                                LinkAction(
                                    link = "exampleapp://groups.example/campus/map?name=${result.campusName}&merchantCount=${result.merchantCount}&welfareTagId=${result.rollingButtons.find {
                                            it.menuId == CampusButtonItem.MENU_CAMPUS_MAIN_WELFARE
                                        }?.linkUrl}"
                                )
                            )
                            // Returning true consumes the long press, so the ordinary click
                            // listener does not also fire.
                            true
                        }
                    }

                    else -> {
                        // Any status not handled above is treated as a failure; these values feed
                        // the log message built below.
                        val status = result.getCertificationStatusEnum()
                        val campusName = result.campusName
                        val emailCertificationLink = result.emailCertificationLink
                        val statusLabel = MessageDecoder.decode("", (SeedKey.value() xor 0x71ac).toShort())

                        // Obfuscated literal, decoded in place
                        val nameKey = (OffsetKey.value() xor -9303).toShort()
                        // Each source code point is found in its GlyphMap table and replaced by
                        // the entry at index minus (nameKey + position) plus nameShift. For
                        // example, index 10, key 3, shift 1 and position 2 give 10 - 5 + 1 = 6.
                        val nameShift = (OffsetKey.value() xor -16592).toShort()
                        // The buffer is sized by UTF-16 length, which is never less than the code
                        // point count, and nameLength marks how much of it is filled.
                        val nameChars = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.next()
                            val glyphs = GlyphMap.forCodePoint(codePoint)
                            nameChars[nameLength] =
                                glyphs.codePointAt(glyphs.indexOf(codePoint) - (nameKey + nameLength) + nameShift)
                            nameLength++
                        }
                        val nameLabel = String(nameChars, 0, nameLength)

                        val linkLabel = PairDecoder.decode(
                            "",
                            (ShiftKey.value() xor 0x6015).toShort(),
                            (ShiftKey.value() xor 0x76e).toShort()
                        )

                        // Obfuscated literal, decoded in place with the shared key table
                        val tailKey = (MaskKey.value() xor 0x5cb8).toShort()
                        val tailStep = (MaskKey.value() xor 0x6d85).toShort()
                        val tailChars = IntArray("".length)
                        val tailReader = CodePointReader("")
                        var tailLength = 0
                        while (tailReader.hasNext()) {
                            val codePoint = tailReader.next()
                            val glyphs = GlyphMap.forCodePoint(codePoint)
                            // The key cycles through KeyTable by position modulo its size, and it
                            // is XORed with position * tailStep + tailKey before the index is
                            // shifted back.
                            val tableKey = KeyTable.values[tailLength % KeyTable.values.size]
                            tailChars[tailLength] = glyphs.codePointAt(
                                glyphs.indexOf(codePoint) - (tableKey.toInt() xor (tailLength * tailStep + tailKey))
                            )
                            tailLength++
                        }
                        val tailLabel = String(tailChars, 0, tailLength)

                        // A null campusName or emailCertificationLink appears as the text "null"
                        // in this message.
                        val message =
                            "$statusLabel$status$nameLabel$campusName$linkLabel$emailCertificationLink$tailLabel"

                        // Log tag, decoded in place with the shared key table
                        val tagKey = (SaltKey.value() xor -430).toShort()
                        val tagStep = (SaltKey.value() xor -18838).toShort()
                        val tagChars = IntArray("".length)
                        val tagReader = CodePointReader("")
                        var tagLength = 0
                        while (tagReader.hasNext()) {
                            val codePoint = tagReader.next()
                            val glyphs = GlyphMap.forCodePoint(codePoint)
                            val tableKey = KeyTable.values[tagLength % KeyTable.values.size]
                            tagChars[tagLength] = glyphs.codePointAt(
                                (tableKey.toInt() xor (tagKey + tagKey + tagLength * tagStep)) + glyphs.indexOf(codePoint)
                            )
                            tagLength++
                        }

                        // The message is sent at error level through printSend, not just printed
                        // like the state log above.
                        Log2.e.printSend(String(tagChars, 0, tagLength), message)
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when this state arrives.
                        PaycoAlertDialog.showWithCancelable(
                            viewModel.requireActivity(),
                            viewModel.getString(CoreR.string.campus_main_auth_error_title),
                            viewModel.getString(CoreR.string.campus_main_auth_error_desc),
                            true,
                            false
                        )
                    }
                }
            }
        }
    }
}
