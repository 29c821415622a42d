/*
 * Shows one health test, chosen by intent extras. With the weighing-history flag it hosts a
 * navigation graph in a fragment container. Otherwise it builds a RecyclerView, fetches the test's
 * data from HealthTestApi and sets the adapter that fits the type. Measurements work differently:
 * a LiveData holding the chosen body part triggers a new request and a new adapter on each change.
 * The companion's open builds the intents, so the extras it writes are the ones onCreate reads.
 */
package app.healthtest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.healthtest.ui.ClientInfo
import app.preferences.LoginPreferences
import km.WeighingHistoryArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.api.HealthTestApi
import app.healthtest.ui.BloodPressureAdapter
import app.healthtest.ui.CooperTestAdapter
import app.healthtest.ui.DownloadAdapter
import app.healthtest.ui.DownloadSelectionListener
import app.healthtest.ui.MeasurementsAdapter
import app.healthtest.ui.MeasurementsHeaderViewHolder
import app.healthtest.ui.ParQAdapter
import app.healthtest.ui.RockportTestAdapter
import com.proyecto.sportium.R
import com.zalnerix.charts.LineData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import java.io.IOException
import measures.MeasurementsData
import model.HeaderData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import xl.DataHolder

/** The results of a health test of the profile's health tab, listed by the adapter of its type. */
class HealthTestActivity : FragmentActivity(), DownloadSelectionListener {
    private val healthTestApi: HealthTestApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_WEIGHING_HISTORY, false)) {
            // The weighing history of the signed-in member, in its own navigation
            setContentView(FragmentContainerView(this).apply { id = R.id.weiging_history_host })
            // On recreation the fragment manager restores the host fragment itself, so a new one
            // is created only on first launch.
            if (savedInstanceState == null) {
                val args = WeighingHistoryArgs(ClientInfo(LoginPreferences(this).getAccessToken()))
                val host = NavHostFragment.create(R.xml.nav_weiging_history, args.toBundle())
                // commitNow attaches the host at once, and making it the primary navigation
                // fragment lets it take back presses.
                supportFragmentManager.beginTransaction().replace(R.id.weiging_history_host, host).setPrimaryNavigationFragment(host).commitNow()
            }
            return
        }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HealthTestActivity) }
        setContentView(list)
        // May be null; it is passed on unchanged as the header title.
        val title = intent.getStringExtra(EXTRA_NAME)
        val url = getString(R.string.url_base_api)
        lifecycleScope.launch {
            try {
                // The type extra holds an enum name; any other value, including a missing one,
                // falls through to the Cooper test.
                list.adapter = when (intent.getStringExtra(EXTRA_TYPE)) {
                    ProfileTabCustomizationType.ROCKPORT_TEST.name ->
                        RockportTestAdapter(DataHolder(title), healthTestApi.getRockportTest(url + getString(R.string.endpoint_health_rockport)).await())
                    ProfileTabCustomizationType.BLOOD_PRESSURE.name -> healthTestApi.getBloodPressure(url + getString(R.string.endpoint_health_blood_pressure)).await()
                        .let { info -> BloodPressureAdapter(HeaderData(title, info.values.isEmpty(), LineData(info.values.map { it.fcr.toFloat() }.toMutableList())), info) }
                    ProfileTabCustomizationType.DOWNLOADS.name -> healthTestApi.getDownloads(url + getString(R.string.endpoint_health_downloads)).await()
                        .let { downloads -> DownloadAdapter(DataHolder(title, noData = downloads.isEmpty()), downloads, this@HealthTestActivity, 0) }
                    ProfileTabCustomizationType.MEASUREMENTS.name -> {
                        // Each body part chosen in the header's tabs lists its perimeters
                        val selectedTab = MutableLiveData(MEASURED_PARTS.keys.first())
                        // distinctUntilChanged keeps a repeat of the same part from fetching
                        // again. The observer receives the initial part once the activity is
                        // started, which triggers the first request.
                        selectedTab.distinctUntilChanged().observe(this@HealthTestActivity) { part -> showMeasurements(list, title, selectedTab, part) }
                        null
                    }
                    ProfileTabCustomizationType.PAR_Q.name -> healthTestApi.getParQ(url + getString(R.string.endpoint_health_parq)).await()
                        .let { questions -> ParQAdapter(arrayListOf<Any>(DataHolder(title, noData = questions.isEmpty())).apply { addAll(questions) }) }
                    else -> CooperTestAdapter(DataHolder(title), healthTestApi.getCooperTest(url + getString(R.string.endpoint_health_cooper)).await(), false, getString(R.string.txt_meters))
                }
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Each call launches its own request and replaces the whole adapter; selectedTab is handed to
     * the new header's DataHolder.
     */
    private fun showMeasurements(list: RecyclerView, title: String?, selectedTab: MutableLiveData<Int>, part: Int) = lifecycleScope.launch {
        try {
            // getValue throws for a part that is not a key of MEASURED_PARTS.
            val items = healthTestApi.getMeasurements(getString(R.string.url_base_api) + getString(R.string.endpoint_health_measurements), MEASURED_PARTS.getValue(part)).await()
            list.adapter = MeasurementsAdapter(getString(R.string.txt_centimeters), false, model.DataHolder(title, items.isEmpty(), selectedTab),
                MeasurementsData(items, LineData(items.map { it.perimeter.toFloat() }.toMutableList()), MEASURED_PARTS.keys.toList()), 0)
            // The new header's tabs show the part chosen
            list.post { (list.findViewHolderForAdapterPosition(0) as? MeasurementsHeaderViewHolder)?.binding?.tabLayoutTabsFragment?.getTabAt(MEASURED_PARTS.keys.indexOf(part))?.select() }
        } catch (e: HttpException) {
        } catch (e: IOException) {
        }
    }

    /** The test's close button (ClickDispatcher case 4): the test screen ends. */
    fun finishTest() = finish()

    /** A download opens its file in the app that views it. */
    override fun onDownloadSelected(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_WEIGHING_HISTORY = "weighingHistory"
        private const val EXTRA_TYPE = "type"
        // mapOf keeps insertion order, so the tab indices are waist 0, hip 1 and chest 2, and the
        // first key is waist.
        private val MEASURED_PARTS = mapOf(R.string.txt_measure_waist to "waist", R.string.txt_measure_hip to "hip", R.string.txt_measure_chest to "chest")

        /** Opens the section's results; the types without a list here stay as options. */
        fun open(context: Context, arguments: HealthTestArguments) {
            // The two checks exclude each other, since WEIGING_HISTORY is not among the listed
            // types, so at most one activity starts.
            if (arguments.type == ProfileTabCustomizationType.WEIGING_HISTORY) {
                context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra(EXTRA_WEIGHING_HISTORY, true))
            }
            if (arguments.type in listOf(ProfileTabCustomizationType.COOPER_TEST, ProfileTabCustomizationType.ROCKPORT_TEST,
                    ProfileTabCustomizationType.BLOOD_PRESSURE, ProfileTabCustomizationType.DOWNLOADS, ProfileTabCustomizationType.MEASUREMENTS, ProfileTabCustomizationType.PAR_Q)) {
                // Only the name and the type are written; onCreate reads them back through the
                // same constants.
                context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra(EXTRA_NAME, arguments.name).putExtra(EXTRA_TYPE, arguments.type.name))
            }
        }
    }
}
