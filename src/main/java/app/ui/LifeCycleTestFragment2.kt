/*
 * A fragment that inflates its test layout and, on creation, reads two argument strings into label
 * and tagText. The factory and each lifecycle callback pass a code to a dispatcher. The dispatcher
 * picks a branch from that code modulo a value derived from MersenneRandom. A code that matches no
 * branch yields null.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

class LifeCycleTestFragment2 : Fragment() {
  var tagText: String? = null
  var label: String? = null

  companion object {
    @JvmStatic
    fun newInstance(
      s: String, tt: String
    ): LifeCycleTestFragment2 = dispatch(
      0xfbc32,
      s,
      tt
    ) as LifeCycleTestFragment2

    fun dispatch(i: Int, vararg o: Any): Any? {
      return when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        0x00a8 -> LifeCycleTestFragment2Creator.newInstance(o[0] as String, o[1] as String)
        else -> null
      }
    }
  }

  override fun onCreate(fm: Bundle?) {
    dispatchFragment(0xC082A, fm)
  }


  override fun onCreateView(
    x: LayoutInflater, ts: ViewGroup?, fmt: Bundle?
  ): View? = dispatchFragment(0x0001AABE, x, ts, fmt) as View?
  fun dispatchFragment(i: Int, vararg o: Any?): Any? {
    return when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
      0x004c -> {
        val x = o[0] as LayoutInflater
        val ts = o[1] as ViewGroup?
        val fmt = o[2] as Bundle?
        x.inflate(R.layout.fragment_life_cycle_test2, ts, false)
      }

      0x0048 -> {
        // Calls super.onCreate before reading arguments, as the Fragment contract requires.
        super.onCreate(o[0] as Bundle?)
        arguments?.let {
          label = it.getString(ByteUtils4.decodeText("", (SeedSource.getSeedInt() xor 0x0000d71d).toShort()))
          val seed = SeedSource.getSeedInt()
          // This equals seed xor 4518, narrowed to Short. Each code point is shifted by three
          // times that value plus its index, which builds the key used to look up tagText.
          val shift = ((seed or -4519) and (seed.inv() or 4518)).toShort()
          val encodedKey = ""
          val reader = CodeReader(encodedKey)
          val codePoints = IntArray(encodedKey.length)
          var index = 0
          while (reader.hasMore()) {
            val code = reader.read()
            val strategy = ShiftStrategy.forCode(code)
            val offset = shift * 3 + index
            codePoints[index] = strategy.transform(strategy.measure(code) + offset)
            index++
          }
          tagText = it.getString(String(codePoints, 0, index))
        }
        // onCreate discards this return value.
        null
      }

      else -> null
    }
  }
}
