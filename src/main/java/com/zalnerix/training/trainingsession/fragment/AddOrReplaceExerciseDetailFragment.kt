package com.zalnerix.training.trainingsession.fragment

import androidx.fragment.app.Fragment

/** The detail of an exercise to add or replace; its back button goes back (ClickDispatcher case 20). */
class AddOrReplaceExerciseDetailFragment : Fragment()
