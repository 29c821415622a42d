/*
 * Walks a category tree depth-first; the root itself is not added, and a repeated id keeps the
 * last name visited.
 */
package com.zalnerix.common.entities.api.shop.categories

/** Adds every subcategory under [category], at any depth, to [categories] by id (a nameless one as ""). */
fun getChildren(category: ShopCategoryItemDto, categories: MutableMap<Int?, String>) {
    category.children?.forEach { child ->
        categories[child.id] = child.name ?: ""
        getChildren(child, categories)
    }
}
