/*
 * Shows a dialog that lists centres to pick from, with a search box and a confirm button. When the
 * view is created, the list comes from centerLoader. Callers must set centerLoader beforehand, or
 * the dialog closes at once. Typed text goes to the view model's search, and the observed state
 * refills the adapter. Picking a centre stores it in selectedCenter and turns the confirm button
 * on or off; the click itself goes to ClickDispatcher.
 */
package solverel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import centerlist.CenterAdapter
import centerlist.CenterSelectionListener
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import databinding.SignUpCenterBinding
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import signupviewmodel.SignUpCenterViewModel

class SolveRelFragment : DialogFragment() ,CenterSelectionListener{


    private lateinit var binding  : SignUpCenterBinding
    private val viewModel : SignUpCenterViewModel by viewModel()


    /**
     * Filled once from centerLoader and passed as the base list to each search.
     */
    val centers = ArrayList<CentersToRegisterItem>()
    var centerLoader : CenterLoader? = null
    private var adapter: CenterAdapter? = null

    var selectedCenter : CentersToRegisterItem? = null

    /** Told of the centre chosen when the choice is confirmed. */
    var listener : CenterSelectionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_MyApp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpCenterBinding.inflate(layoutInflater, container, false)
        // The same limits go both to the layout binding and to the adapter.
        binding.minValue = viewModel.settings.limits.min
        binding.maxValue = viewModel.settings.limits.max

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // Without a loader there is nothing to list, so the dialog is dismissed.
        if (centerLoader != null) {
            centers.addAll(centerLoader!!.loadCenters())
            adapter = CenterAdapter(centers, this,viewModel.settings.limits.min,viewModel.settings.limits.max)
            binding.recyclerView.adapter = adapter
        } else {
            dismiss()
        }

        binding.confirmButton.setOnClickListener(ClickDispatcher(6, this))

        view.requireViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    centers?.let { centers ->
                        if (editable.toString().length > 3 || editable.toString().isEmpty()) {
                            viewModel.searchCenters(editable.toString(), centers)
                        }
                    }
                }
            }
        })


        // Tied to the view lifecycle, so updates stop once the view is gone.
        viewModel.state.observe(viewLifecycleOwner, observer)

    }


    override fun onDestroyView() {
        viewModel.state.removeObserver(observer)
        super.onDestroyView()
    }


    /**
     * It comes after its first use in code order, but it is set up with the fragment, so it
     * already exists by onViewCreated.
     */
    private val observer = Observer<SolveRelState?> { state ->
        state?.let { adapter?.updateCenters(it.centers) }
    }

    /**
     * A null item means the selection was cleared, so the button is disabled and asks for a
     * choice.
     */
    override fun onCenterSelected(centersToRegisterItem: CentersToRegisterItem?) {
        selectedCenter = centersToRegisterItem
        binding.confirmButton.apply{
            if(centersToRegisterItem!= null) {
                isEnabled = true
                text = getString(R.string.txt_add_selected_center)
            }else{
                isEnabled = false
                text = getString(R.string.txt_select_a_center)
            }
        }

    }

    companion object {

        const val INITIAL_VALUE = 0



    }
}
