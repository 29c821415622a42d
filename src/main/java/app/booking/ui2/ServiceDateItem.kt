package app.booking.ui2

import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.v2_2

import f0.m8_2

import photopicker.Separator

import app.calendar.WeekCalendar
import app.lists.ComposableLists

import com.proyecto.sportium.R
import kotlin.jvm.internal.Lambda

/**
 * Renders the "service date" section: a white column with a titled week calendar followed by a
 * separator. Selection and the color are forwarded to WeekCalendar.render, and chosen dates go out
 * through onSelect.
 */
class ServiceDateItem(
    val selected: Boolean,
    val color: Long,
    val onSelect: (String) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<x.f_2, m0.g_2, Int, Unit> {

    /**
     * The body is replaced by composer.w() only when bits 4 is set and bits 0 and 6 are clear
     * ((changedMask and 0x51) == 0x10) and composer.r() holds.
     */
    override fun invoke(itemScope: x.f_2, composer: m0.g_2, changedMask: Int) {
        if ((changedMask and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val traceMarker = m0.d0_2.a_5
            val modifier = x0.h_2.a_2.w
            val background = c7.a_2.o0(modifier, bx.n_2.l(R.color.white, composer), c1.m0_2.a)
            val isSelected = this.selected
            val color = this.color
            val selectAction = this.onSelect

            // Outer column
            composer.e(-483455358)
            val columnPolicy = w.q_2.a(w.d_2.c, x0.a_2.a_3.m, composer)
            composer.e(-1323940314)
            val density = composer.z(d1_2.e_4) as k2.b_2
            val layoutDirection = composer.z(d1_2.k_3) as k2.j_2
            val viewConfiguration = composer.z(d1_2.o_2) as v2_2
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
            d1.g_2.c0(composer, columnPolicy, s1.f_2.a_2.e_4)
            d1.g_2.c0(composer, density, s1.f_2.a_2.d_5)
            d1.g_2.c0(composer, layoutDirection, s1.f_2.a_2.f)
            androidx.fragment.app.c0_2.d(0, columnContent, a9.n_2.g(composer, viewConfiguration, s1.f_2.a_2.g, composer), composer, 2058660585, -1163856341)
            val titlePadding = b3.d0_2.b0(modifier, 16f, 0.0f, 2)
            // The value 24 is used both above the title and above the separator, so it spaces the
            // section evenly at the top and bottom.
            val sectionSpacing = 24f
            val titleModifier = b3.d0_2.d0(titlePadding, 0.0f, sectionSpacing, 0.0f, 12f, 5)
            // The colon is appended here, so the string resource must not end with one or the
            // title shows two.
            m8_2.b(d1.g_2.i0(R.string.txt_book_service_date, composer) + ":", titleModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, c7.a_2.X(composer), composer, 48, 0, 32764)
            val items = ComposableLists.items(composer)
            val flags = this.changedFlags
            // Bits 10–12 of flags move to bits 4–6 (0x70), bits 7–9 to bits 10–12 (0x1c00), and
            // bits 16–18 to bits 22–24 (0x1c00000), with 0x230000 always set. For example, flags =
            // 0x400 gives 0x10 | 0x230000 = 0x230010.
            WeekCalendar.render(null, isSelected, null, color, R.color.white, true, items, selectAction, false, composer,
                    ((flags shr 6) and 0x70) or 0x230000 or ((flags shl 3) and 0x1c00) or ((flags shl 6) and 0x1c00000), 261)
            Separator.render(b3.d0_2.d0(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), 0, 0.0f, composer, 6, 6)
            bj.a_2.h(composer)
        }
    }
}
