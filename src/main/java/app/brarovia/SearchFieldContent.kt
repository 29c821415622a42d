package app.brarovia

import app.brarovia.SearchQueryChangeHandler
import com.proyecto.sportium.R
import kotlin.jvm.internal.Lambda
import photopicker.SearchTextField

class SearchFieldContent(
    val queryState: m0.j1_2<String>
) : Lambda<Unit>(3), Function3<x.f_2, m0.g_2, Int, Unit> {
    override fun invoke(
        item: x.f_2, composer: m0.g_2, flags: Int) {
        // Same skip rule as the other content lambdas: flags and 0x51 must equal 16.
        if ((flags and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val label = d1.g_2.i0(R.string.txt_search_by_nametag,
                composer)
            val placeholder = d1.g_2.i0(R.string.txt_name_tag, composer)
            val query = queryState.value
            val modifier = b3.d0_2.d0(x0.h_2.a_2.w, 16.0f, 20.0f, 16.0f,
                0.0f, 8)
            // Remembered change handler, recreated only when the state changes
            composer.e(1157296644)
            val stateChanged = composer.H(queryState)
            var onQueryChange = composer.f()
            if (stateChanged || onQueryChange === m0.g_2.a_2.a) {
                onQueryChange = SearchQueryChangeHandler(queryState)
                composer.B(onQueryChange)
            }
            composer.F()
            // onQueryChange writes straight into queryState, so the stored query is whatever was
            // typed last, empty string included.
            SearchTextField(
                modifier,
                label,
                query,
                placeholder,
                onQueryChange as (String) -> Unit, false,
                null,
                composer,
                0, 96)
        }
    }
}
