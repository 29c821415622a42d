/*
 * Lists one routine as a header card at position 0 followed by one row per entry in
 * routineSession.sessions, so the session for position p is sessions[p - 1]. The header binds the
 * routine's goal image, description and toolbar action. Session rows show a numbered label and
 * report clicks with their adapter position back through this adapter. All data comes from the
 * RoutineSession given at construction and is read at bind time.
 */
package app.training.adapter

import exerciseactions.ActionsRunner
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.PositionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.ui.ToolbarComponent
import handlers.IndexedClickListener
import routines.RoutineActions
import sessions.RoutineHeaderViewHolder
import sessions.RoutineSessionViewHolder
import views.CardBinding
import views.NotDataBinding

class RoutineSessionsAdapter(
    actions: RoutineActions,
    val routineSession: RoutineSession,
    val defaultImageUrl: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the constructor's RoutineActions under the ActionsRunner type, which is what the
     * header's toolbar click listener receives.
     */
    val actions: ActionsRunner = actions

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_VIEW else SESSION_VIEW
    }

    override fun getItemCount(): Int {
        // The extra one is the header, so an empty sessions list still shows the header alone.
        return 1 + routineSession.sessions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_VIEW -> {
                val binding = CardBinding.inflateRoutineHeader(inflater, parent)
                RoutineHeaderViewHolder(binding = binding, defaultImage = defaultImageUrl)
            }

            else -> {
                val binding = NotDataBinding.inflate(inflater, parent, false)
                RoutineSessionViewHolder(binding = binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RoutineHeaderViewHolder -> {
                holder.binding.apply {
                    (toolbar as ToolbarComponent).toolbarBinding.actionButton
                        .setOnClickListener(IndexedClickListener(7, actions))
                    (titleText as TextView).text =
                        (mainView as LinearLayout).context.getString(R.string.txt_routine)
                    with(holder.binding) {
                        // Glide first loads imageGoalBackground. Only if that request fails does
                        // it run the error request with urlImageGoalBackground, or with
                        // defaultImage when that URL is null. DiskCacheStrategy.ALL keeps both
                        // source and transformed images on disk.
                        val imageGoalBackground = routineSession.imageGoalBackground
                        val fallbackUrl = routineSession.urlImageGoalBackground ?: holder.defaultImage

                        Glide.with(imageTraining).load(imageGoalBackground)
                            .error(Glide.with(imageTraining).load(fallbackUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageTraining)
                        descriptionText.text = routineSession.objetiveDescription
                    }
                }
            }

            is RoutineSessionViewHolder -> {
                // Subtracts one for the header row, so position 1 reads the first session.
                val sessionData = routineSession.sessions[position - 1]

                holder.binding.apply {
                    sessionText.text = holder.itemView.context.getString(
                        R.string.txt_sessions_enumerator, sessionData.numberSession
                    )
                    (sessionIcon as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            container.context, R.drawable.ic_round
                        )
                    )
                }
                // The click reports the adapter position with ADD_VIEW_TYPE as its type; that
                // constant is not one of the view types getItemViewType returns here.
                holder.itemView.setOnClickListener(
                    PositionClickListener(
                        position = position, type = ADD_VIEW_TYPE, adapter = this,
                    )
                )
            }
        }
    }

    companion object {
        private const val SESSION_VIEW = 1
        private const val ADD_VIEW_TYPE = 2
        private const val HEADER_VIEW = 0
    }
}
