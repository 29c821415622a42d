/*
 * Keeps a row's component and an optional tap action, and attaches the action to the row's view
 * once a binding is held.
 */
package controller

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum

/**
 * One row of the home's diary: its component and, for an area the app has, what a tap on the row
 * opens. The holder hands over its view before initialize.
 */
class DiaryItem(private val component: DiaryComponentEnum, private val open: ((Context) -> Unit)? = null) {
    private var binding: ViewBinding? = null

    fun componentType() = component

    fun bindView(binding: ViewBinding) {
        this.binding = binding
    }

    fun initialize() {
        // Before bindView has been called, initialize does nothing.
        val root = binding?.root ?: return
        // With no open action no listener is set; the action receives the tapped view's context.
        open?.let { action -> root.setOnClickListener { action(it.context) } }
    }
}
