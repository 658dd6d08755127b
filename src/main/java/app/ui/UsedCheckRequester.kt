package app.ui

import java.util.HashMap
import org.json.JSONObject

class UsedCheckRequester {
    private fun execute(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val usedProduct = os[0] as String?
                if (usedProduct != null) {
                    val params = HashMap<String, Any?>()
                    val k1key1 = SeedProviderT.getValue()
                    val k1key2 = SeedProviderT.getValue()
                    val k1 = ApkCertLoader.decodeStringWithKey("",
                        (((-23519).inv() and k1key1) or (k1key1.inv() and 0x5bde.inv())).toShort(),
                        ((k1key2 or -10294) and (k1key2.inv() or (-10294).inv())).toShort())
                    val k2key1 = RandomGenerator.getSeedInt()
                    val short1 = ((k2key1 or -12411) and (k2key1.inv() or (-12411).inv())).toShort().toInt()
                    val k2key2 = RandomGenerator.getSeedInt()
                    val short2 = (((-12448).inv() and k2key2) or (k2key2.inv() and 0x309f.inv())).toShort().toInt()
                    val k2buf = IntArray("".length)
                    var ki = 0
                    val k2cur = StringCursor("")
                    while (k2cur.hasNext()) {
                        val c = k2cur.nextChar()
                        val strategy = CharStrategy.strategyFor(c)
                        k2buf[ki] = strategy.transform(strategy.measure(c) - (short1 + ki) - short2)
                        ki = (ki and 1) + (ki or 1)
                    }
                    params[k1] = String(k2buf, 0, ki)
                    val keySeedA = (RandomGenerator.getSeedInt().let { (((-24388).inv() and it) or (it.inv() and 0x5f43.inv())) }).toShort().toInt()
                    val cb1 = IntArray("".length)
                    val k3cur = StringCursor("")
                    var ci = 0
                    while (k3cur.hasNext()) {
                        val c1 = k3cur.nextChar()
                        val strategy = CharStrategy.strategyFor(c1)
                        cb1[ci] = strategy.transform(((ci.inv() and keySeedA) or (keySeedA.inv() and ci)) + strategy.measure(c1))
                        ci = (ci and 1) + (ci or 1)
                    }
                    params[String(cb1, 0, ci)] = NetworkInfoHelper.getNetworkType()
                    val v1 = RandomGenerator.getSeedInt()
                    val short4 = ((v1 or -4141) and (v1.inv() or (-4141).inv())).toShort().toInt()
                    val cb2 = IntArray("".length)
                    val cs2cur = StringCursor("")
                    var bi = 0
                    while (cs2cur.hasNext()) {
                        val c7 = cs2cur.nextChar()
                        val strategy = CharStrategy.strategyFor(c7)
                        val measured = strategy.measure(c7)
                        val shortVal = (ShortTable.values[(bi % ShortTable.values.size)]).toInt()
                        val mask = shortVal xor ((short4 and short4) + (short4 or short4) + bi)
                        cb2[bi] = strategy.transform((mask and measured) + (mask or measured))
                        bi = (bi and 1) + (bi or 1)
                    }
                    params[String(cb2, 0, bi)] = usedProduct
                    val req = ApiRequest9().apply {
                        url = ApiEndpoints.PAYCO_LOCATION_INFO_URL.LOCATION_USED_CHECK.getURL()
                        secure = true
                        this.params = JSONObject(params)
                    }
                    ApiRequest7(req).send()
                }
                null
            }
            else -> null
        }
    }

    fun sendUsedCheck(usedProduct: String?) {
        execute(24261, usedProduct)
    }

    /** Routes an operation code to [execute]. */
    fun dispatch(i: Int, vararg os: Any?): Any? = execute(i, *os)
}
