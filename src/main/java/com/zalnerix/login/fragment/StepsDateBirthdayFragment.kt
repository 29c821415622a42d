package com.zalnerix.login.fragment

import androidx.fragment.app.Fragment

/** The sign-up's birth-date step; its back button goes back (ClickDispatcher case 7). */
class StepsDateBirthdayFragment : Fragment()
