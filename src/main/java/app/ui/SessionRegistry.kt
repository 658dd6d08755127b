/*
 * Keeps a process-wide map from ID to RegistryEntry; callers look entries up with withEntry and
 * drop them with removeEntry.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap

/**
 * 按 ID 保存条目的并发注册表。
 */
object SessionRegistry {
    val entries = ConcurrentHashMap<String, RegistryEntry>()

    /**
     * A null id or a missing key skips block without notice; because the function is inline, block
     * may return from the caller.
     */
    inline fun withEntry(id: String?, block: (RegistryEntry) -> Unit) {
        val entry = if (id == null) null else entries[id]
        if (entry != null) block(entry)
    }

    fun removeEntry(id: String) {
        entries.remove(id)
    }
}
