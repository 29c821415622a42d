package app.workout.ui

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.appcompat.widget.h0
import androidx.appcompat.widget.m0_2
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.r1_2
import androidx.compose.ui.platform.v2_2
import androidx.fragment.app.c0_2

import b3.d0_2

import c1.a0_2
import c1.s_2

import com.proyecto.sportium.R

import f0.j2_2
import f0.m8_2

import fb.u_2

import photopicker.a1_2

import ow.p_2

import q1.r_2

import t.t_2
import t.u1_2

import w.m1_2
import w.q_2
import w.t0_2

/**
 * Row for one exercise in a super series. rowState supplies three layout refs: content, band and
 * overlay. hasPrevious and hasNext pick the trailing icon, the dimming and the band click area.
 * Invoked with (composer, changed bits).
 */
class SuperSeriesRowContent(
    val rowState: n2.m_2,
    val onTap: ow.a_2,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val cornerRadius: Float,
    val onBandClick: ow.a_2,
    val styleBits: Int,
    val content: p_2,
    val trailingBits: Int,
    val label: String,
    val isSelected: Boolean,
    val loadingColor: Long,
    val isLoading: Boolean,
    val isEditable: Boolean,
    val onEdit: ow.a_2,
    val showSuperSeriesHead: Boolean,
    val rounds: Int,
    val rest: Int
) : pw.l_2(2), p_2 {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as m0.g_2
        // Skip when nothing changed and the composer allows skipping
        if ((((o2 as Number).toInt() and 0xb) xor 2) == 0 && composer.r()) {
            composer.w()
        } else {
            val rowState = this.rowState
            rowState.d()
            val refs = rowState.c()
            val contentRef = refs.a()
            val bandRef = refs.b()
            val overlayRef = refs.c()
            val modifier = x0.h_2.a_2.w
            val fillWidth = m1_2.e(modifier)
            val endPadding = 16f
            val contentModifier = n2.m_2.a(d0_2.d0(fillWidth, 24f, 0.0f, endPadding, 0.0f, 10), contentRef, ContentConstraints)
            composer.e(-483455358)
            val columnPolicy = q_2.a(w.d_2.c, x0.a_2.a_3.m, composer)
            composer.e(-1323940314)
            val densityKey = d1_2.e_4
            val density = composer.z(densityKey) as k2.b_2
            val layoutDirectionKey = d1_2.k_3
            val layoutDirection = composer.z(layoutDirectionKey) as k2.j_2
            val viewConfigurationKey = d1_2.o_2
            val viewConfiguration = composer.z(viewConfigurationKey) as v2_2
            val nodeFactory = s1.f_2.a_2.b_4
            val columnUpdate = r_2.b(contentModifier)
            // The composer's t() must be an m0.d_2; any other type throws here. The same guard
            // repeats before each child node below.
            if (composer.t() !is m0.d_2) {
                c7.a_2.S0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            composer.s()
            val setMeasurePolicy = s1.f_2.a_2.e_4
            d1.g_2.c0(composer, columnPolicy, setMeasurePolicy)
            val setDensity = s1.f_2.a_2.d_5
            d1.g_2.c0(composer, density, setDensity)
            val setLayoutDirection = s1.f_2.a_2.f
            d1.g_2.c0(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = s1.f_2.a_2.g
            c0_2.d(0, columnUpdate, a9.n_2.g(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341)
            val centerVertically = x0.a_2.a_3.k
            composer.e(693286680)
            val horizontalStart = w.d_2.a
            val rowPolicy = w.d1_2.a(horizontalStart, centerVertically, composer)
            composer.e(-1323940314)
            val rowDensity = composer.z(densityKey) as k2.b_2
            val rowLayoutDirection = composer.z(layoutDirectionKey) as k2.j_2
            val rowViewConfiguration = composer.z(viewConfigurationKey) as v2_2
            val rowUpdate = r_2.b(modifier)
            if (composer.t() !is m0.d_2) {
                c7.a_2.S0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            c0_2.d(0, rowUpdate, aj.a_2.j(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            // Bits 28-30 of styleBits move to bits 1-3 for the title text. For example, 0x30000000
            // shr 27 = 6, and 6 and 0xe = 6.
            val titleStyle = c7.a_2.f0(composer)
            if (!(1.0f > 0.0)) {
                val message = h0.h("invalid weight ", 1.0f, "; must be greater than zero").toString()
                throw IllegalArgumentException(message)
            }
            val inspectorInfo = r1_2.a_5
            val weight = t0_2(1.0f, true)
            modifier.Y(weight)
            val titleTopPadding = 13f
            val titleModifier = d0_2.d0(weight, 0.0f, titleTopPadding, endPadding, 0.0f, 9)
            val label = label
            val styleBits = styleBits
            m8_2.b(label, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, (styleBits shr 27) and 0xe, 0,
                    32764)
            val iconBoxModifier = m1_2.l(d0_2.d0(modifier, 0.0f, titleTopPadding, 0.0f, 0.0f, 13), 20f)
            val circleShape = c0.h_2.a
            val iconBox = a5.m_2.y(iconBoxModifier, circleShape)
            composer.e(733328855)
            val boxPolicy = w.i_2.c(x0.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val boxDensity = composer.z(densityKey) as k2.b_2
            val boxLayoutDirection = composer.z(layoutDirectionKey) as k2.j_2
            val boxViewConfiguration = composer.z(viewConfigurationKey) as v2_2
            val boxUpdate = r_2.b(iconBox)
            if (composer.t() !is m0.d_2) {
                c7.a_2.S0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            c0_2.d(0, boxUpdate, aj.a_2.j(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -2137368960)
            // Compared by identity with the remembered slot value to tell an empty slot from a
            // stored lambda.
            val empty = m0.g_2.a_2.a
            val isSelected = isSelected
            val hasNext = this.hasNext
            val hasPrevious = this.hasPrevious
            // Icon choice: a selected row shows the j2_2 icon. A row with both neighbours shows
            // the loading or idle icon. A first or last row shows the edit icon.
            if (isSelected) {
                composer.e(43081113)
                // Bits 4-6 of styleBits move to bits 10-12, plus 0x30. For example, styleBits =
                // 0x10 gives 0x400 or 0x30 = 0x430.
                j2_2.b(d1.g_2.M(), null, null, loadingColor, composer, ((styleBits shl 6) and 0x1c00) or 0x30, 4)
                composer.F()
            } else {
                val color = loadingColor
                if (hasPrevious && hasNext) {
                    composer.e(43081397)
                    val center = x0.a_2.a_3.f
                    val colorFilters = s_2.a
                    if (isLoading) {
                        composer.e(43081413)
                        val icon = androidx.fragment.app.t0_2.p()
                        val filter: ColorFilter
                        // Both branches build the same mode-5 tint. From API 29 it comes from
                        // colorFilters; below that, the colour goes to ARGB and is wrapped in a
                        // PorterDuffColorFilter.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = colorFilters.a(color, 5)
                        } else {
                            val argb = d1.g_2.l0(color)
                            val mode = a5.m_2.k0(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        val tint = a0_2(filter)
                        val iconModifier = c7.a_2.n0(modifier, 1.0f)
                        val iconInspectorInfo = r1_2.a_5
                        u1_2.b(icon,
                                c7.a_2.o0(iconModifier.Y(w.h_2(center, false)),
                                bx.n_2.l(R.color.white, composer), circleShape), null, tint, composer, 48, 56)
                        composer.F()
                    } else {
                        composer.e(43082004)
                        val icon = u_2.d()
                        val tintColor = bx.n_2.l(R.color.gray_tint_icon, composer)
                        val filter: ColorFilter
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = colorFilters.a(tintColor, 5)
                        } else {
                            val argb = d1.g_2.l0(tintColor)
                            val mode = a5.m_2.k0(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        val tint = a0_2(filter)
                        val iconInspectorInfo = r1_2.a_5
                        u1_2.b(icon, w.h_2(center, false), null, tint, composer, 48, 56)
                        composer.F()
                    }
                    composer.F()
                } else {
                    composer.e(43082517)
                    val editIcon = qa.a_2.x()
                    composer.e(43082692)
                    val isEditable = isEditable
                    // A non-editable row tints the icon gray_edit_parameters_active; an editable
                    // row uses loadingColor.
                    val tintColor = if (!isEditable) bx.n_2.l(R.color.gray_edit_parameters_active, composer) else color
                    composer.F()
                    // Editing is clickable only on an editable row that has no previous row.
                    val clickEnabled = isEditable && !hasPrevious
                    composer.e(1157296644)
                    val onEdit = onEdit
                    // EditClick is rebuilt only when onEdit changes or the slot is empty.
                    // Otherwise the stored instance is reused across recompositions.
                    val onEditChanged = composer.H(onEdit)
                    var editClick = composer.f()
                    if (onEditChanged || editClick === empty) {
                        editClick = EditClick(onEdit)
                        composer.B(editClick)
                    }
                    composer.F()
                    j2_2.b(editIcon, null, t_2.d(modifier, clickEnabled, editClick as ow.a_2, 6), tintColor, composer, 48, 0)
                    composer.F()
                }
            }
            com.besthealth.bhBodyComposition120.a_2.i(composer)
            val infoPadding = 4f
            val infoRowModifier = d0_2.d0(modifier, 0.0f, infoPadding, endPadding, infoPadding, 1)
            composer.e(693286680)
            val infoRowPolicy = w.d1_2.a(horizontalStart, x0.a_2.a_3.j, composer)
            composer.e(-1323940314)
            val infoDensity = composer.z(densityKey) as k2.b_2
            val infoLayoutDirection = composer.z(layoutDirectionKey) as k2.j_2
            val infoViewConfiguration = composer.z(viewConfigurationKey) as v2_2
            val infoUpdate = r_2.b(infoRowModifier)
            if (composer.t() !is m0.d_2) {
                c7.a_2.S0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            c0_2.d(0, infoUpdate, aj.a_2.j(composer, composer, infoRowPolicy, setMeasurePolicy, composer, infoDensity, setDensity, composer, infoLayoutDirection, setLayoutDirection, composer, infoViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            composer.e(-500521673)
            val headText: String
            // Builds "<laps text> | <rest text>". The laps text is the string resource filled with
            // rounds as a string, so rounds = 3 passes "3". When the head is hidden, an empty text
            // is still emitted.
            if (showSuperSeriesHead) {
                val formatted = m0_2.d(arrayOf<Any?>(d1.g_2.j0(R.string.txt_laps_super_series_head,
                        arrayOf<Any?>(rounds.toString()), composer), ej.f_2.f(rest)), 2, "%s | %s", "format(format, *args)")
                headText = m0_2.d(arrayOf<Any?>(), 0, formatted, "format(format, *args)")
            } else {
                headText = ""
            }
            composer.F()
            m8_2.b(headText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, c7.a_2.z(composer), composer, 0, 0,
                    32766)
            bj.a_2.h(composer)
            a1_2.a(d0_2.d0(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0, 0.0f, composer, 6, 6)
            // Bits 19-21 of trailingBits become the content's bits 1-3. For example, 0x80000 shr
            // 18 = 2, and 2 and 0xe = 2.
            val contentChanged: Int = (trailingBits shr 18) and 0xe
            content.invoke(composer, contentChanged)
            // These ends close the groups opened above in reverse order. Removing or reordering
            // one leaves the composer's groups unbalanced.
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            // A band 6 wide in superserie_band colour. Its constraints come from contentRef, so it
            // follows the content's placement.
            val bandModifier = c7.a_2.p0(m1_2.n(modifier, 6f), bx.n_2.l(R.color.superserie_band, composer))
            composer.e(1157296644)
            // BandConstraints is rebuilt only when contentRef changes or the slot is empty.
            val contentRefChanged = composer.H(contentRef)
            var bandConstraints = composer.f()
            if (contentRefChanged || bandConstraints === empty) {
                bandConstraints = BandConstraints(contentRef)
                composer.B(bandConstraints)
            }
            composer.F()
            w.i_2.a(n2.m_2.a(bandModifier, bandRef, bandConstraints as ow.l_2), composer, 0)
            // Only the last row of a group, with a previous row but no next, is dimmed.
            val showOverlay = hasPrevious && !hasNext
            DimOverlay(n2.m_2.a(modifier, overlayRef, OverlayConstraints), showOverlay, composer, 0, 0)
            // Only a middle row gets the band click area. It shares overlayRef and rounds all four
            // corners by cornerRadius.
            if (hasPrevious && hasNext) {
                val clickAreaModifier = n2.m_2.a(modifier, overlayRef, BandClickAreaConstraints)
                val radius = cornerRadius
                val corner = c0.d_2(radius)
                val roundedArea = a5.m_2.y(clickAreaModifier, c0.g_2(corner, corner, corner, corner))
                composer.e(1157296644)
                val onBandClick = onBandClick
                // BandClick is recreated only when onBandClick changes or the slot is empty.
                val onBandClickChanged = composer.H(onBandClick)
                var bandClick = composer.f()
                if (onBandClickChanged || bandClick === empty) {
                    bandClick = BandClick(onBandClick)
                    composer.B(bandClick)
                }
                composer.F()
                w.i_2.a(t_2.d(roundedArea, false, bandClick as ow.a_2, 7), composer, 0)
            }
        }
        return cw.k_2.a
    }
}
