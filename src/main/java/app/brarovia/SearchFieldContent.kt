/*
 * Builds the search field's label, placeholder, current query and padding. It passes them to
 * SearchTextField with a remembered handler that writes typed text back into queryState, so the
 * field shows each change.
 */
package app.brarovia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarovia.SearchQueryChangeHandler
import com.proyecto.sportium.R
import photopicker.SearchTextField

/** The tags list's search field, by name or tag. */
@Composable
fun SearchFieldContent(
    queryState: MutableState<String>
) {
            val label = stringResource(R.string.txt_search_by_nametag)
            val placeholder = stringResource(R.string.txt_name_tag)
            // Reading queryState.value here makes this composable recompose when the query
            // changes, so the field always gets the latest text.
            val query = queryState.value
            // 16 at the sides and 20 on top, with no bottom padding.
            val modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
            // Remembered change handler, recreated only when the state changes
            val onQueryChange = remember(queryState) { SearchQueryChangeHandler(queryState) }
            SearchTextField(
                modifier,
                label,
                query,
                placeholder,
                onQueryChange)
}
