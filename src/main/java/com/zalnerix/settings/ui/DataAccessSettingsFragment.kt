/*
 * Shows the password-change settings screen with a data-bound layout built from the store's config
 * and user, three masked password fields and the session's email. One shared TextWatcher checks
 * all three fields again on every edit and enables or disables the update button. The button's
 * click is passed to an ActionClickListener that gets the binding and the fragment. The view
 * model's updateDataAccessState LiveData drives the loading view, and a Builded state is followed
 * by a call that restores the view model's state.
 */
@file:OptIn(KoinInternalApi::class)

package com.zalnerix.settings.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.click.ClickDispatcher
import app.ui.listeners.ActionClickListener
import databinding.FragmentDataAccessSettingsBinding
import viewmodel.DataAccessViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.factory.KoinViewModelFactory

class DataAccessSettingsFragment : Fragment() {

    /**
     * Resolved when the fragment is constructed; the factory below captures it, so the view model
     * is built in this Koin scope on first access.
     */
    private val scope = getKoinScope()
    /**
     * Lazy, so the first call to getDataAccessViewModel creates the view model; it is kept in this
     * fragment's viewModelStore and survives configuration changes while the fragment is retained.
     */
    private val viewModel: DataAccessViewModel by createViewModelLazy(
        DataAccessViewModel::class,
        { viewModelStore },
        factoryProducer = { KoinViewModelFactory(DataAccessViewModel::class, scope, null, null) }
    )

    /**
     * Set in onCreateView; the text watcher and onViewCreated read it, so using it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDataAccessSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDataAccessSettingsBinding.inflate(layoutInflater).apply {
        // Stored before the root is returned so that onViewCreated and the text watcher can reach
        // the views.
        binding = this

        // Layout variables, read from the view model's store once each time the view is created.
        obj = getDataAccessViewModel().commons.store.getConfig()
        objCommons = getDataAccessViewModel().commons.store.getUser()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            headerSettings.toolbarBinding.toolbar.setOnClickListener(ClickDispatcher(11, this@DataAccessSettingsFragment))

            // Each field gets its own transformation instance, which shows the typed characters as
            // dots.
            pswEditText.transformationMethod = PasswordTransformationMethod()
            newPswEditText.transformationMethod = PasswordTransformationMethod()
            repeatNewPswEditText.transformationMethod = PasswordTransformationMethod()

            tvEmailDataAccessAccountSettings.text = getDataAccessViewModel().userSession.getUserEmail()

            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a new
            // observer is added each time the view is recreated.
            getDataAccessViewModel().updateDataAccessState.observe(viewLifecycleOwner) { updateDataAccessState ->
                when (updateDataAccessState) {
                    is Loading -> {

                    }
                    is Builded -> {
                        loadingView.visibility = View.GONE
                        // The loading view is hidden first, then the view model is asked to
                        // restore its state after the successful update.
                        getDataAccessViewModel().restoreAccountDataAccessState()
                    }
                    is Failure -> {
                        // Failure only hides the loading view, and this code shows no message.
                        loadingView.visibility = View.GONE

                    }
                }
            }

            // The fields are read at click time: ActionClickListener case 7 checks the new
            // password and its repetition, then has the view model send the change.
            btnUpdateDataAccessAccountSettings.setOnClickListener(ActionClickListener(7, this, this@DataAccessSettingsFragment))

            // The same watcher is on all three fields, so an edit in any one of them checks all
            // three again.
            pswEditText.addTextChangedListener(textWatcher)
            newPswEditText.addTextChangedListener(textWatcher)
            repeatNewPswEditText.addTextChangedListener(textWatcher)
        }
    }

    // Enables the update button only when all three password fields are filled in
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Example: old "abc", new "xyz" and an empty repeat give false, and one character
            // typed in the repeat field gives true. This code only checks for empty fields; it
            // does not compare the two new passwords.
            binding.btnUpdateDataAccessAccountSettings.isEnabled =
                binding.pswEditText.text.toString().isNotEmpty()
                    .and(binding.newPswEditText.text.toString().isNotEmpty())
                    .and(binding.repeatNewPswEditText.text.toString().isNotEmpty())
        }
    }

    /**
     * Public accessor; the first call triggers the lazy creation of viewModel.
     */
    fun getDataAccessViewModel() = viewModel

    companion object {
        const val DEFAULT_STATE = 0
    }
}
