package com.zalnerix.settings.ui

import androidx.fragment.app.Fragment

/** The settings' terms of use; its back button goes back (ClickDispatcher case 13). */
class TermsOfUseSettingsFragment : Fragment()
