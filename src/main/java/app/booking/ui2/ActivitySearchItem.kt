package app.booking.ui2

import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.r1_2
import androidx.compose.ui.platform.v2_2

import f0.b7_2
import f0.j2_2
import f0.m8_2

import photopicker.SearchTextField

import w.m1_2
import w.t0_2

import com.proyecto.sportium.R
import kotlin.jvm.internal.Lambda

/**
 * Renders the booking search header as a three-argument function: a white column with a search row
 * (the text field weighted to fill the row, an 8 spacer, a filter button with an optional red dot)
 * and then a favourites row with a switch and its label. Bits of changedFlags and
 * switchChangedFlags are repacked into the masks passed to the child calls.
 */
class ActivitySearchItem(
    val query: String,
    val onQueryChange: (String) -> Unit,
    val changedFlags: Int,
    val onFilterClick: () -> Unit,
    val switchChangedFlags: Int,
    val showIndicator: Boolean,
    val onlyFav: Boolean,
    val changeOnlyFav: (Boolean) -> Unit,
    val color: Long
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<x.f_2, m0.g_2, Int, Unit> {

    /**
     * The whole body is replaced by composer.w() only when (changedMask and 0x51) == 0x10, meaning
     * bit 4 is set and bits 0 and 6 are clear, and composer.r() also holds. Any other mask, for
     * example 0x11, runs the full layout.
     */
    override fun invoke(itemScope: x.f_2, composer: m0.g_2, changedMask: Int) {
        if ((changedMask and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val traceMarker = m0.d0_2.a_5
            val modifier: x0.h_2 = x0.h_2.a_2.w
            val background = c7.a_2.o0(modifier, bx.n_2.l(R.color.white, composer), c1.m0_2.a)
            val strQuery = this.query
            val queryChange = onQueryChange
            val favChecked = onlyFav
            val favChange = changeOnlyFav
            val color = this.color

            // Outer column
            composer.e(-483455358)
            val columnPolicy = w.q_2.a(w.d_2.c, x0.a_2.a_3.m, composer)
            composer.e(-1323940314)
            val densityLocal = d1_2.e_4
            val density = composer.z(densityLocal) as k2.b_2
            val layoutDirectionLocal = d1_2.k_3
            val layoutDirection = composer.z(layoutDirectionLocal) as k2.j_2
            val viewConfigurationLocal = d1_2.o_2
            val viewConfiguration = composer.z(viewConfigurationLocal) as v2_2
            val nodeFactory = s1.f_2.a_2.b_4
            val columnContent = q1.r_2.b(background)
            if (composer.t() !is m0.d_2<*>) {
                c7.a_2.S0()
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
            androidx.fragment.app.c0_2.d(0, columnContent, a9.n_2.g(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341)

            // Search row
            val largeSpacing = 16f
            val rowPadding = b3.d0_2.b0(modifier, largeSpacing, 0.0f, 2)
            val topSpacing = 24f
            // iconSize shares topSpacing, so changing the 24 top inset of the search row also
            // resizes the filter icon.
            val iconSize = topSpacing
            val searchRowModifier = b3.d0_2.d0(rowPadding, 0.0f, topSpacing, 0.0f, 0.0f, 13)
            val centerVertically = x0.a_2.a_3.k
            composer.e(693286680)
            val arrangementStart = w.d_2.a
            val rowPolicy = w.d1_2.a(arrangementStart, centerVertically, composer)
            composer.e(-1323940314)
            val rowDensity = composer.z(densityLocal) as k2.b_2
            val rowLayoutDirection = composer.z(layoutDirectionLocal) as k2.j_2
            val rowViewConfiguration = composer.z(viewConfigurationLocal) as v2_2
            val rowContent = q1.r_2.b(searchRowModifier)
            if (composer.t() !is m0.d_2<*>) {
                c7.a_2.S0()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            androidx.fragment.app.c0_2.d(0, rowContent,
                    aj.a_2.j(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            // The weight handed to t0_2 must be greater than zero. Setting the 1.0f literal to
            // zero or a negative value makes this throw before anything is drawn.
            if (!(1.0f > 0.0)) {
                val message = androidx.appcompat.widget.h0.h("invalid weight ", 1.0f, "; must be greater than zero")
                        .toString()
                throw IllegalArgumentException(message)
            }
            val noInspectorInfo = r1_2.a_5
            val weight = t0_2(1.0f, true)
            modifier.Y(weight)
            val placeholder = d1.g_2.i0(R.string.txt_search_activities, composer)
            // One radius is used by the search field shape and by both shapes on the filter
            // button, which keeps their corners matching.
            val cornerRadius = 10f
            val searchShape = c0.h_2.a(cornerRadius)
            val flags = this.changedFlags
            // Bits 22–24 of flags move to bits 7–9 (0x380), and bits 25–27 move to bits 13–15
            // (0xe000). Bits 4–5 are always set (0x30). For example, flags = 0x400000 gives 0x80 |
            // 0x30 = 0xB0.
            SearchTextField.render(weight, "", strQuery, placeholder, queryChange, false, searchShape, composer, ((flags shr 15) and 0x380) or 0x30 or ((flags shr 12) and 0xe000), 32)
            // The value 8 is also the filter button offset and the size of the red dot. Changing
            // it moves or resizes all three.
            val smallSpacing = 8f
            c7.a_2.V(m1_2.n(modifier, smallSpacing), composer, 6)

            // Filter button
            val filterModifier = ap.a_2.h(a5.m_2.y(b3.d0_2.d0(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), c0.h_2.a(cornerRadius)), 1f,
                    bx.n_2.l(R.color.gray_4, composer), c0.h_2.a(cornerRadius))
            composer.e(1157296644)
            val filterClick = this.onFilterClick
            val filterClickChanged = composer.H(filterClick)
            var clickAction = composer.f()
            // Remember the click wrapper until the callback changes
            if (filterClickChanged || clickAction === m0.g_2.a_2.a) {
                // A new wrapper is stored only when filterClick differs from the stored one or the
                // slot still holds m0.g_2.a_2.a. Otherwise the same instance is reused on later
                // passes.
                clickAction = CallbackAction(filterClick)
                composer.B(clickAction)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = t.t_2.d(filterModifier, false, clickAction as () -> Unit, 7)
            composer.e(733328855)
            val topStart = x0.a_2.a_3.a
            val boxPolicy = w.i_2.c(topStart, false, composer)
            composer.e(-1323940314)
            val boxDensity = composer.z(densityLocal) as k2.b_2
            val boxLayoutDirection = composer.z(layoutDirectionLocal) as k2.j_2
            val boxViewConfiguration = composer.z(viewConfigurationLocal) as v2_2
            val boxContent = q1.r_2.b(clickableModifier)
            if (composer.t() !is m0.d_2<*>) {
                c7.a_2.S0()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            androidx.fragment.app.c0_2.d(0, boxContent,
                    aj.a_2.j(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -2137368960)
            composer.e(733328855)
            val innerBoxPolicy = w.i_2.c(topStart, false, composer)
            composer.e(-1323940314)
            val innerBoxDensity = composer.z(densityLocal) as k2.b_2
            val innerBoxLayoutDirection = composer.z(layoutDirectionLocal) as k2.j_2
            val innerBoxViewConfiguration = composer.z(viewConfigurationLocal) as v2_2
            val innerBoxContent = q1.r_2.b(modifier)
            if (composer.t() !is m0.d_2<*>) {
                c7.a_2.S0()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            androidx.fragment.app.c0_2.d(0, innerBoxContent,
                    aj.a_2.j(composer, composer, innerBoxPolicy, setMeasurePolicy, composer, innerBoxDensity, setDensity, composer, innerBoxLayoutDirection, setLayoutDirection, composer, innerBoxViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -2137368960)
            j2_2.a(androidx.activity.l_2.z(R.drawable.ic_filter, composer), null,
                    m1_2.l(b3.d0_2.Z(modifier, largeSpacing), iconSize), bx.n_2.l(R.color.gray_7, composer), composer, 440, 0)
            composer.e(-842872379)
            // Red dot over the filter icon
            if (showIndicator) {
                val indicatorModifier = c7.a_2.o0(m1_2.l(b3.d0_2.d0(modifier, 0.0f, largeSpacing, 14f, 0.0f, 9), smallSpacing),
                        bx.n_2.l(R.color.status_red, composer), c0.h_2.a)
                val topEnd = x0.a_2.a_3.c
                val indicatorInspectorInfo = r1_2.a_5
                w.i_2.a(indicatorModifier.Y(w.h_2(topEnd, false)), composer, 0)
            }
            composer.F()
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()

            // Favourites row
            val favRowModifier = b3.d0_2.d0(b3.d0_2.b0(modifier, largeSpacing, 0.0f, 2), 0.0f, 4f, 0.0f, 0.0f, 13)
            composer.e(693286680)
            val favRowPolicy = w.d1_2.a(arrangementStart, centerVertically, composer)
            composer.e(-1323940314)
            val favRowDensity = composer.z(densityLocal) as k2.b_2
            val favRowLayoutDirection = composer.z(layoutDirectionLocal) as k2.j_2
            val favRowViewConfiguration = composer.z(viewConfigurationLocal) as v2_2
            val favRowContent = q1.r_2.b(favRowModifier)
            if (composer.t() !is m0.d_2<*>) {
                c7.a_2.S0()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            androidx.fragment.app.c0_2.d(0, favRowContent,
                    aj.a_2.j(composer, composer, favRowPolicy, setMeasurePolicy, composer, favRowDensity, setDensity, composer, favRowLayoutDirection, setLayoutDirection, composer, favRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            // Bits 28–30 of flags move to bits 1–3 (0xe), and bits 1–3 of switchChangedFlags move
            // to bits 4–6 (0x70). For example, flags = 0x10000000 with switchChangedFlags = 0x2
            // gives 0x2 | 0x10 = 0x12. The same color is passed for both color arguments of the
            // switch colors.
            b7_2.a(favChecked, favChange, null, false, null, androidx.fragment.app.t0_2.h(color, color, 0.0f, composer, 1020), composer,
                    ((flags shr 27) and 0xe) or ((switchChangedFlags shl 3) and 0x70), 28)
            m8_2.b(d1.g_2.i0(R.string.txt_book_fav_activities, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, c7.a_2.r(composer), composer, 0, 0, 32766)
            com.besthealth.bhBodyComposition120.a_2.i(composer)
        }
    }
}
