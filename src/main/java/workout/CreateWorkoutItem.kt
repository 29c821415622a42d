/*
 * Builds a lazy-list item for setting up a workout: an add-or-replace chip, a search row with a
 * category filter button, four exercise-type cards in two rows, and a results header. The function
 * is not itself composable; it returns a composable lambda that captures every argument. All four
 * cards read their highlight and state from selectedCategory, and their clicks go back through
 * onTypeSelected, so the caller owns the selection.
 */
package workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.Chip
import components.ChipData
import components.ExerciseTypeCard
import components.SimpleFilterInput
import photopicker.Separator
import theme.bodyStyle
import theme.sectionTitleStyle
import workout.ExerciseType

fun CreateWorkoutItem(
	selectedType: ExerciseType?,
	onAddClick: () -> Unit,
	query: String,
	onQueryChange: (String) -> Unit,
	showError: Boolean,
	selectedCategory: Int?,
	onFilterClick: () -> Unit,
	accentColor: Color,
	isTypeEnabled: Boolean,
	onTypeSelected: (ExerciseType) -> Unit,
	hasReplacement: Boolean
): @Composable LazyItemScope.() -> Unit = {
	val modifier = Modifier
	Column(modifier) {
		// A chosen type switches the label to the replace text, but onAddClick runs in both cases.
		val addLabel = if (selectedType != null)
			stringResource(R.string.btn_txt_replace_label)
		else
			stringResource(R.string.txt_btn_add)
		val white = colorResource(R.color.white)
		Chip(ChipData(addLabel, true, onAddClick, backgroundColor = white))
		val sectionSpacing = 24.dp
		Spacer(modifier.height(sectionSpacing))

		// Search field and filter button row
		// Sixteen is the outer margin of the search row, the results label and the separator,
		// and of the outer edge of each type card.
		val horizontalPadding = 16.dp
		val searchRowModifier = modifier.padding(horizontal = horizontalPadding)
		Row(searchRowModifier, Arrangement.SpaceBetween, Alignment.CenterVertically) {
			val searchPlaceholder = stringResource(R.string.txt_filter_search_name)
			val searchTitle = stringResource(R.string.txt_search)
			// Weights 2.7 and 1.2 share the row's inner width, so the search field gets about 69%
			// (2.7 / 3.9) and the filter button about 31% (1.2 / 3.9).
			val searchModifier = modifier.weight(2.7f, true)
			SimpleFilterInput(searchModifier, searchPlaceholder, query, searchTitle, onQueryChange, showError, null)
			val filterButtonWeighted = modifier.weight(1.2f, true)
			val itemSpacing = 8.dp
			// The padding comes after the weight, so it is taken out of the button's weighted
			// share rather than added to it.
			val filterButtonPadded = filterButtonWeighted.padding(start = itemSpacing, bottom = 18.dp)
			// An Int passed to RoundedCornerShape is a percentage, so each corner is rounded by 5%
			// of the button's size.
			val filterButtonModifier = filterButtonPadded.clip(RoundedCornerShape(5))
			val category = selectedCategory
			// Whether the filter button can be pressed depends only on the category, and its
			// content is drawn from the same category and the accent colour.
			Button(onFilterClick, filterButtonModifier, ExerciseChips.isEnabled(category),
				content = FilterButtonContent(accentColor, category))
		}

		// Each card has this 8 dp gap on its inner side and 16 dp on its outer side, so the two
		// cards in a row sit 16 dp apart (8 + 8).
		val itemSpacing = 8.dp
		val category = selectedCategory
		val highlightSelection = isTypeEnabled
		val onType = onTypeSelected
		// Strength and mobility chips
		// The cardio row reuses this arrangement and alignment, so both card rows line up.
		val typeRowArrangement = Arrangement.Start
		val typeRowAlignment = Alignment.Top
		Row(modifier, typeRowArrangement, typeRowAlignment) {
			val strengthLabel = stringResource(R.string.txt_strength_label)
			val strength = ExerciseType.STRENGTH
			// A card is highlighted only when highlighting is enabled and the category equals its
			// code, and a null category highlights no card. If the category is the strength code
			// but isTypeEnabled is false, nothing is highlighted.
			val isSelectedStrength = highlightSelection && category != null && category == strength.code
			val strengthState = ExerciseChips.stateFor(strength, category, showError)
			// Equal weights make both cards the same width, and the 16/8 padding here mirrors the
			// 8/16 padding on the mobility card.
			val strengthModifier = modifier.weight(1.0f, true).padding(start = horizontalPadding, end = itemSpacing)
			// Each of the four cards keeps its own stored callback, so each one checks onType
			// separately.
			// The click callbacks are remembered and only recreated when the selection callback changes
			val onStrengthClick = remember(onType) { { onType(strength) } }
			ExerciseTypeCard(strengthModifier, isSelectedStrength, strengthLabel, accentColor, strengthState,
				onStrengthClick)
			val mobilityLabel = stringResource(R.string.txt_mobility_label)
			val mobility = ExerciseType.MOVILITY
			val isSelectedMobility = highlightSelection && category != null && category == mobility.code
			val mobilityState = ExerciseChips.stateFor(mobility, category, showError)
			val mobilityModifier = modifier.weight(1.0f, true).padding(start = itemSpacing, end = horizontalPadding)
			val onMobilityClick = remember(onType) { { onType(mobility) } }
			ExerciseTypeCard(mobilityModifier, isSelectedMobility, mobilityLabel, accentColor, mobilityState,
				onMobilityClick)
		}

		// Cardio and swimming chips
		Row(modifier, typeRowArrangement, typeRowAlignment) {
			val cardioLabel = stringResource(R.string.txt_cardio_label)
			val cardio = ExerciseType.CARDIO
			val isSelectedCardio = highlightSelection && category != null && category == cardio.code
			val replacing = hasReplacement
			// In this row the flag given to stateFor also includes hasReplacement, so a pending
			// replacement changes the state of these two cards even when showError is false.
			val cardioState = ExerciseChips.stateFor(cardio, category, showError || replacing)
			val cardioModifier = modifier.weight(1.0f, true).padding(start = horizontalPadding, end = itemSpacing)
			val onCardioClick = remember(onType) { { onType(cardio) } }
			ExerciseTypeCard(cardioModifier, isSelectedCardio, cardioLabel, accentColor, cardioState,
				onCardioClick)
			val swimmingLabel = stringResource(R.string.txt_swimming_label)
			val swimming = ExerciseType.SWIMMING
			val isSelectedSwimming = highlightSelection && category != null && category == swimming.code
			val swimmingState = ExerciseChips.stateFor(swimming, category, showError || replacing)
			val swimmingModifier = modifier.weight(1.0f, true).padding(start = itemSpacing, end = horizontalPadding)
			val onSwimmingClick = remember(onType) { { onType(swimming) } }
			ExerciseTypeCard(swimmingModifier, isSelectedSwimming, swimmingLabel, accentColor, swimmingState,
				onSwimmingClick)
		}

		// Results header
		Column(modifier) {
			// This 24 dp spacer sits inside the header column, so it separates the second card row
			// from the results label.
			Spacer(modifier.height(sectionSpacing))
			val resultLabel = stringResource(R.string.txt_result_label)
			val resultStyle = sectionTitleStyle()
			Text(resultLabel, modifier.padding(horizontal = horizontalPadding), style = resultStyle)
			// Chained paddings add up, so the separator is inset 16 dp on each side and has 8 dp
			// above and below it.
			Separator(modifier.fillMaxWidth().padding(horizontal = horizontalPadding).padding(vertical = itemSpacing))
			if (showError) {
				// The message is inset 24 dp at the start, top and end, which is wider than the 16
				// dp used by the label above it.
				val errorMessage = stringResource(R.string.txt_password_update_error_message_2)
				val errorStyle = bodyStyle()
				Text(errorMessage, modifier.padding(start = sectionSpacing, top = sectionSpacing, end = sectionSpacing), style = errorStyle)
			}
		}
	}
}
