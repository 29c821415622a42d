/*
 * Builds the CENTER tab from the components the view model publishes. It asks for them once, maps
 * each to a diary row with a click action, and shows the rows in a RecyclerView above the videos
 * entry. Areas of their own open as activities. CHAT and SHOP instead send a broadcast that the
 * home acts on.
 */
package com.zalnerix.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diet.ui.DietActivity
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import controller.DiaryItem
import diary.ui.DiaryAdapter
import org.koin.androidx.compose.koinViewModel
import weight.WeightActivity
import zennedor.ZenneDorActivity
import zennedor.ZenneDorViewModel

/** The CENTER tab: the member's diary, one row per component it holds, each opening its area, then the entry to the videos. */
@Composable
fun CenterTab() {
    val viewModel: ZenneDorViewModel = koinViewModel()
    // Keyed on the view model, so the request runs once per instance and not on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.requestComponents() }
    val components by viewModel.components.collectAsState()
    Column {
        AndroidView(
            factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it) } },
            modifier = Modifier.weight(1f),
            update = { it.adapter = DiaryAdapter(ArrayList(components.map(::diaryItem))) }
        )
        VideosEntry()
    }
}

/** The row of a component: the areas the app has open from it, the others stay rows. */
private fun diaryItem(component: DiaryComponentEnum) = DiaryItem(
    component,
    when (component) {
        // Components not listed in this when get a null action.
        DiaryComponentEnum.DIARY -> { context -> context.startActivity(Intent(context, ZenneDorActivity::class.java)) }
        DiaryComponentEnum.WEIGHT -> { context -> context.startActivity(Intent(context, WeightActivity::class.java)) }
        DiaryComponentEnum.DIET -> { context -> context.startActivity(Intent(context, DietActivity::class.java)) }
        DiaryComponentEnum.CHAT -> navigateToTab("NAV_TO_CHAT")
        DiaryComponentEnum.SHOP -> navigateToTab("NAV_TO_SHOP")
        else -> null
    }
)

/** The home's receiver moves to the tab of the action. */
private fun navigateToTab(action: String): (Context) -> Unit = { context ->
    context.sendBroadcast(Intent("com.Zaltalin.TgApp.$action").setPackage(context.packageName))
}
