package app.healthtest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.healthtest.ui.ClientInfo
import app.preferences.LoginPreferences
import km.WeighingHistoryArgs
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.api.HealthTestApi
import app.healthtest.ui.CooperTestAdapter
import app.healthtest.ui.ParQAdapter
import app.healthtest.ui.RockportTestAdapter
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import xl.DataHolder

/** The results of a health test of the profile's health tab, listed by the adapter of its type. */
class HealthTestActivity : FragmentActivity() {
    private val healthTestApi: HealthTestApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_WEIGHING_HISTORY, false)) {
            // The weighing history of the signed-in member, in its own navigation
            setContentView(FragmentContainerView(this).apply { id = R.id.weiging_history_host })
            if (savedInstanceState == null) {
                val args = WeighingHistoryArgs(ClientInfo(LoginPreferences(this).getAccessToken()))
                val host = NavHostFragment.create(R.xml.nav_weiging_history, args.toBundle())
                supportFragmentManager.beginTransaction().replace(R.id.weiging_history_host, host).setPrimaryNavigationFragment(host).commitNow()
            }
            return
        }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HealthTestActivity) }
        setContentView(list)
        val title = intent.getStringExtra(EXTRA_NAME)
        val url = getString(R.string.url_base_api)
        lifecycleScope.launch {
            try {
                list.adapter = when (intent.getStringExtra(EXTRA_TYPE)) {
                    ProfileTabCustomizationType.ROCKPORT_TEST.name ->
                        RockportTestAdapter(DataHolder(title), healthTestApi.getRockportTest(url + getString(R.string.endpoint_health_rockport)).await())
                    ProfileTabCustomizationType.PAR_Q.name -> healthTestApi.getParQ(url + getString(R.string.endpoint_health_parq)).await()
                        .let { questions -> ParQAdapter(arrayListOf<Any>(DataHolder(title, noData = questions.isEmpty())).apply { addAll(questions) }) }
                    else -> CooperTestAdapter(DataHolder(title), healthTestApi.getCooperTest(url + getString(R.string.endpoint_health_cooper)).await(), false, getString(R.string.txt_meters))
                }
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
        }
    }

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_WEIGHING_HISTORY = "weighingHistory"
        private const val EXTRA_TYPE = "type"

        /** Opens the section's results; the types without a list here stay as options. */
        fun open(context: Context, arguments: HealthTestArguments) {
            if (arguments.type == ProfileTabCustomizationType.WEIGING_HISTORY) {
                context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra(EXTRA_WEIGHING_HISTORY, true))
            }
            if (arguments.type in listOf(ProfileTabCustomizationType.COOPER_TEST, ProfileTabCustomizationType.ROCKPORT_TEST, ProfileTabCustomizationType.PAR_Q)) {
                context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra(EXTRA_NAME, arguments.name).putExtra(EXTRA_TYPE, arguments.type.name))
            }
        }
    }
}
