/*
 * Renders a booked activity's detail page as one vertical scroll: top bar, photo, name, a gray
 * card with date, start time and duration, then a two-tab selector. All values come straight from
 * bookedActivity and resources. The only state is the selected tab, which decides whether a note
 * field or a details text is drawn below the tabs. closeActivity is handed to the top bar, and
 * titleRes supplies the card's heading.
 */
package booking.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.BookedActivity
import components.InputTextField
import components.SeparatorLine
import components.TabSelector
import components.TopBar
import components.TopBarData
import infolabel.InfoLabel
import infotype.InfoType
import java.text.SimpleDateFormat
import theme.bodyStyle
import theme.captionStyle
import theme.titleLargeStyle
import theme.titleMediumStyle
import theme.titleSmallStyle

/**
 * tintColor becomes the tab selector's background.
 */
@Composable
fun ActivityDetailScreen(
    titleRes: Int,
    bookedActivity: BookedActivity,
    tintColor: Color,
    accentColor: Color,
    closeActivity: () -> Unit
) {
    // Holds the tab index: 0 shows the note input, any other value shows the details text.
    // remember keeps it across recompositions but not across configuration changes.
    val selectedTab = remember { mutableStateOf(0) }
    // The whole screen scrolls as one column, so children here cannot fill or weight the height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .verticalScroll(rememberScrollState())
    ) {
        // The top bar gets the details string as its title, the same white as the screen behind
        // it, and closeActivity.
        TopBar(
            TopBarData(
                stringResource(R.string.txt_details),
                true,
                closeActivity,
                backgroundColor = colorResource(
                    R.color.white
                )
            )
        )
        // Crop fills the fixed 204dp-high box whatever the photo's aspect ratio, trimming the
        // overflowing edges.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(bookedActivity.activityPhoto)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(204.dp),
            contentScale = ContentScale.Crop
        )
        // 32dp separates the photo from the name; the name's own 32dp bottom padding separates it
        // from the card.
        Spacer(
            modifier = Modifier.height(32.dp)
        )
        Text(
            text = bookedActivity.activityName,
            modifier = Modifier.padding(start = 16.dp, bottom = 32.dp),
            style = titleLargeStyle()
        )
        // clip comes before background so the gray is drawn with the 4dp rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.gray)),
            elevation = 0.dp
        ) {
            // Card fills with its own surface color over its modifier background, so the gray is
            // painted again here to show behind the content.
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.gray), RectangleShape)
                    .padding(16.dp)
            ) {
                // The Row holds only the heading, whose 16dp bottom padding spaces it from the
                // separator.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // titleRes goes to stringResource, which throws Resources.NotFoundException
                    // for an id that is not a string resource.
                    Text(
                        text = stringResource(titleRes),
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = titleMediumStyle()
                    )
                }
                // The separator divides the heading from the three info labels, each of which is
                // padded 8dp above.
                SeparatorLine()
                // The program date arrives as yyyy-MM-dd and is shown as dd/MM/yyyy
                val date = bookedActivity.dateProgram
                // parse and format both use the default locale and time zone, so the day read in
                // is the day shown. A value that does not match yyyy-MM-dd makes parse throw
                // ParseException.
                val parser = SimpleDateFormat("yyyy-MM-dd")
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                // parse returns a Date, which formatter prints day first. Only the order and the
                // separators of the three fields change.
                InfoLabel(
                    Modifier.padding(top = 8.dp),
                    InfoType.DATE,
                    formatter.format(parser.parse(date))
                )
                // timeStart is shown exactly as received, with no parsing.
                InfoLabel(
                    Modifier.padding(top = 8.dp),
                    InfoType.HOUR,
                    bookedActivity.timeStart
                )
                // duration is printed unchanged with " min" appended; no unit conversion happens.
                InfoLabel(
                    Modifier.padding(top = 8.dp),
                    InfoType.DURATION,
                    "${bookedActivity.duration} min"
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Each tab's position in this list is the index passed to onSelectionChanged and stored in
        // selectedTab.
        TabSelector(tabs = listOf(
                Pair(stringResource(R.string.txt_observations_label), true),
                Pair(stringResource(R.string.txt_details), true)
            ),
            currentSelection = selectedTab.value,
            background = tintColor,
            onSelectionChanged = { selected ->
                selectedTab.value = selected
            }

        )
        Spacer(modifier = Modifier.height(24.dp))
        // Index 0 is the first pair in the tab list above, so reordering that list swaps which
        // branch each tab shows.
        if (selectedTab.value == 0) {
            // The note tab holds a heading, a text field and a caption line, inset 16dp on both
            // sides.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // This uses the same heading style as the details tab, so both tabs open with the
                // same kind of heading.
                Text(
                    text = stringResource(R.string.txt_your_note),
                    style = titleSmallStyle()
                )
                InputTextField(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    value = "",
                    enabled = true,
                    isError = false,
                    onValueChange = {}
                )
                // The caption row starts 8dp below the field and spans its full width.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.txt_max_characters_observations),
                        modifier = Modifier.padding(start = 8.dp),
                        style = captionStyle()
                    )
                    // The weighted spacer takes the rest of the row's width, keeping the caption
                    // at the start.
                    Spacer(modifier = Modifier.weight(1f, true))
                }
            }
        } else {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The heading of the details tab uses the same details string as the top bar
                // title.
                Text(
                    text = stringResource(R.string.txt_details),
                    style = titleSmallStyle()
                )
                // The body is a fixed resource string, the same for every activity; bookedActivity
                // supplies nothing to this tab.
                Text(
                    text = stringResource(R.string.txt_activity_not_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    style = bodyStyle()
                )
            }
        }
        // Leaves 48dp below the last content when scrolled to the end.
        Spacer(modifier = Modifier.height(48.dp))

    }

}
