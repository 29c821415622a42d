package app.brarovia

import android.net.Uri
import com.proyecto.sportium.R
import f0.b7_2
import kotlin.jvm.internal.Lambda
import photopicker.ImageSourceType
import photopicker.InputTextField
import photopicker.OutlinedActionButton

/**
 * Column content for the edit screen. changedFlags is never passed on whole; its bits are shifted
 * and masked into the flag argument of each child call.
 */
class BraroViaContent(
    val changedFlags: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val imageUri: Uri?,
    val nameValue: String,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
    val onNameChange: (String) -> Unit,
    val onCheckedChange: (Boolean) -> Unit,
    val onImagePicked: (ImageSourceType, Uri?) -> Unit,
    val checked: Boolean
) : Lambda<Unit>(3), Function3<w.y0_2, m0.g_2, Int, Unit> {
    override fun invoke(
        scaffoldPadding: w.y0_2,
        composer: m0.g_2,
        flags: Int
        ) {
        var effectiveFlags = flags
        // When bits 1–3 of flags are all zero, composer.H(scaffoldPadding) decides the value: 4 if
        // it returns true, otherwise 2. For example, flags = 16 with H false gives 18.
        if ((effectiveFlags and 14) == 0) {
            effectiveFlags = effectiveFlags or (if (composer.H(scaffoldPadding)) 4 else 2)
        }
        // The children are skipped only when the bits under 91 equal 18 and composer.r() is true;
        // an effectiveFlags of 18 meets the first half.
        if ((effectiveFlags and 91) == 18 && composer.r()) {
            composer.w()
        } else {
            val paddedScaffold =
                c7.a_2.p0(
                    w.m1_2.e(
                        b3.d0_2.Y(
                            x0.h_2.a_2.w,
                            scaffoldPadding
                        )
                    ),
                    bx.n_2.l(
                        R.color.white,
                        composer
                    )
                )
            val storedName = nameValue
            val onStoredNameType = onNameChange
            val changedFlagsMask = changedFlags
            val currentImageUri = imageUri
            val imagePickedAction = onImagePicked
            val primColor = primaryColor
            val secColor = secondaryColor
            val isChecked = checked
            val onCheckBox = onCheckedChange
            val saveAction = onSave
            val cancelAction = onCancel
            composer.e(-483455358)
            val columnArrangement = w.d_2.c
            val alignment = x0.a_2.a_3.m
            val columnMeasurePolicy = w.q_2.a(
                columnArrangement,
                alignment,
                composer
            )
            composer.e(-1323940314)
            val density = androidx.compose.ui.platform.d1_2.e_4
            val density1 = composer.z(density) as k2.b_2
            val layoutDirection =
                androidx.compose.ui.platform.d1_2.k_3
            val layoutDirection1 = composer.z(layoutDirection) as k2.j_2
            val viewConfiguration =
                androidx.compose.ui.platform.d1_2.o_2
            val viewConfiguration1 =
                composer.z(viewConfiguration) as androidx.compose.ui.platform.v2_2
            // nodeFactory is shared by all three layout emissions below.
            val nodeFactory =
                s1.f_2.a_2.b_4
            val measurePolicy =
                q1.r_2.b(paddedScaffold)
            // When composer.t() is not an m0.d_2, only c7.a_2.S0() runs and nothing in the else
            // branch does.
            if (composer.t() !is m0.d_2) {
                c7.a_2.S0()
            } else {
                composer.q()
                // Exactly one of u(nodeFactory) or A() runs, chosen by composer.l().
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                composer.s()
                val setMeasurePolicy = s1.f_2.a_2.e_4
                d1.g_2.c0(composer, columnMeasurePolicy, setMeasurePolicy)
                val setDensity = s1.f_2.a_2.d_5
                d1.g_2.c0(composer, density1, setDensity)
                val setLayoutDirection = s1.f_2.a_2.f
                d1.g_2.c0(composer, layoutDirection1, setLayoutDirection)
                val setViewConfiguration = s1.f_2.a_2.g
                androidx.fragment.app.c0_2.d(
                    0,
                    measurePolicy,
                    a9.n_2.g(composer, viewConfiguration1, setViewConfiguration, composer),
                    composer,
                    2058660585,
                    -1163856341
                )
                // The flag argument keeps bits 4–6 of changedFlagsMask in place and moves bits 7–9
                // up to 22–24. For example, 0x90 gives 0x36000006 or 0x10 or 0x400000, which is
                // 0x36400016.
                InputTextField(
                    b3.d0_2.d0(
                        b3.d0_2.b0(
                            w.m1_2.f(x0.h_2.a_2.w),
                            16.0f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        32.0f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    storedName,
                    false,
                    0,
                    false,
                    false,
                    false,
                    onStoredNameType,
                    BraroViaSingletons.nameFieldLabel,
                    a5.m_2.F(
                        composer,
                        2134082654,
                        SelectableFieldContent(
                            changedFlagsMask,
                            onStoredNameType
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    0,
                    composer,
                    (changedFlagsMask and 0x70) or 0x36000006 or ((changedFlagsMask shl 15) and 0x1c00000),
                    0,
                    31868
                )
                var cachedString = d1.g_2.i0(
                    R.string.txt_image_optional,
                    composer
                )
                val imageTitleStyle = c7.a_2.y(composer)
                var modifier2 = b3.d0_2.b0(
                    x0.h_2.a_2.w,
                    16.0f,
                    0.0f,
                    2
                )
                k0.y0_2.b(
                    cachedString,
                    b3.d0_2.d0(modifier2, 0.0f, 24.0f, 0.0f, 0.0f, 13),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    imageTitleStyle,
                    composer,
                    48,
                    0,
                    32764
                )
                modifier2 = b3.d0_2.d0(w.m1_2.f(x0.h_2.a_2.w), 0.0f, 8.0f, 0.0f, 0.0f, 13)
                // imageFlags is changedFlagsMask shifted right by 12; both the picker and the save
                // button take their bits from it.
                val imageFlags = changedFlagsMask shr 12
                // Picker flags keep bits 7–15 of imageFlags, which are bits 19–27 of
                // changedFlagsMask, plus the constant 0x46.
                photopicker.ImagePicker(
                    modifier2,
                    currentImageUri,
                    imagePickedAction,
                    primColor,
                    secColor,
                    composer,
                    (imageFlags and 896) or (imageFlags and 7168) or (imageFlags and 57344) or 0x46,
                    0
                )
                modifier2 = b3.d0_2.b0(
                    b3.d0_2.d0(
                        w.m1_2.f(x0.h_2.a_2.w),
                        0.0f,
                        24.0f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    16.0f,
                    0.0f,
                    2
                )
                // Row for the checkbox and favourites label; modifier2 here carries 24.0f and the
                // same 16.0f used by the name field.
                val rowAlignment = x0.a_2.a_3.k
                composer.e(693286680)
                val defaultRowLayout =
                    w.d_2.a
                val rowMeasurePolicy = w.d1_2.a(
                    defaultRowLayout,
                    rowAlignment,
                    composer
                )
                composer.e(-1323940314)
                val componentDensity =
                    composer.z(density) as k2.b_2
                val componentLayoutDirection =
                    composer.z(layoutDirection) as k2.j_2
                val viewConfig =
                    composer.z(viewConfiguration) as androidx.compose.ui.platform.v2_2
                val componentModifier =
                    q1.r_2.b(modifier2)
                if (composer.t() !is m0.d_2) c7.a_2.S0()
                composer.q()
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                androidx.fragment.app.c0_2.d(
                    0,
                    componentModifier,
                    aj.a_2.j(
                        composer,
                        composer,
                        rowMeasurePolicy,
                        setMeasurePolicy,
                        composer,
                        componentDensity,
                        setDensity,
                        composer,
                        componentLayoutDirection,
                        setLayoutDirection,
                        composer,
                        viewConfig,
                        setViewConfiguration,
                        composer
                    ),
                    composer,
                    2058660585,
                    -678309503
                )
                // Both leading colour arguments are primColor; secColor is not used for this call.
                val materialConfig = androidx.fragment.app.t0_2.h(
                    primColor,
                    primColor,
                    0.0f,
                    composer,
                    1020
                )
                // interactionSource is changedFlagsMask shifted right by 9; the checkbox keeps
                // bits 1–6 of it, which are bits 10–15 of changedFlagsMask.
                val interactionSource = changedFlagsMask shr 9
                b7_2.a(
                    isChecked,
                    onCheckBox,
                    null,
                    false,
                    null,
                    materialConfig,
                    composer,
                    (interactionSource and 14) or (interactionSource and 112),
                    28
                )
                c7.a_2.V(
                    w.m1_2.n(
                        x0.h_2.a_2.w,
                        8.0f
                    ),
                    composer,
                    6
                )
                cachedString = d1.g_2.i0(
                    R.string.txt_add_favourites,
                    composer
                )
                k0.y0_2.b(
                    cachedString,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    c7.a_2.r(composer),
                    composer,
                    0,
                    0,
                    32766
                )
                // This run of four F calls and one G sits between the row content and the bottom
                // column setup, and is kept in exactly this order.
                composer.F()
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                // The bottom column uses w.d_2.d instead of w.d_2.c, with the same alignment as
                // the top column.
                modifier2 = w.m1_2.e(x0.h_2.a_2.w)
                val bottomArrangement =
                    w.d_2.d
                composer.e(-483455358)
                val bottomMeasurePolicy = w.q_2.a(bottomArrangement, alignment, composer)
                composer.e(-1323940314)
                val componentDensity2 =
                    composer.z(density) as k2.b_2
                val componentLayoutDirection2 =
                    composer.z(layoutDirection) as k2.j_2
                val viewConfig2 =
                    composer.z(viewConfiguration) as androidx.compose.ui.platform.v2_2
                val componentModifier2 =
                    q1.r_2.b(modifier2)
                if (composer.t() !is m0.d_2) c7.a_2.S0()
                composer.q()
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                androidx.fragment.app.c0_2.d(
                    0,
                    componentModifier2,
                    aj.a_2.j(
                        composer,
                        composer,
                        bottomMeasurePolicy,
                        setMeasurePolicy,
                        composer,
                        componentDensity2,
                        setDensity,
                        composer,
                        componentLayoutDirection2,
                        setLayoutDirection,
                        composer,
                        viewConfig2,
                        setViewConfiguration,
                        composer
                    ),
                    composer,
                    2058660585,
                    -1163856341
                )
                // Save flags take bits 10–18 of imageFlags (bits 22–30 of changedFlagsMask) plus
                // 0x180. The last argument is the negation of xw.k_2.k0(storedName), so it follows
                // the current name.
                a5.m_2.g(
                    (imageFlags and 0x1c00) or
                            0x180 or
                            (imageFlags and 0xe000) or
                            (imageFlags and 0x70000),
                    0,
                    primColor,
                    secColor,
                    composer,
                    b3.d0_2.b0(
                        w.m1_2.f(x0.h_2.a_2.w),
                        16.0f,
                        0.0f,
                        2
                    ),
                    d1.g_2.i0(
                        R.string.btn_txt_save,
                        composer
                    ),
                    saveAction,
                    xw.k_2.k0(storedName).not()
                )
                // Cancel button with 16.0f above and 32.0f below. Its flags take bits 13–15 of
                // interactionSource (mask bits 22–24), plus mask bits 1–3 moved to 16–18, plus 6.
                OutlinedActionButton(
                    b3.d0_2.d0(
                        b3.d0_2.b0(
                            w.m1_2.f(x0.h_2.a_2.w),
                            16.0f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        16.0f,
                        0.0f,
                        32.0f,
                        5
                    ),
                    d1.g_2.i0(
                        R.string.btn_txt_cancel,
                        composer
                    ),
                    false,
                    null,
                    primColor,
                    cancelAction,
                    composer,
                    (interactionSource and 0xe000) or 6 or ((changedFlagsMask shl 15) and 0x70000),
                    12
                )
                com.besthealth.bhBodyComposition120.a_2.i(composer)
            }
        }
    }
}
