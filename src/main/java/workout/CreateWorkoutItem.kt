package workout

import com.proyecto.sportium.R
import components.ChipData
import components.ChipKt
import components.ExerciseTypeCardKt
import components.FilterKt
import components.SeparatorKt
import exercise.ExerciseType

/**
 * Builds the create-workout content from top to bottom: the add/replace chip, the search row, two
 * rows of exercise type cards, the results header and, only when showError is set, an error text.
 * The callbacks are handed to child views and are never invoked here.
 */
class CreateWorkoutItem(
	val selectedType: ExerciseType?,
	val onAddClick: () -> Unit,
	val query: String,
	val onQueryChange: (String) -> Unit,
	val showError: Boolean,
	val changedFlags: Int,
	val changedFlagsHigh: Int,
	val selectedCategory: Int?,
	val onFilterClick: () -> Unit,
	val accentColor: Long,
	val isTypeEnabled: Boolean,
	val onTypeSelected: (ExerciseType) -> Unit,
	val hasReplacement: Boolean
) : x.f_2.(m0.g_2, Int) -> Unit {

	override fun invoke(itemScope: x.f_2, composer: m0.g_2, changed: Int) {
		if (changed and 81 == 16 && composer.r()) {
			composer.w()
		} else {
			m0.d0_2.a_5
			composer.e(-483455358)
			val modifier = x0.h_2.a_2.w
			val columnArrangement = w.d_2.c
			val columnAlignment = x0.a_2.a_3.m
			val columnPolicy = w.q_2.a(columnArrangement, columnAlignment, composer)
			composer.e(-1323940314)
			// These locals are read again for each row below, so every row takes the current
			// values rather than the column's copies.
			val localDensity = androidx.compose.ui.platform.d1_2.e_4
			val density = composer.z(localDensity) as k2.b_2
			val localLayoutDirection = androidx.compose.ui.platform.d1_2.k_3
			val layoutDirection = composer.z(localLayoutDirection) as k2.j_2
			val localViewConfiguration = androidx.compose.ui.platform.d1_2.o_2
			val viewConfiguration = composer.z(localViewConfiguration) as androidx.compose.ui.platform.v2_2
			val nodeFactory = s1.f_2.a_2.b_4
			val columnContent = q1.r_2.b(modifier)
			if (composer.t() !is m0.d_2<*>) {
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
			columnContent.invoke(a9.n_2.g(composer, viewConfiguration, setViewConfiguration, composer), composer, 0)
			composer.e(2058660585)
			composer.e(-1163856341)
			// A non-null selectedType switches the chip text from the add label to the replace
			// label. The chip's click still goes to onAddClick either way.
			val addLabel = if (selectedType != null)
				com.besthealth.bhBodyComposition120.a_2.e(composer, 2058603870, R.string.btn_txt_replace_label, composer)
			else
				com.besthealth.bhBodyComposition120.a_2.e(composer, 2058603991, R.string.txt_btn_add, composer)
			val white = bx.n_2.l(R.color.white, composer)
			val whiteColor = c1.z_2(white)
			ChipKt.Chip(ChipData(addLabel, true, onAddClick, false, null, whiteColor, null, null, 216), 0, null, composer, 56, 4)
			// The same 24 is used for the spacer under the chip, the spacer above the results
			// label and the error text padding, so changing it moves all three.
			val sectionSpacing = 24f
			c7.a_2.V(w.m1_2.g(modifier, sectionSpacing), composer, 6)

			// Search field and filter button row
			val searchRowAlignment = x0.a_2.a_3.k
			val searchRowArrangement = w.d_2.g
			// Sixteen is the outer margin of the search row, the results label and the separator,
			// and of the outer edge of each type card.
			val horizontalPadding = 16f
			val searchRowModifier = b3.d0_2.b0(modifier, horizontalPadding, 0.0f, 2)
			composer.e(693286680)
			val searchRowPolicy = w.d1_2.a(searchRowArrangement, searchRowAlignment, composer)
			composer.e(-1323940314)
			val searchRowDensity = composer.z(localDensity) as k2.b_2
			val searchRowLayoutDirection = composer.z(localLayoutDirection) as k2.j_2
			val searchRowViewConfiguration = composer.z(localViewConfiguration) as androidx.compose.ui.platform.v2_2
			val searchRowContent = q1.r_2.b(searchRowModifier)
			if (composer.t() !is m0.d_2<*>) {
				c7.a_2.S0()
				throw NullPointerException()
			}
			composer.q()
			if (composer.l()) {
				composer.u(nodeFactory)
			} else {
				composer.A()
			}
			androidx.fragment.app.c0_2.d(0, searchRowContent,
				aj.a_2.j(composer, composer, searchRowPolicy, setMeasurePolicy, composer, searchRowDensity, setDensity, composer,
					searchRowLayoutDirection, setLayoutDirection, composer, searchRowViewConfiguration, setViewConfiguration, composer),
				composer, 2058660585, -678309503)
			val rowScope = w.g1_2.a
			val searchPlaceholder = d1.g_2.i0(R.string.txt_filter_search_name, composer)
			val searchTitle = d1.g_2.i0(R.string.txt_search, composer)
			val searchModifier = rowScope.a(modifier, 2.7f, true)
			// Bit example: bits 22–24 of flags move to 7–9 (shr 15, and 0x380), and bits 25–27
			// move to 13–15 (shr 12, and 0xe000).
			val flags = changedFlags
			// After this shift, bits 25–27 of changedFlagsHigh sit at 16–18 (and 0x70000), and
			// bits 10–12 sit at 1–3 (and 0xe) for the filter button.
			val flagsHigh = changedFlagsHigh shr 9
			FilterKt.SimpleFilterInput(searchModifier, searchPlaceholder, query, searchTitle, onQueryChange, showError, null, composer,
				flags shr 15 and 0x380 or (flags shr 12 and 0xe000) or (flagsHigh and 0x70000), 64)
			val filterButtonWeighted = rowScope.a(modifier, 1.2f, true)
			val itemSpacing = 8f
			val filterButtonPadded = b3.d0_2.d0(filterButtonWeighted, itemSpacing, 0.0f, 0.0f, 18.0f, 6)
			val cornerSize = c0.d_2(5)
			c0.h_2.a
			val filterButtonModifier = a5.m_2.y(filterButtonPadded, c0.g_2(cornerSize, cornerSize, cornerSize, cornerSize))
			val category = selectedCategory
			// Whether the filter button is enabled depends only on the selected category. The
			// button's content gets the accent color and the same category.
			f0.x_2.c(onFilterClick, filterButtonModifier, ExerciseChips.isEnabled(category), null,
				a5.m_2.F(composer, -2122240986, FilterButtonContent(accentColor, category)), composer,
				flagsHigh and 0xe or 0x30000000, 504)
			// Every row ends with this same closing sequence. Keep the opening and closing
			// sequences identical for each row when adding or removing one.
			composer.F()
			composer.F()
			composer.G()
			composer.F()
			composer.F()

			// Strength and mobility chips
			composer.e(693286680)
			// The cardio row reuses this arrangement and alignment, so both card rows line up.
			val typeRowArrangement = w.d_2.a
			val typeRowAlignment = x0.a_2.a_3.j
			val strengthRowPolicy = w.d1_2.a(typeRowArrangement, typeRowAlignment, composer)
			composer.e(-1323940314)
			val strengthRowDensity = composer.z(localDensity) as k2.b_2
			val strengthRowLayoutDirection = composer.z(localLayoutDirection) as k2.j_2
			val strengthRowViewConfiguration = composer.z(localViewConfiguration) as androidx.compose.ui.platform.v2_2
			val strengthRowContent = q1.r_2.b(modifier)
			if (composer.t() !is m0.d_2<*>) {
				c7.a_2.S0()
				throw NullPointerException()
			}
			composer.q()
			if (composer.l()) {
				composer.u(nodeFactory)
			} else {
				composer.A()
			}
			androidx.fragment.app.c0_2.d(0, strengthRowContent,
				aj.a_2.j(composer, composer, strengthRowPolicy, setMeasurePolicy, composer, strengthRowDensity, setDensity, composer,
					strengthRowLayoutDirection, setLayoutDirection, composer, strengthRowViewConfiguration, setViewConfiguration, composer),
				composer, 2058660585, -678309503)
			val strengthLabel = d1.g_2.i0(R.string.txt_strength_label, composer)
			val strength = ExerciseType.STRENGTH
			// A card shows as selected only when isTypeEnabled is true and the category equals
			// that card's own number. A null category selects none of the four.
			val highlightSelection = isTypeEnabled
			val isSelectedStrength = highlightSelection && category != null && category == 5
			val strengthState = ExerciseChips.stateFor(strength, category, showError)
			// Left cards pass (16, 0, 8, 0) and right cards pass (8, 0, 16, 0), so each pair gets
			// mirrored outer and inner spacing.
			val strengthModifier = b3.d0_2.d0(rowScope.a(modifier, 1.0f, true), horizontalPadding, 0.0f, itemSpacing, 0.0f, 10)
			composer.e(1157296644)
			val onType = onTypeSelected
			val strengthCallbackChanged = composer.H(onType)
			// Each of the four cards keeps its own stored callback, so each one checks onType
			// separately.
			var onStrengthClick = composer.f()
			val emptySlot = m0.g_2.a_2.a
			// The click callbacks are remembered and only recreated when the selection callback changes
			if (strengthCallbackChanged || onStrengthClick === emptySlot) {
				onStrengthClick = SelectStrengthAction(onType)
				composer.B(onStrengthClick)
			}
			composer.F()
			// Example: flags = 0xE000 gives 0xE000 shr 3 = 0x1C00, and masking with 0x1c00 leaves
			// 0x1C00. All four cards share this value.
			val typeCardFlags = flags shr 3 and 0x1c00
			ExerciseTypeCardKt.ExerciseTypeCard(strengthModifier, isSelectedStrength, strengthLabel, accentColor, strengthState,
				onStrengthClick as () -> Unit, composer, typeCardFlags, 0)
			val mobilityLabel = d1.g_2.i0(R.string.txt_mobility_label, composer)
			val mobility = ExerciseType.MOVILITY
			val isSelectedMobility = highlightSelection && category != null && category == 7
			val mobilityState = ExerciseChips.stateFor(mobility, category, showError)
			val mobilityModifier = b3.d0_2.d0(rowScope.a(modifier, 1.0f, true), itemSpacing, 0.0f, horizontalPadding, 0.0f, 10)
			composer.e(1157296644)
			val mobilityCallbackChanged = composer.H(onType)
			var onMobilityClick = composer.f()
			if (mobilityCallbackChanged || onMobilityClick === emptySlot) {
				onMobilityClick = SelectMobilityAction(onType)
				composer.B(onMobilityClick)
			}
			composer.F()
			ExerciseTypeCardKt.ExerciseTypeCard(mobilityModifier, isSelectedMobility, mobilityLabel, accentColor, mobilityState,
				onMobilityClick as () -> Unit, composer, typeCardFlags, 0)
			composer.F()
			composer.F()
			composer.G()
			composer.F()
			composer.F()

			// Cardio and swimming chips
			composer.e(693286680)
			val cardioRowPolicy = w.d1_2.a(typeRowArrangement, typeRowAlignment, composer)
			composer.e(-1323940314)
			val cardioRowDensity = composer.z(localDensity) as k2.b_2
			val cardioRowLayoutDirection = composer.z(localLayoutDirection) as k2.j_2
			val cardioRowViewConfiguration = composer.z(localViewConfiguration) as androidx.compose.ui.platform.v2_2
			val cardioRowContent = q1.r_2.b(modifier)
			if (composer.t() !is m0.d_2<*>) {
				c7.a_2.S0()
				throw NullPointerException()
			}
			composer.q()
			if (composer.l()) {
				composer.u(nodeFactory)
			} else {
				composer.A()
			}
			androidx.fragment.app.c0_2.d(0, cardioRowContent,
				aj.a_2.j(composer, composer, cardioRowPolicy, setMeasurePolicy, composer, cardioRowDensity, setDensity, composer,
					cardioRowLayoutDirection, setLayoutDirection, composer, cardioRowViewConfiguration, setViewConfiguration, composer),
				composer, 2058660585, -678309503)
			val cardioLabel = d1.g_2.i0(R.string.txt_cardio_label, composer)
			val cardio = ExerciseType.CARDIO
			val isSelectedCardio = highlightSelection && category != null && category == 6
			val replacing = hasReplacement
			// Only cardio and swimming also pass hasReplacement into their state. Strength and
			// mobility react to showError alone.
			val cardioState = ExerciseChips.stateFor(cardio, category, showError || replacing)
			val cardioModifier = b3.d0_2.d0(rowScope.a(modifier, 1.0f, true), horizontalPadding, 0.0f, itemSpacing, 0.0f, 10)
			composer.e(1157296644)
			val cardioCallbackChanged = composer.H(onType)
			var onCardioClick = composer.f()
			if (cardioCallbackChanged || onCardioClick === emptySlot) {
				onCardioClick = SelectCardioAction(onType)
				composer.B(onCardioClick)
			}
			composer.F()
			ExerciseTypeCardKt.ExerciseTypeCard(cardioModifier, isSelectedCardio, cardioLabel, accentColor, cardioState,
				onCardioClick as () -> Unit, composer, typeCardFlags, 0)
			val swimmingLabel = d1.g_2.i0(R.string.txt_swimming_label, composer)
			val swimming = ExerciseType.SWIMMING
			val isSelectedSwimming = highlightSelection && category != null && category == 8
			val swimmingState = ExerciseChips.stateFor(swimming, category, showError || replacing)
			val swimmingModifier = b3.d0_2.d0(rowScope.a(modifier, 1.0f, true), itemSpacing, 0.0f, horizontalPadding, 0.0f, 10)
			composer.e(1157296644)
			val swimmingCallbackChanged = composer.H(onType)
			var onSwimmingClick = composer.f()
			if (swimmingCallbackChanged || onSwimmingClick === emptySlot) {
				onSwimmingClick = SelectSwimmingAction(onType)
				composer.B(onSwimmingClick)
			}
			composer.F()
			ExerciseTypeCardKt.ExerciseTypeCard(swimmingModifier, isSelectedSwimming, swimmingLabel, accentColor, swimmingState,
				onSwimmingClick as () -> Unit, composer, typeCardFlags, 0)
			composer.F()
			composer.F()
			composer.G()
			composer.F()
			composer.F()

			// Results header
			composer.e(-483455358)
			val resultsPolicy = w.q_2.a(columnArrangement, columnAlignment, composer)
			composer.e(-1323940314)
			val resultsDensity = composer.z(localDensity) as k2.b_2
			val resultsLayoutDirection = composer.z(localLayoutDirection) as k2.j_2
			val resultsViewConfiguration = composer.z(localViewConfiguration) as androidx.compose.ui.platform.v2_2
			val resultsContent = q1.r_2.b(modifier)
			if (composer.t() !is m0.d_2<*>) {
				c7.a_2.S0()
				throw NullPointerException()
			}
			composer.q()
			if (composer.l()) {
				composer.u(nodeFactory)
			} else {
				composer.A()
			}
			androidx.fragment.app.c0_2.d(0, resultsContent,
				aj.a_2.j(composer, composer, resultsPolicy, setMeasurePolicy, composer, resultsDensity, setDensity, composer,
					resultsLayoutDirection, setLayoutDirection, composer, resultsViewConfiguration, setViewConfiguration, composer),
				composer, 2058660585, -1163856341)
			c7.a_2.V(w.m1_2.g(modifier, sectionSpacing), composer, 6)
			val resultLabel = d1.g_2.i0(R.string.txt_result_label, composer)
			val resultStyle = c7.a_2.M(composer)
			f0.m8_2.b(resultLabel, b3.d0_2.b0(modifier, horizontalPadding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, null, resultStyle, composer, 48, 0, 32764)
			SeparatorKt.Separator(b3.d0_2.b0(b3.d0_2.b0(w.m1_2.f(modifier), horizontalPadding, 0.0f, 2), 0.0f, itemSpacing, 1), 0, 0.0f,
				composer, 6, 6)
			// The error text is added only while showError is true, so the content ends at the
			// separator otherwise.
			if (showError) {
				val errorMessage = d1.g_2.i0(R.string.txt_password_update_error_message_2, composer)
				val errorStyle = c7.a_2.w(composer)
				f0.m8_2.b(errorMessage, b3.d0_2.d0(modifier, sectionSpacing, sectionSpacing, sectionSpacing, 0.0f, 8), 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, null, errorStyle, composer, 0, 0, 32764)
			}
			com.besthealth.bhBodyComposition120.a_2.i(composer)
		}
	}
}
