/*
 * Exposes a shared intent filter for the questionnaire finish-button activation action.
 */
package questionnaires

import android.content.IntentFilter

class QuestionnaireIntents {
  companion object {
    @JvmField
    val buttonFinishFilter = IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH")
  }
}
