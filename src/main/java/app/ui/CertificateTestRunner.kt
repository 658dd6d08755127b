/*
 * Runs a key-derivation certificate test as a coroutine body. It reads a JSON test suite named by
 * a decoded file name and derives a key for each test case from its password, hex salt, iteration
 * count and key length. The results are gathered into a new suite that carries the source suite's
 * identifiers. That suite is serialized and compared with a stored result file read back through
 * the same type, and the outcome is appended to the activity's log. A progress dialog frames the
 * work. The coroutine machinery reaches the body through create, invoke and invokeSuspend, which
 * each forward to one seed-keyed dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.menu.certification.test.PaycoCertificateTestActivity
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Derives the keys of the test suite file, logs the suite header and compares
 * the expected result with the stored result file.
 */
class CertificateTestRunner(
    val activity: PaycoCertificateTestActivity,
    continuation: Continuation<in CertificateTestRunner>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Picks a branch by the remainder of sym against a modulus derived from DispatchSeed, so a
     * code with no matching remainder returns null. Branch 3 builds a fresh runner, branch 6 is
     * the coroutine body, and branch 6664 creates and starts a new runner.
     */
    private fun dispatchCoroutine(sym: Int, vararg args: Any?): Any? {
        when (sym % (0x586c8949 xor DispatchSeed.get())) {
            3 -> {
                // args[1] is the completion; args[0], the scope value, is not kept because the
                // runner holds no state besides the activity.
                val completion = args[1] as Continuation<in CertificateTestRunner>?
                return CertificateTestRunner(activity, completion)
            }
            6 -> {
                activity.showProgressDialog()
                // The name is rebuilt one code point at a time: each ordinal is raised by position
                // times step, XORed with the key, and mapped back through its codec. For example,
                // position 2 with step 5 and key 1 adds 10 xor 1 = 11. nameLength counts the
                // written slots, so the String uses only those.
                val nameKey = (StringSeed.get() xor 12861).toShort()
                val nameStep = (StringSeed.get() xor 1181).toShort()
                val nameCodePoints = IntArray("".length)
                val nameIterator = CodePointIterator("")
                var nameLength = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val ordinal = codec.toOrdinal(codePoint)
                    nameCodePoints[nameLength] = codec.fromOrdinal(ordinal + (nameLength * nameStep xor nameKey.toInt()))
                    nameLength++
                }
                val testCaseFile = String(nameCodePoints, 0, nameLength)
                val testSuiteWithObj = JsonHelper.fromJson(
                    PaycoCertificateTestActivity.readFileContent(activity, testCaseFile),
                    TestSuiteType().type
                ) as TestSuite
                // Only vsId, algorithm, revision and isSample are copied; the groups added below
                // hold derived results, not the input tests.
                val expectedSuite = TestSuite(
                    testSuiteWithObj.vsId,
                    testSuiteWithObj.algorithm, testSuiteWithObj.revision, testSuiteWithObj.isSample
                )
                val algorithm = testSuiteWithObj.algorithm
                val revision = testSuiteWithObj.revision
                val header = TextUnmasker.unmask(
                    "",
                    (StringSeed.get() xor 8111).toShort(),
                    (StringSeed.get() xor 19647).toShort()
                )
                // The log line is header, algorithm, separator, revision and footer in that order;
                // trimMargin then strips each line's leading whitespace up to a '|' and drops a
                // blank first or last line.
                val builder = StringBuilder(header).append(algorithm)
                val separatorKey = (MaskSeed.get() xor 0x3880).toShort()
                val separatorStep = (MaskSeed.get() xor 4586).toShort()
                val separatorCodePoints = IntArray("".length)
                val separatorIterator = CodePointIterator("")
                var separatorLength = 0
                while (separatorIterator.hasNext()) {
                    val codePoint = separatorIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val ordinal = codec.toOrdinal(codePoint)
                    // Each separator ordinal is shifted by a mask entry XORed with twice the key
                    // plus position times step, and the mask index wraps by modulo so any length
                    // reuses the table. For example, position 3 with step 2 and key 4 gives 14
                    // before the XOR.
                    val mask = MaskTable.masks[separatorLength % MaskTable.masks.size]
                    val shifted = separatorKey + separatorKey + separatorLength * separatorStep
                    separatorCodePoints[separatorLength] = codec.fromOrdinal((mask.toInt() xor shifted) + ordinal)
                    separatorLength++
                }
                val summary = builder.append(String(separatorCodePoints, 0, separatorLength)).append(revision)
                val footerKey = (OffsetSeed.get() xor -1544).toShort()
                val footerCodePoints = IntArray("".length)
                val footerIterator = CodePointIterator("")
                var footerLength = 0
                while (footerIterator.hasNext()) {
                    val codePoint = footerIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The footer ordinal is lowered by the key XOR the position, so the offset
                    // changes at every position.
                    footerCodePoints[footerLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (footerKey.toInt() xor footerLength))
                    footerLength++
                }
                PaycoCertificateTestActivity.appendLog(
                    activity,
                    summary.append(String(footerCodePoints, 0, footerLength)).toString().trimMargin()
                )
                for (testGroup in testSuiteWithObj.testGroups) {
                    // Each input group yields one result group with the same tgId, so the output
                    // keeps the input grouping.
                    val tgs = TestGroupResult(testGroup.tgId)
                    for (test in testGroup.tests) {
                        // keyLength is in bits and is integer-divided into bytes: 256 gives 32,
                        // and 260 also gives 32. The derived string is uppercased so letter case
                        // cannot affect the equality check.
                        tgs.tests.add(
                            TestCaseResult(
                                test.tcId, KeyDerivation.deriveKeyFromPassword(
                                    test.password, HexUtil.hexToBytes(test.salt),
                                    test.iterationCount, test.keyLength / 8
                                ).uppercase()
                            )
                        )
                    }
                    expectedSuite.testGroups.add(tgs)
                }
                // The expected suite is serialized and then parsed again with the same type as the
                // stored file, so both sides of the comparison come from one parser and type.
                val expectedJson = JsonHelper.toJson(expectedSuite)
                val type: Type = ExpectedSuiteType().type
                val labelKey = (TweakSeed.get() xor -23246).toShort()
                val labelCodePoints = IntArray("".length)
                val labelIterator = CodePointIterator("")
                var labelLength = 0
                while (labelIterator.hasNext()) {
                    val codePoint = labelIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val ordinal = codec.toOrdinal(codePoint)
                    // Each label ordinal is lowered by three times the key plus its position.
                    labelCodePoints[labelLength] = codec.fromOrdinal(ordinal - (labelKey + labelKey + labelKey + labelLength))
                    labelLength++
                }
                val resultLabel = String(labelCodePoints, 0, labelLength)
                try {
                    val directory = PaycoCertificateTestActivity.getTestDirectory(activity)
                    // The stored result path joins the test directory, a decoded separator, the
                    // same test case file name and a decoded suffix, so the result file is found
                    // by the name of its input suite.
                    val path = StringBuilder().append(directory)
                        .append(TextDescrambler.descramble("", (ShiftSeed.get() xor -24214).toShort()))
                        .append(testCaseFile)
                        .append(
                            TextDeobfuscator.deobfuscate(
                                "",
                                (PadSeed.get() xor 9082).toShort(),
                                (PadSeed.get() xor 0x7911).toShort()
                            )
                        )
                        .toString()
                    val file = File(path)
                    // A missing file, unreadable content or a parse error throws here and goes to
                    // the catch branch.
                    val actualObject = JsonHelper.fromJson(InputStreamUtil.readString(FileInputStream(file)), type)
                    val expectedObject = JsonHelper.fromJson(expectedJson, type)
                    // A null parse of the stored file counts as a mismatch, even when the expected
                    // side would also be null; otherwise the result depends on the types' equals.
                    val isEqual = actualObject != null && actualObject == expectedObject
                    PaycoCertificateTestActivity.appendLog(
                        activity, StringBuilder(resultLabel).append(isEqual).toString()
                    )
                } catch (e: Exception) {
                    // Here the decoded error text and the exception message are appended straight
                    // onto the log state value; a null message is appended as the text "null".
                    val logState: MutableState<String> = activity.logState
                    val value = logState.value
                    val message = e.message
                    val logBuilder = StringBuilder().append(value)
                    val errorKey = (ShiftSeed.get() xor -7038).toShort()
                    val errorOffset = (ShiftSeed.get() xor -26986).toShort()
                    val errorCodePoints = IntArray("".length)
                    val errorIterator = CodePointIterator("")
                    var errorLength = 0
                    while (errorIterator.hasNext()) {
                        val codePoint = errorIterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        errorCodePoints[errorLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (errorKey + errorLength) - errorOffset)
                        errorLength++
                    }
                    logState.value = logBuilder.append(String(errorCodePoints, 0, errorLength)).append(message).toString()
                }
                // This is reached on both the success path and the caught-failure path, because
                // the catch does not rethrow.
                activity.dismissProgressDialog()
                return Unit
            }
            6664 -> {
                // Creates a new runner from the scope and completion, then runs its body at once
                // with a successful Unit result.
                return (create(args[0] as CoroutineScope?, args[1] as Continuation<*>) as CertificateTestRunner)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> return null
        }
    }

    /**
     * Each entry point passes a fixed code and its arguments to the dispatcher, and the
     * seed-derived modulus decides which branch runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatchCoroutine(400293, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchCoroutine(370564, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatchCoroutine(351776, result)
    }

    fun dispatch(sym: Int, vararg args: Any?): Any? = dispatchCoroutine(sym, *args)
}
