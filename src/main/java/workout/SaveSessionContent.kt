package workout

import android.net.Uri
import com.proyecto.sportium.R
import components.ImageLoadResult
import photopicker.ImagePicker
import components.NameTextField
import components.SecondaryButton
import components.TopBar
import components.TopBarConfig
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content for the save-session screen. From top to bottom it shows a header bar with the save
 * action, a title, a description, the name field, the image picker, a favourites switch row, and a
 * column holding the edit and discard buttons. contentFlags and contentFlagsHigh are never read as
 * values; their bits are repacked into the flag arguments of the child calls.
 */
class SaveSessionContent(
    val onSaveClick: () -> Unit,
    val isProgram: Boolean,
    val sessionName: String,
    val onNameChange: (String) -> Unit,
    val contentFlags: Int,
    val contentFlagsHigh: Int,
    val imageUri: Uri?,
    val onImageLoaded: (ImageLoadResult, Uri) -> Unit,
    val titleColor: Long,
    val subtitleColor: Long,
    val focusState: androidx.compose.ui.platform.j2_2?,
    val interactionSource: a1.i_2?,
    val isFavourite: Boolean,
    val onFavouriteChange: (Boolean) -> Unit,
    val onEditClick: () -> Unit
) : Lambda<Unit>(3), Function3<x.f_2, m0.g_2, Int, Unit> {

    override fun invoke(containerScope: x.f_2, composer: m0.g_2, changed: Int) {
        // The body is skipped only when changed masked with 81 (bits 0, 4 and 6) equals 16 and
        // composer.r() returns true. In that case only composer.w() runs.
        if (changed and 81 != 16 || !composer.r()) {
            val composerTrace = m0.d0_2.a_5
            val modifierCompanion = x0.h_2.a_2.w

            // Top-level column with white background
            val columnModifier = c7.a_2.o0(
                modifierCompanion,
                bx.n_2.l(R.color.white, composer),
                c1.m0_2.a
            )

            val onSaveClickLocal = onSaveClick
            val sessionNameLocal = sessionName
            val onNameChangeLocal = onNameChange
            val imageUriLocal = imageUri
            val onImageLoadedLocal = onImageLoaded
            val titleColorLocal = titleColor
            val subtitleColorLocal = subtitleColor
            val isFavouriteLocal = isFavourite
            val onFavouriteChangeLocal = onFavouriteChange
            val onEditClickLocal = onEditClick

            composer.e(-483455358)
            val columnArrangement = w.d_2.c
            val centerAlignment = x0.a_2.a_3.m
            val verticalCenter = w.q_2.a(columnArrangement, centerAlignment, composer)
            composer.e(-1323940314)

            // These three locals are read again by the nested row and the buttons column, and each
            // of them takes fresh values from composer.z.
            val densityLocal = androidx.compose.ui.platform.d1_2.e_4
            val density = (composer.z(densityLocal) as k2.b_2)
            val layoutDirectionLocal = androidx.compose.ui.platform.d1_2.k_3
            val layoutDirection = (composer.z(layoutDirectionLocal) as k2.j_2)
            val viewConfigurationLocal = androidx.compose.ui.platform.d1_2.o_2
            val viewConfiguration =
                (composer.z(viewConfigurationLocal) as androidx.compose.ui.platform.v2_2)

            val companion = s1.f_2.a_2.b_4
            val columnMeasurePolicy = q1.r_2.b(columnModifier)

            // Each of the three layout blocks needs composer.t() to be an m0.d_2. Any other type
            // makes c7.a_2.S0() run and then throws a NullPointerException, so nothing below is
            // emitted.
            if (composer.t() is m0.d_2) {
                composer.q()
                // composer.l() chooses between composer.u(companion) and composer.A(). The same
                // choice recurs in the favourites row and in the buttons column.
                if (composer.l()) {
                    composer.u(companion)
                } else {
                    composer.A()
                }
                composer.s()

                // The setters are kept in locals because the favourites row and the buttons column
                // pass these same four to aj.a_2.j.
                val setMeasurePolicy = s1.f_2.a_2.e_4
                d1.g_2.c0(composer, verticalCenter, setMeasurePolicy)
                val setDensity = s1.f_2.a_2.d_5
                d1.g_2.c0(composer, density, setDensity)
                val setLayoutDirection = s1.f_2.a_2.f
                d1.g_2.c0(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = s1.f_2.a_2.g
                androidx.fragment.app.c0_2.d(
                    0,
                    columnMeasurePolicy,
                    a9.n_2.g(composer, viewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585,
                    -1163856341
                )

                // 1. Header with save action
                val btnText = d1.g_2.i0(R.string.txt_save_session, composer)
                val btnTextColor = bx.n_2.l(R.color.white, composer)
                val btnParams = TopBarConfig(
                    btnText,
                    true,
                    onSaveClickLocal,
                    false,
                    null,
                    c1.z_2(btnTextColor),
                    null,
                    null,
                    216
                )
                TopBar.draw(btnParams, 0f, null, composer, 8, 6)

                // 2. Title
                val spacerSmall36 = 36f
                // Vertical gaps from here down are 36 before the title, 26 before the description,
                // 32 before the name field, 48 before the image and 26 before the favourites row.
                val spacerHeight1 = w.m1_2.g(modifierCompanion, spacerSmall36)
                c7.a_2.V(spacerHeight1, composer, 6)

                val paddingStart = 16f
                val titleModifier = b3.d0_2.b0(modifierCompanion, paddingStart, 0f, 2)
                val titleText = d1.g_2.i0(R.string.txt_title_save_session, composer)
                val titleTextColor = c7.a_2.J(composer)
                f0.m8_2.b(
                    titleText,
                    titleModifier,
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
                    titleTextColor,
                    composer,
                    48,
                    0,
                    32764
                )

                // 3. Description
                val spacerMedium26 = 26f
                val spacerHeight2 = w.m1_2.g(modifierCompanion, spacerMedium26)
                c7.a_2.V(spacerHeight2, composer, 6)

                val descModifier = b3.d0_2.b0(modifierCompanion, paddingStart, 0f, 2)
                // Programs get their own message, and every other session shows the generic
                // description. isProgram also picks the field colours through
                // SaveSessionFieldColors below.
                val descriptionTextId =
                    if (isProgram) R.string.txt_save_program_msg else R.string.txt_description_save_session
                val descText = d1.g_2.i0(descriptionTextId, composer)
                val descTextColor = c7.a_2.r(composer)
                f0.m8_2.b(
                    descText,
                    descModifier,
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
                    descTextColor,
                    composer,
                    48,
                    0,
                    32764
                )

                // 4. Session name input
                val spacerLarge = 32f
                val spacerHeight3 = w.m1_2.g(modifierCompanion, spacerLarge)
                c7.a_2.V(spacerHeight3, composer, 6)

                val inputModifier = w.m1_2.f(
                    b3.d0_2.b0(modifierCompanion, paddingStart, 0f, 2)
                )
                val inputColor = a5.m_2.F(composer, -276337874, SaveSessionFieldColors(isProgram))
                val keyboardOptions = d0.p0_2(0, 7, 7)
                val keyboardActions = d0.o0_2(
                    HideKeyboardAction(focusState, interactionSource),
                    null,
                    62
                )
                // The flags argument keeps bits 4-6 of contentFlags in place and moves bits 1-3 of
                // contentFlagsHigh up to 22-24 (shl 21). For example, contentFlagsHigh = 2 gives
                // 0x400000. 0x6000006 is always set.
                NameTextField.draw(
                    inputModifier,
                    sessionNameLocal,
                    false,
                    0,
                    false,
                    false,
                    false,
                    onNameChangeLocal,
                    inputColor,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    null,
                    null,
                    0,
                    composer,
                    0x6000006 or ((contentFlags and 0x70) or ((contentFlagsHigh shl 21) and 0x1C00000)),
                    0,
                    29308
                )

                // 5. Image
                val spacerExtra = 48f
                val spacerHeight4 = w.m1_2.g(modifierCompanion, spacerExtra)
                c7.a_2.V(spacerHeight4, composer, 6)

                // shr 6 moves contentFlags bits 16-18 to 10-12 (mask 0x1C00) and bits 19-21 to
                // 13-15 (mask 0xE000). For example, contentFlags = 0x10000 yields titleColorFlags
                // = 0x400. Both results are reused for the edit button.
                val shiftedFlags = contentFlags shr 6
                val titleColorFlags = shiftedFlags and 0x1C00
                val subtitleColorFlags = shiftedFlags and 0xE000

                // Besides the two colour fields, bits 13-15 of contentFlagsHigh land at 7-9, and
                // 0x40 is always set.
                ImagePicker.draw(
                    null,
                    imageUriLocal,
                    onImageLoadedLocal,
                    titleColorLocal,
                    subtitleColorLocal,
                    composer,
                    ((contentFlagsHigh shr 6) and 0x380) or 0x40 or titleColorFlags or subtitleColorFlags,
                    1
                )

                // 6. Favourites toggle row
                val spacerHeight5 = w.m1_2.g(modifierCompanion, spacerMedium26)
                c7.a_2.V(spacerHeight5, composer, 6)

                val favRowModifier = b3.d0_2.b0(modifierCompanion, paddingStart, 0f, 2)
                val rowVerticalAlignment = x0.a_2.a_3.k
                composer.e(693286680)
                val favRowMeasurePolicy = w.d1_2.a(w.d_2.a, rowVerticalAlignment, composer)
                composer.e(-1323940314)

                val favDensity = (composer.z(densityLocal) as k2.b_2)
                val favLayoutDirection = (composer.z(layoutDirectionLocal) as k2.j_2)
                val favViewConfiguration =
                    (composer.z(viewConfigurationLocal) as androidx.compose.ui.platform.v2_2)

                val favRowMeasurePolicyResult = q1.r_2.b(favRowModifier)

                if (composer.t() is m0.d_2) {
                    composer.q()
                    if (composer.l()) {
                        composer.u(companion)
                    } else {
                        composer.A()
                    }

                    androidx.fragment.app.c0_2.d(
                        0,
                        favRowMeasurePolicyResult,
                        aj.a_2.j(
                            composer,
                            composer,
                            favRowMeasurePolicy,
                            setMeasurePolicy,
                            composer,
                            favDensity,
                            setDensity,
                            composer,
                            favLayoutDirection,
                            setLayoutDirection,
                            composer,
                            favViewConfiguration,
                            setViewConfiguration,
                            composer
                        ),
                        composer,
                        2058660585,
                        -678309503
                    )

                    val switchColors = androidx.fragment.app.t0_2.h(
                        titleColorLocal,
                        titleColorLocal,
                        0f,
                        composer,
                        1020
                    )
                    // shr 9 brings contentFlags bits 10-12 down to 1-3 (mask 0xE) for the switch.
                    // It also moves bits 25-27 to 16-18, which the edit button reads through mask
                    // 0x70000.
                    val switchFlags = contentFlags shr 9

                    f0.b7_2.a(
                        isFavouriteLocal,
                        onFavouriteChangeLocal,
                        null,
                        false,
                        null,
                        switchColors,
                        composer,
                        (switchFlags and 0xE) or (contentFlagsHigh and 0x70),
                        28
                    )

                    val spacerSmall8 = 8f
                    val spacerWidth = w.m1_2.n(modifierCompanion, spacerSmall8)
                    c7.a_2.V(spacerWidth, composer, 6)

                    val favLabelText = d1.g_2.i0(R.string.txt_add_favourites, composer)
                    val favLabelColor = c7.a_2.r(composer)
                    f0.m8_2.b(
                        favLabelText,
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
                        favLabelColor,
                        composer,
                        0,
                        0,
                        32766
                    )

                    // Exit favourites row
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()

                    // 7. Save and discard buttons
                    val editButtonModifierBase = w.m1_2.f(modifierCompanion)
                    // The buttons column opens after the favourites row has been closed, yet its
                    // code still sits inside the row's m0.d_2 check.
                    val editButtonPadding = b3.d0_2.d0(
                        editButtonModifierBase,
                        0f,
                        spacerLarge,
                        0f,
                        0f,
                        13
                    )

                    val editColumnArrangement = w.d_2.e
                    composer.e(-483455358)
                    val editColumnMeasurePolicy = w.q_2.a(editColumnArrangement, centerAlignment, composer)
                    composer.e(-1323940314)

                    val editDensity = (composer.z(densityLocal) as k2.b_2)
                    val editLayoutDirection = (composer.z(layoutDirectionLocal) as k2.j_2)
                    val editViewConfiguration =
                        (composer.z(viewConfigurationLocal) as androidx.compose.ui.platform.v2_2)

                    val editRowMeasurePolicyResult = q1.r_2.b(editButtonPadding)

                    if (composer.t() is m0.d_2) {
                        composer.q()
                        if (composer.l()) {
                            composer.u(companion)
                        } else {
                            composer.A()
                        }

                        androidx.fragment.app.c0_2.d(
                            0,
                            editRowMeasurePolicyResult,
                            aj.a_2.j(
                                composer,
                                composer,
                                editColumnMeasurePolicy,
                                setMeasurePolicy,
                                composer,
                                editDensity,
                                setDensity,
                                composer,
                                editLayoutDirection,
                                setLayoutDirection,
                                composer,
                                editViewConfiguration,
                                setViewConfiguration,
                                composer
                            ),
                            composer,
                            2058660585,
                            -1163856341
                        )

                        val paddingBottom8 =
                            b3.d0_2.b0(w.m1_2.f(modifierCompanion), paddingStart, 0f, 2)
                        val editText = d1.g_2.i0(R.string.btn_txt_save_edit_super_serie, composer)

                        // Flags are the two colour fields from shiftedFlags, 0x180 (always set),
                        // and contentFlags bits 25-27 taken through switchFlags and 0x70000.
                        a5.m_2.g(
                            titleColorFlags or 0x180 or subtitleColorFlags or (switchFlags and 0x70000),
                            0,
                            titleColorLocal,
                            subtitleColorLocal,
                            composer,
                            paddingBottom8,
                            editText,
                            onEditClickLocal,
                            !xw.k_2.k0(sessionNameLocal)
                        )

                        // 8. Spacer + discard button
                        val spacer24 = 24f
                        val spaceDiscardHeight = w.m1_2.g(modifierCompanion, spacer24)
                        c7.a_2.V(spaceDiscardHeight, composer, 6)

                        val discardText = d1.g_2.i0(R.string.btn_txt_discard_edit_super_serie, composer)
                        // Flags move contentFlags bits 16-18 to 13-15 through shr 3, and bits
                        // 22-24 to 16-18 through shiftedFlags.
                        SecondaryButton.draw(
                            null,
                            discardText,
                            false,
                            null,
                            titleColorLocal,
                            onSaveClickLocal,
                            composer,
                            ((contentFlags shr 3) and 0xE000) or (shiftedFlags and 0x70000),
                            13
                        )

                        // Final bottom padding
                        val spaceFinalHeight = w.m1_2.g(modifierCompanion, spacerExtra)
                        c7.a_2.V(spaceFinalHeight, composer, 6)

                        // These are two runs of F, F, G, F, F, matching the single run that closed
                        // the favourites row: one run for the buttons column and one for the
                        // top-level column opened at the start.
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
                    } else {
                        c7.a_2.S0()
                        throw NullPointerException()
                    }

                } else {
                    c7.a_2.S0()
                    throw NullPointerException()
                }
            } else {
                c7.a_2.S0()
                throw NullPointerException()
            }
        } else {
            composer.w()
        }
    }
}
