/*
 * Maps an index to the transformed item at that position, and an index outside items throws from
 * the list lookup.
 */
package workout

import kotlin.Function1

class IndexedItemMapper(items: ArrayList<*>, transform: ItemTransform) :
    Function1<Int, Any?> {

    val transform: (Any?) -> Any? = transform
    val items: List<*> = items

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform.invoke(item)
    }
}
