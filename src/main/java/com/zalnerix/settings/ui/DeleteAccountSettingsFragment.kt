/*
 * Shows the delete-account screen and uses the current user's signupType to decide whether
 * deletion can be started from it. For type 2 it sets the policy text for app-registered users,
 * shows the confirmation checkbox and wires the button to deleteAccount. Any other type hides the
 * checkbox, clears the button's listener and shows the general text. The deleteState observer
 * navigates to the login activity when a Builded state arrives.
 */
@file:OptIn(KoinInternalApi::class)

package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.click.ClickDispatcher
import com.proyecto.sportium.R
import databinding.FragmentDeleteAccountBinding
import viewmodel.DeleteAccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.factory.KoinViewModelFactory
import androidx.navigation.NavController
import androidx.navigation.Navigation

class DeleteAccountSettingsFragment : Fragment() {

    private val scope = getKoinScope()
    private val viewModel: DeleteAccountViewModel by createViewModelLazy(
        DeleteAccountViewModel::class,
        { viewModelStore },
        factoryProducer = { KoinViewModelFactory(DeleteAccountViewModel::class, scope, null, null) }
    )

    private lateinit var binding: FragmentDeleteAccountBinding
    /**
     * Set in onViewCreated; the observer uses it, so it must be assigned before the observer is
     * registered.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeleteAccountBinding.inflate(layoutInflater).apply {
        binding = this

        obj = getDeleteAccountViewModel().commons.store.getConfig()
        objCommons = getDeleteAccountViewModel().commons.store.getUser()
    }.root

    override fun onDestroyView() {
        // The same observer instance that was added in onViewCreated is removed before the view
        // goes away.
        getDeleteAccountViewModel().deleteState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbarSettings.toolbarBinding.toolbar
                .setOnClickListener(ClickDispatcher(12, this@DeleteAccountSettingsFragment))

            headerAccountSettings.text = getString(R.string.btn_txt_delete_account)


            // Sign-up type 2: account registered directly in the app
            when (getDeleteAccountViewModel().commons.getCurrentUser().signupType) {
                2 -> {
                    tvPolicyDeleteAccountSettings.text =
                        getString(R.string.txt_delete_account_app_registered_user)
                    // Each click calls deleteAccount; the result comes back through deleteState.
                    btnDeleteAccount.setOnClickListener {
                        getDeleteAccountViewModel().deleteAccount()
                    }
                    cbConfirmPolicyDeleteAccountSettings.visibility = View.VISIBLE
                }
                else -> {
                    cbConfirmPolicyDeleteAccountSettings.visibility = View.GONE
                    // With no listener, the button does nothing for these sign-up types.
                    btnDeleteAccount.setOnClickListener(null)
                    tvPolicyDeleteAccountSettings.text =
                        getString(R.string.txt_delete_account)
                }
            }

            // Looked up from the fragment's root view, which must be inside a NavHost, or
            // findNavController throws IllegalStateException.
            navController = Navigation.findNavController(view)

            // Registered after navController is set, because a stored deleteState value can reach
            // the observer as soon as the view starts.
            getDeleteAccountViewModel().deleteState.observe(viewLifecycleOwner, observer)
        }
    }

    private val observer = Observer<Any?> { deleteAccountState ->
        when (deleteAccountState) {
            is Loading -> {
            }
            is Builded -> {
                // Leaves for the login activity once deletion succeeds; Loading and Failure leave
                // the screen as it is.
                navController.navigate(R.id.action_deleteAccountSettings_to_loginActivity)
            }
            is Failure -> {

            }
        }
    }

    fun getDeleteAccountViewModel() = viewModel

    companion object {
        const val DEFAULT_STATE = 0
    }
}
