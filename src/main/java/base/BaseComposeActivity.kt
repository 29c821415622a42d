package base

import androidx.activity.ComponentActivity

/**
 * Base of the activities whose content is written in Compose.
 */
open class BaseComposeActivity : ComponentActivity()
