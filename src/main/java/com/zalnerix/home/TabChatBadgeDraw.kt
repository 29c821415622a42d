/*
 * Draw callback: a circle in the given color, centered in the canvas.
 */
package com.zalnerix.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TabChatBadgeDraw(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.drawCircle(color = color)
}
