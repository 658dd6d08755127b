/*
 * Watches the point-swap import amount field and keeps the screen in step with what the user
 * types. Every TextWatcher callback funnels into one private dispatcher keyed by a code. The
 * text-change case logs the new text, strips leading zeros and caps the amount at the importable
 * maximum read from the activity. It then refreshes the clear button, the max checkbox, the amount
 * and result labels and the confirm button. Several strings are rebuilt at run time from
 * per-character key shifts.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.toast.logger.Log2

class PointSwapAmountWatcher(val binding: PointSwapImportBinding, val activity: PointSwapImportDetailActivity) : TextWatcher {
    /**
     * Each callback forwards a fixed code and its own arguments here. The code is reduced modulo a
     * key-derived value to choose a case, and the method always returns null.
     */
    private fun handleTextChange(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.get())) {
            1472 -> {
                val editable = args[0] as Editable?
            }
            1685 -> {
                val s = args[0] as CharSequence?
                val start = args[1] as Int
                val count = args[2] as Int
                val after = args[3] as Int
            }
            // This case reads its four arguments in onTextChanged order and does all of the
            // watcher's work.
            8512 -> {
                val s = args[0] as CharSequence?
                val start = args[1] as Int
                val before = args[2] as Int
                val count = args[3] as Int

                // decode the log message prefix
                val prefixSeed = (ShiftKey.get() xor -19292).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val index = mapper.toIndex(codePoint)
                    // Each character is shifted by the seed xor its position, so equal characters
                    // at different positions come out different.
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixSeed.toInt() xor prefixLength) + index)
                    prefixLength++
                }
                val message = StringBuilder(String(prefixCodes, 0, prefixLength)).append(s)

                // decode the log message suffix
                val suffixSeed = (DispatchKey.get() xor -22971).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val index = mapper.toIndex(codePoint)
                    // The key table is cycled by position modulo its size, so a string of any
                    // length stays within the table's bounds.
                    val tableValue = KeyTable.values[suffixLength % KeyTable.values.size]
                    suffixCodes[suffixLength] = mapper.fromIndex((tableValue.toInt() xor (suffixSeed + suffixSeed + suffixLength)) + index)
                    suffixLength++
                }
                val logMessage = message.append(String(suffixCodes, 0, suffixLength)).toString()

                // Hands the built message to Log2 along with a separately decoded string.
                Log2.d.print(ApkCertLoader.decodeString("", (DispatchKey.get() xor -23938).toShort()), logMessage)

                val text = binding.amountInput.currentText()
                // A leading zero rewrites the field with every leading zero of the new text
                // removed, so 0150 becomes 150. Nothing else runs in that pass.
                if (text.startsWith('0')) {
                    binding.amountInput.setText(s?.trimStart('0').toString())
                } else {
                    // Parsing, clamping and view updates happen only when the text has no leading
                    // zero.
                    var currentAmount = binding.amountInput.currentText().parseAmount()
                    // The importable point detail is fetched from the activity again at each use
                    // rather than kept in a local.
                    val inputMaxAmount = PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount
                    val unitPrefix = SingleKeyDecoder.decode("", (OffsetKey.get() xor 7310).toShort())

                    // With a max of 5000 and input 7000, the field becomes 5000 and a toast names
                    // the partner point type and limit. currentAmount is also set to 5000, so
                    // every view below shows the limit.
                    if (currentAmount > inputMaxAmount) {
                        binding.amountInput.setText(
                            PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount.toString()
                        )
                        // Moves the cursor to the end so further typing lands after the capped
                        // value.
                        binding.amountInput.setSelection(binding.amountInput.textLength())
                        Toast.makeText(
                            activity,
                            activity.getString(
                                ResourceIds6.string.point_swap_import_detail_amount_error_max_format,
                                PointSwapImportDetailActivity.getImportablePointDetail(activity).partnerPointTypeName,
                                PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount.concatLong(unitPrefix + PointSwapImportDetailActivity.getImportablePointDetail(activity).partnerPointViewUnit)
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                        currentAmount = PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount
                    }

                    // INVISIBLE hides the clear button but keeps its layout space, whenever the
                    // amount is zero or the field reports itself invalid.
                    binding.clearButton.visibility =
                        if (currentAmount > 0 && binding.amountInput.isAmountValid()) View.VISIBLE else View.INVISIBLE
                    // Checked only on an exact match, so 5000 of 5000 checks the box and 4999
                    // clears it.
                    binding.checkBox.isChecked =
                        currentAmount == PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount
                    // The label shows the amount followed by the decoded unit prefix and the
                    // partner's view unit.
                    val amountText = currentAmount
                        .concatLong(unitPrefix + PointSwapImportDetailActivity.getImportablePointDetail(activity).partnerPointViewUnit)
                    val labelPrefix = DualKeyDecoder.decode("", (SaltKey.get() xor 27290).toShort(), (SaltKey.get() xor 30076).toShort())
                    binding.amountLabel.text = labelPrefix + amountText

                    // decode the unit text for the result view
                    val formatBase = (SaltKey.get() xor 0x3bd0).toShort()
                    val formatStep = (SaltKey.get() xor 20060).toShort()
                    val formatCodes = IntArray("".length)
                    val formatReader = CodePointReader("")
                    var formatLength = 0
                    while (formatReader.hasNext()) {
                        val codePoint = formatReader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val index = mapper.toIndex(codePoint)
                        // Here the shift is the base xor the position times the step, so the key
                        // changes with each character.
                        formatCodes[formatLength] = mapper.fromIndex((formatBase.toInt() xor (formatLength * formatStep)) + index)
                        formatLength++
                    }
                    // The result view repeats the amount with its own decoded unit and prefix.
                    val resultText = currentAmount.concatLong(String(formatCodes, 0, formatLength))
                    val resultPrefix = DualKeyDecoder.decodeAlternate("", (MaskKey.get() xor 8301).toShort(), (MaskKey.get() xor 27924).toShort())
                    binding.resultView.text = resultPrefix + resultText
                    // Confirm is enabled only for a positive amount.
                    binding.confirmButton.setPositiveButtonEnable(currentAmount > 0)
                }
            }
        }
        return null
    }

    /**
     * Which case each override reaches depends on its fixed code reduced by the key-derived
     * modulus.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        handleTextChange(680965, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handleTextChange(311762, s, start, before, count)
    }

    override fun afterTextChanged(editable: Editable?) {
        handleTextChange(353242, editable)
    }

    /**
     * Lets other code run a case directly with its own code and arguments.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handleTextChange(code, *args)
}
