/*
 * Seeds the icebreaker editor with the member's own profile. On creation it builds a starting
 * IcebreakerDto from the name and avatar URL in SettingsRepository, copies it into the inherited
 * form state, and then refreshes the dialog state. The inherited edit and save flow then works on
 * that seeded form. icebreakerDto reads a lateinit field that is assigned only inside the loadData
 * coroutine, so reading it before that throws.
 */
package icebreaker.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import settings.SettingsRepository
import kotlinx.coroutines.launch
import icebreakerdata.IcebreakerRepository
import photoupload.PhotoUploader

class InitConfigIcebreakerViewModel(
    settingsRepository: SettingsRepository,
    icebreakerRepository: IcebreakerRepository,
    saveBase64Repository: PhotoUploader
) : UpdateIcebreakerViewModel(
    icebreakerRepository = icebreakerRepository,
    saveBase64Repository = saveBase64Repository,
    settingsRepository = settingsRepository
) {
    private lateinit var _initConfigIcebreaker: IcebreakerDto

    override val icebreakerDto: IcebreakerDto
        get() = _initConfigIcebreaker

    init {
        loadData()
    }

    override fun showDialog(isLoading: Boolean, isDismissible: Boolean, error: Pair<Boolean, String?>) {
        // The save button stays disabled while the form name is empty or only whitespace, so a
        // name of "  " gives false.
        val isButtonEnabled = !formState.value.name.isBlank()
        val newState = ErrorDialogState(
            isLoading = isLoading,
            isError = error,
            dismissible = isDismissible,
            isButtonEnabled = isButtonEnabled
        )
        dialogState.value = newState
    }

    override fun loadData() {
        viewModelScope.launch {
            val publicName = settingsRepository.user.name
            val urlAvatar: String? = settingsRepository.user.urlAvatar
            // A null or blank avatar URL becomes null, so an empty URL is never stored as the
            // avatar.
            _initConfigIcebreaker = IcebreakerDto(
                avatar = BasicImage(path = null, url = urlAvatar.takeIf { !it.isNullOrBlank() }),
                description = null,
                isEnabled = true,
                publicName = publicName,
                subtitle = null
            )
            // The profile name seeds both the editable name and the fixed publicName.
            formState.value = IcebreakerFormState(
                avatar = BasicImage(url = icebreakerDto.avatar?.url),
                isEnabled = true,
                name = icebreakerDto.publicName,
                publicName = icebreakerDto.publicName
            )
            showDialog()
        }
    }
}
