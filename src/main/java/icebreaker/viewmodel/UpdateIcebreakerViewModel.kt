/*
 * Shared base for screens that edit an icebreaker. It holds the form and dialog state flows,
 * merges field edits into the form, and saves the form through IcebreakerRepository after
 * uploading any newly picked avatar. Subclasses supply icebreakerDto for the stored values and
 * fixed publicName, loadData to fill the form, and showDialog to turn the form and its arguments
 * into a dialog state. Every form edit ends in a showDialog call, and so does a Success or Failure
 * save result, so the dialog is rebuilt from the current form.
 */
package icebreaker.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import settings.SettingsRepository
import result.Result
import customapp.CustomAppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import icebreakerdata.IcebreakerRepository
import photoupload.PhotoUploader

abstract class UpdateIcebreakerViewModel(
    protected val icebreakerRepository: IcebreakerRepository,
    protected val saveBase64Repository: PhotoUploader,
    val settingsRepository: SettingsRepository
) : ViewModel() {
    protected val customAppRepository: CustomAppRepository = settingsRepository.customAppRepository
    /**
     * A picked local image that is still waiting for upload, set from outside this class.
     */
    var avatarUri: Uri? = null
    abstract val icebreakerDto: IcebreakerDto
    val formState = MutableStateFlow(IcebreakerFormState())
    val dialogState = MutableStateFlow(ErrorDialogState())
    protected abstract fun loadData()
    val colors = settingsRepository.colors
    /** Set once the member accepts the success sheet of a first save. */
    val isSetupAccepted = MutableStateFlow(false)

    fun onProfileSetupAccepted() {
        settingsRepository.setupPublicProfile = true
        isSetupAccepted.value = true
    }

    /**
     * Rebuilds the dialog with all defaults: not loading, not dismissible, no error.
     */
    fun clearDialog() = showDialog()

    abstract fun showDialog(
        isLoading: Boolean = false,
        isDismissible: Boolean = false,
        error: Pair<Boolean, String?> = Pair(false, null)
    )

    fun updateForm(
        name: String? = null,
        subtitle: String? = null,
        description: String? = null,
        isEnabled: Boolean? = null
    ) {
        // Null arguments keep the current values, so updateForm(name = "x") changes only the name.
        // A pending avatarUri replaces the form avatar, and publicName is always reset from
        // icebreakerDto.
        formState.value = IcebreakerFormState(
            avatar = avatarUri ?: formState.value.avatar,
            name = name ?: formState.value.name,
            subtitle = subtitle ?: formState.value.subtitle,
            description = description ?: formState.value.description,
            isEnabled = isEnabled ?: formState.value.isEnabled,
            publicName = icebreakerDto.publicName
        )
        showDialog()
    }

    fun saveChanges() {
        viewModelScope.launch {
            // Upload the newly picked avatar first, if there is one
            val avatarBase64 = avatarUri?.let { uri ->
                withContext(Dispatchers.IO) {
                    // A null response or body leaves avatarBase64 null, and the save then goes on
                    // with the existing avatar instead of failing.
                    saveBase64Repository.saveBase64(uri)?.body()
                }
            }

            val result = withContext(Dispatchers.IO) {
                val avatar = if (avatarBase64 != null) {
                    BasicImage(
                        path = avatarBase64.folder.plus(avatarBase64.name),
                        url = avatarBase64.uri
                    )
                } else {
                    // A form avatar that is not a BasicImage (a picked image's local address) sends
                    // the stored avatar instead.
                    formState.value.avatar as? BasicImage ?: icebreakerDto.avatar
                }
                // This local value shadows the icebreakerDto property, and its publicName comes
                // from the edited form name.
                val icebreakerDto = IcebreakerDto(
                    avatar = avatar,
                    isEnabled = formState.value.isEnabled,
                    description = formState.value.description,
                    publicName = formState.value.name,
                    subtitle = formState.value.subtitle
                )
                icebreakerRepository.updateIcebreaker(icebreakerDto)
            }
            if (result is Result.Success) {
                showDialog(isDismissible = true)
                // Cleared only after a successful save, so a failed save can be retried with the
                // same picked image. The form then holds the stored image, so a later save keeps it.
                avatarUri = null
                avatarBase64?.let { formState.value = formState.value.copy(avatar = BasicImage(path = it.folder.plus(it.name), url = it.uri)) }
            } else if (result is Result.Failure) {
                val error = result.error as ErrorData
                showDialog(error = Pair(true, error.message))
            }
        }
    }
}
