/*
 * Holds the chosen type, which is -1 until a choice is made, and a lateinit binding that must be
 * assigned before it is read.
 */
package com.zalnerix.training.calendar.fragment

import androidx.fragment.app.Fragment
import trainingbinding.TypeRegisterSportBinding

/** The choice of what kind of activity to register: sport or other (ClickDispatcher case 18 picks sport). */
class TypeRegisterSportActivityFragment : Fragment() {
    /** -1 while nothing is chosen. */
    @JvmField
    var selectedType = -1

    lateinit var binding: TypeRegisterSportBinding
}
