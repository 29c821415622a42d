/*
 * Shows the member's past training sessions in a RecyclerView. Once the view exists, a
 * lifecycle-bound coroutine fetches the history and hands its session list to a private adapter.
 * An HTTP or network failure yields an empty list, so the screen simply shows no rows. The adapter
 * binds each session's number, objective text and date into a plain view holder.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.training.HistoricalSessionsApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/** The member's past sessions, the latest first: each with its number, its routine's objective and the day it was done. */
class HistoricalSessionsFragment : Fragment() {
    private val historicalSessionsApi: HistoricalSessionsApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_historical_sessions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<RecyclerView>(R.id.rv_historical_sessions)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val sessions = try {
                // Only the sessions field of the response is kept, and rows appear in the order
                // the API returns them.
                historicalSessionsApi.getHistoricalSessions(getString(R.string.url_base_api) + getString(R.string.endpoint_training_history)).await().sessions
            } catch (e: HttpException) {
                emptyList()
            } catch (e: IOException) {
                emptyList()
            }
            // The adapter is set on failure too, then with an empty list.
            list.adapter = HistoryAdapter(sessions)
        }
    }

    /**
     * Holds the list as given and never updates it, so new data needs a new adapter.
     */
    private class HistoryAdapter(val sessions: List<HistoricalSessionsList.Session>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = sessions.size

        /**
         * An anonymous ViewHolder is enough here because binding looks each view up on itemView
         * every time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.itemview_content_session_history, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
            val session = sessions[position]
            // The session number fills the format argument of the enumerator string.
            requireViewById<TextView>(R.id.tv_session_history_title).text = context.getString(R.string.txt_sessions_enumerator, session.numberSession)
            requireViewById<TextView>(R.id.tv_session_history_objective).text = session.objetiveDescription
            requireViewById<TextView>(R.id.tv_session_history_date).text =
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(session.date)!!)
        }
    }
}
