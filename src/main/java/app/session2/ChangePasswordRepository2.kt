package app.session2

/** The member's e-mail as the data-access screen shows and keeps it, in the personal data the settings store. */
class ChangePasswordRepository2(private val settingsRepository: SettingsRepository) {
    fun getEmail(): String = settingsRepository.getPersonalData().email ?: ""

    fun updateEmail(email: String) = settingsRepository.savePersonalData(settingsRepository.getPersonalData().copy(email = email))
}
