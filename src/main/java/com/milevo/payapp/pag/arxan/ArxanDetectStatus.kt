package com.milevo.payapp.pag.arxan

import com.milevo.payapp.pag.detect.DeType
import java.util.concurrent.ConcurrentHashMap

/**
 * The detections reported by the app protection guards in this process.
 */
class ArxanDetectStatus {
    companion object {
        private val detected: MutableSet<DeType> = ConcurrentHashMap.newKeySet()

        fun init() {
            detected.clear()
        }
    }
}
