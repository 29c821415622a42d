package com.zalnerix.chat.ui.fragments

import androidx.fragment.app.Fragment

/** The group video call's screen; its close button finishes the call's activity (ClickDispatcher case 0). */
class VideoCallGroupFragment : Fragment()
