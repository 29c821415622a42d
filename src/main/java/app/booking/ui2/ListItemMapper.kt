package app.booking.ui2

/**
 * Maps the item at index position through mapper. An index outside items throws, just as List.get does.
 */
class ListItemMapper(val items: List<*>, val mapper: Function1<Any?, Any?>): Function1<Int, Any?> {
    override fun invoke(position: Int): Any? {
        return mapper(items[position])
    }
}
