/*
 * Feeds a list of diary items to a RecyclerView and picks one of nine holder kinds for each item.
 * Each item's componentType value is its view type. onCreateViewHolder maps that value to an
 * inflated layout binding, or to a ComposeView for rewards. onBindViewHolder passes the item to
 * the holder's bindItem. Recycled holders get release, and boundFlags records which positions have
 * been bound at least once.
 */
package diary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import controller.DiaryItem
import databinding.AssistantBinding
import databinding.ChatBinding
import databinding.DiaryBinding
import databinding.DietBinding
import databinding.HeaderBinding
import databinding.ShopBinding
import databinding.TrainingBinding
import databinding.WeightBinding

/**
 * Uses the caller's list as it is; the item count and every position lookup read it directly.
 */
class DiaryAdapter(val items: ArrayList<DiaryItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one false for each item present at construction; onBindViewHolder sets entries
     * by position, so this list must cover every position that gets bound.
     */
    val boundFlags = arrayListOf<Boolean>()

    init {
        for (i in items.indices) {
            boundFlags.add(false)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum value is also the view type: a HEADER item returns HEADER.value, which
     * onCreateViewHolder turns into a HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].componentType().value

    /**
     * Casts every holder to DiaryViewHolder; the base release does nothing unless a subclass
     * overrides it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as DiaryViewHolder).release()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as DiaryViewHolder
        // Each time a position is shown its holder is bound, as a recycled or new holder may show it
        item.bindItem(items[position])
        // Set after binding and never cleared here, so a flag stays true once its position has
        // been shown.
        boundFlags[position] = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            // Inflating with attachToRoot false lets the parent supply layout params while
            // RecyclerView attaches the view itself.
            viewType == DiaryComponentEnum.HEADER.value -> HeaderViewHolder(
                binding = HeaderBinding.bind(
                    inflater.inflate(R.layout.component_header_asssistant_diary, parent, false)
                )
            )

            viewType == DiaryComponentEnum.ASSISTANT.value -> AssistantViewHolder(
                binding = AssistantBinding.bind(
                    inflater.inflate(R.layout.component_your_assistant, parent, false)
                )
            )

            viewType == DiaryComponentEnum.WEIGHT.value -> WeightViewHolder(
                binding = WeightBinding.bind(
                    inflater.inflate(R.layout.component_last_weight, parent, false)
                )
            )

            viewType == DiaryComponentEnum.TRAINING.value -> TrainingViewHolder(
                binding = TrainingBinding.bind(
                    inflater.inflate(R.layout.component_training_plan, parent, false)
                )
            )

            viewType == DiaryComponentEnum.DIET.value -> DietViewHolder(
                binding = DietBinding.bind(
                    inflater.inflate(R.layout.component_diet_today, parent, false)
                )
            )

            viewType == DiaryComponentEnum.DIARY.value -> DiaryListViewHolder(
                binding = DiaryBinding.bind(
                    inflater.inflate(R.layout.component_your_diary, parent, false)
                )
            )

            viewType == DiaryComponentEnum.CHAT.value -> ChatViewHolder(
                binding = ChatBinding.bind(
                    inflater.inflate(R.layout.component_chat, parent, false)
                )
            )

            viewType == DiaryComponentEnum.SHOP.value -> ShopViewHolder(
                binding = ShopBinding.bind(
                    inflater.inflate(R.layout.component_shop, parent, false)
                )
            )

            // Rewards content is a ComposeView built in code, so no layout is inflated for it.
            viewType == DiaryComponentEnum.REWARDS.value -> RewardsViewHolder(
                ComposeView(parent.context)
            )

            // Unknown view types fail with a ClassCastException
            else -> Any() as DiaryViewHolder
        }
    }
}
