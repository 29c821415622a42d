package com.zalnerix.questionnaires.ui.fragments

import androidx.fragment.app.Fragment

/** The questionnaire picker; its back button goes back (ClickDispatcher case 10). */
class SelectQuestionnairesFragment : Fragment()
