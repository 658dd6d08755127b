/*
 * A fragment that shows the `name` passed to its constructor in a TextView and, once the
 * activity's map is ready, centres the camera on a fixed coordinate and drops a marker there.
 * `onCreateView` inflates the layout, builds the binding, then asks the activity's fragment
 * manager for a `SupportMapFragment`. Each lifecycle callback logs a message through
 * `ErrorLogger.info`, and most messages end with `name`. Tags and messages come from decoding
 * calls whose keys are `shortKey` results.
 */
package app.ui

import app.AppResources5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

// Builds a short key from a seed value and a mask.
private fun shortKey(seed: Int, mask: Int): Short = (seed xor mask).toShort()

// Decodes an encoded string code point by code point, shifting each code by the given transform.
private inline fun decodeText(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 units, which is never fewer than code points, so `index` cannot
    // run past it.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        // `GlyphCodec.of` picks a codec per code point, and `transform` is applied between its
        // `toCode` and `fromCode` conversions.
        val codec = GlyphCodec.of(point)
        codes[index] = codec.fromCode(transform(codec.toCode(point), index))
        index++
    }
    // Only the first `index` slots were filled, so the unused tail is dropped.
    return String(codes, 0, index)
}

class MapTestFragment2(val name: String) : BaseFragment2() {
    /**
     * Holds a value only from `onCreateView` until `onDestroyView` clears it, so the `!!` uses are
     * valid only in that window.
     */
    private var binding: MapFragmentBinding? = null
    companion object {
        @JvmField
        val TAG14 = TagCipher.decode("", shortKey(CipherSeed.value(), 0xffffd672.toInt()), shortKey(CipherSeed.value(), 0xffffed3d.toInt()))
    }
    private var mapFragment: SupportMapFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `shortKey` keeps the low 16 bits of `seed xor mask`: seed 0 gives -7624, and seed
        // 0x10000 with mask 5 gives 5.
        val createKey = shortKey(ModulusSeed.value(), -7624).toInt()
        // The key index wraps with `%`, so index 5 with a 4-entry table uses entry 1; an empty
        // table throws `ArithmeticException`.
        val createMessage = decodeText("") { code, index ->
            code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (createKey + index))
        } + name
        ErrorLogger.info(PhraseCipher.decode("", shortKey(OffsetSeed.value(), 0x1fd9), shortKey(OffsetSeed.value(), 0x65fd)), createMessage)

        // Initialize view binding
        val rootView = inflater.inflate(AppResources5.layout.map_test_map_fragment, null, false)
        // Returns null when the inflated layout has no view with this id, which the next branch
        // turns into an exception.
        val txtName = ViewBindings.findChildViewById<TextView>(rootView, AppResources5.id.txt_name)
        if (txtName == null) {
            val resourceName = rootView.resources.getResourceName(AppResources5.id.txt_name)
            val missingKey = shortKey(CipherSeed.value(), 0xffffbeb6.toInt()).toInt()
            val missingOffset = shortKey(CipherSeed.value(), -12551).toInt()
            throw NullPointerException(decodeText("") { code, index -> code - (missingKey + index) - missingOffset } + resourceName)
        }
        // The cast throws `ClassCastException` if the layout root is not a `ConstraintLayout`.
        binding = MapFragmentBinding(rootView as ConstraintLayout, txtName)

        // Set text to TextView
        binding!!.txtName.text = name
        val initMessage = MessageCipher.unmask("", shortKey(ShiftSeed.value(), 10505))
        val initTag = LabelCipher.decode("", shortKey(OffsetSeed.value(), 4084))
        ErrorLogger.info(initTag, initMessage)

        // Setup map
        mapFragment = activity?.supportFragmentManager?.findFragmentById(AppResources5.id.fragment_container) as SupportMapFragment?
        if (mapFragment == null) {
            // Reached when there is no activity or no `SupportMapFragment` under
            // `fragment_container`, so no marker is placed.
            ErrorLogger.info(initTag, NoticeCipher.decode("", shortKey(TwistSeed.value(), -2603)))
        } else {
            // The callback runs later, once the map is ready, and only after `onCreateView` has
            // already returned the root.
            mapFragment?.getMapAsync { map ->
                // Customize map and its behavior
                val readyKey = shortKey(ModulusSeed.value(), -15255).toInt()
                val readyTag = decodeText("") { code, index -> code + 3 * readyKey + index }
                val readyBase = shortKey(SaltSeed.value(), 3354).toInt()
                val readyOffset = shortKey(SaltSeed.value(), 6429).toInt()
                ErrorLogger.info(readyTag, decodeText("") { code, index -> code - (readyBase + index) + readyOffset })

                val latitudeMask = shortKey(ShiftSeed.value(), 30602).toInt()
                val latitudeStep = shortKey(ShiftSeed.value(), 0x3fa1).toInt()
                val latitude = decodeText("") { code, index -> code + (latitudeMask xor (index * latitudeStep)) }.toDouble()
                val longitude = ValueCipher.decode("", shortKey(PivotSeed.value(), 10554), shortKey(PivotSeed.value(), 28401)).toDouble()

                val location = LatLng(latitude, longitude)

                // Move the camera to the location
                map.animateCamera(CameraUpdateFactory.newLatLng(location))
                // Add a marker at the location
                map.addMarker(MarkerOptions().position(location))
            }
        }

        // `binding` was assigned above, so the `!!` cannot fail here.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val message = PhraseCipher.unmask("", shortKey(MaskSeed.value(), -2416), shortKey(MaskSeed.value(), -18831)) + name
        ErrorLogger.info(ValueCipher.decode("", shortKey(CipherSeed.value(), -32701), shortKey(CipherSeed.value(), -21259)), message)
    }

    override fun onResume() {
        super.onResume()
        val message = TagCipher.unmask("", shortKey(OffsetSeed.value(), 3740)) + name
        val tagBase = shortKey(OffsetSeed.value(), 0x343b).toInt()
        val tagOffset = shortKey(OffsetSeed.value(), 25662).toInt()
        // Each character is shifted by `tagOffset - tagBase - index`, so the shift drops by one
        // per position.
        ErrorLogger.info(decodeText("") { code, index -> code - (tagBase + index) + tagOffset }, message)
    }

    override fun onPause() {
        super.onPause()
        val message = PrefixCipher.decode("", shortKey(ShiftSeed.value(), 29231)) + name
        val tagKey = shortKey(SaltSeed.value(), 0x5fe7).toInt()
        ErrorLogger.info(decodeText("") { code, index -> code + tagKey + index }, message)
    }

    override fun onStop() {
        super.onStop()
        val messageBase = shortKey(ShiftSeed.value(), 10111).toInt()
        val messageStep = shortKey(ShiftSeed.value(), 12610).toInt()
        val message = decodeText("") { code, index ->
            code + (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (2 * messageBase + index * messageStep))
        } + name
        ErrorLogger.info(MessageCipher.decode("", shortKey(OffsetSeed.value(), 0x1019)), message)
    }

    override fun onDestroyView() {
        // After this point `binding` is null, so any later `binding!!` access throws until
        // `onCreateView` runs again.
        super.onDestroyView()
        val messageKey = shortKey(TwistSeed.value(), -7106).toInt()
        val message = decodeText("") { code, index -> code + (messageKey xor index) } + name
        val tagKey = shortKey(CipherSeed.value(), -1760).toInt()
        ErrorLogger.info(decodeText("") { code, index ->
            code + (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (2 * tagKey + index))
        }, message)
        // Set binding to null
        this.binding = null
    }
}
