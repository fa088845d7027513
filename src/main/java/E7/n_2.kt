/*
 * Wraps a supplier so that the real SerialDescriptor is built only when one of its members is
 * first read; every member forwards to that descriptor. This lets a descriptor refer to one that
 * is not built yet.
 */
package E7

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * kotlinx-serialization-json's defer(): a descriptor built on first use. The library's own class
 * is internal, so Java code cannot create it.
 */
@OptIn(SealedSerializationApi::class)
class n_2(deferred: () -> Any?) : SerialDescriptor {
    /**
     * lazy runs deferred at most once and is synchronized by default. A supplier result that is
     * not a SerialDescriptor fails with a ClassCastException at first use.
     */
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
