/*
 * Singleton holding shared mutable arrays and counters as JvmField statics, so Java code reads and
 * writes them directly. The arrays start empty and the counters start at zero.
 */
package app.ui

object CardDigitStore {
    @JvmField var engine: CharArray = CharArray(0)
    @JvmField var engine0: CharArray = CharArray(0)
    @JvmField var engine2: CharArray = CharArray(0)
    @JvmField var engine3: CharArray = CharArray(0)
    @JvmField var engine5: CharArray = CharArray(0)
    @JvmField var engine6: CharArray = CharArray(0)
    @JvmField var engine7: IntArray = IntArray(0)
    @JvmField var engine8: IntArray = IntArray(0)
    @JvmField var engine9: IntArray = IntArray(0)
    @JvmField var engine10: IntArray = IntArray(0)
    /**
     * engine11 is fixed at the ten strings "0" to "9"; it is a val, unlike the var fields.
     */
    @JvmField val engine11: List<String> = List(10) { it.toString() }
    @JvmField var firstPermutationCount: Int = 0
    @JvmField var secondPermutationCount: Int = 0
    @JvmField var bufferIndexA: Int = 0
    @JvmField var bufferIndexB: Int = 0
    @JvmField var bufferIndexC: Int = 0
}
