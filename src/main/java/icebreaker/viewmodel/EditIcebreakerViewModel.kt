/*
 * Starts loading as soon as it is built. loadData shows a loading dialog, fetches the profile,
 * copies it into formState, then updates the dialog to report whether the fetch failed. showDialog
 * enables the save button only while the form's name is not blank.
 */
package icebreaker.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import icebreakerdata.IcebreakerRepository
import kotlinx.coroutines.launch
import photoupload.PhotoUploader
import result.Result
import settings.SettingsRepository

/** The edit half of the public-profile form: it loads the member's profile from the server. */
class EditIcebreakerViewModel(
    settingsRepository: SettingsRepository,
    icebreakerRepository: IcebreakerRepository,
    saveBase64Repository: PhotoUploader
) : UpdateIcebreakerViewModel(icebreakerRepository, saveBase64Repository, settingsRepository) {
    /**
     * The profile used when the fetch fails or the member has none yet.
     */
    override var icebreakerDto = IcebreakerDto(null, null, true, "", null)

    init {
        // Runs after the property initialisers above it, so icebreakerDto is set before loadData
        // reads it.
        loadData()
    }

    override fun showDialog(isLoading: Boolean, isDismissible: Boolean, error: Pair<Boolean, String?>) {
        // The button flag reads the form name at call time. During the first loading call the form
        // still holds its state from before the fetch.
        dialogState.value = ErrorDialogState(isLoading, error, isDismissible, formState.value.name.isNotBlank())
    }

    override fun loadData() {
        showDialog(isLoading = true)
        viewModelScope.launch {
            val result = icebreakerRepository.getIcebreaker()
            (result as? Result.Success)?.value?.let { icebreakerDto = it }
            formState.value = IcebreakerFormState(
                avatar = icebreakerDto.avatar,
                name = icebreakerDto.publicName,
                subtitle = icebreakerDto.instagram.orEmpty(),
                description = icebreakerDto.tiktok.orEmpty(),
                isEnabled = icebreakerDto.isVisiblePublicProfile,
                publicName = icebreakerDto.publicName
            )
            // The error flag is true only when the fetch failed, and no message text is passed.
            showDialog(error = Pair(result is Result.Failure, null))
        }
    }
}
