/*
 * Has two lateinit fields that must be assigned before they are read, because reading either one
 * earlier throws UninitializedPropertyAccessException.
 */
package ik

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import lk.TrainingBinding

/**
 * The home training card's fragment. Only what its "start now" button reads is here; the screen
 * itself is the training area's.
 */
class HomeFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var binding: TrainingBinding
}
