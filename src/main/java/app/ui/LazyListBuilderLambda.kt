/*
 * Fills a lazy list with one benefit row per string in items, then appends a single footer item
 * after them.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilderLambda(val items: List<String>) : Function1<LazyListScope, Unit> { override fun invoke(item: LazyListScope) { item.items(items.size, null, IndexedMapper7(NullResultLambda5, items), composableLambdaInstance(-632812321, true, BenefitItemContent(items))) ; item.item(content = FooterItems.footerContent) } }
