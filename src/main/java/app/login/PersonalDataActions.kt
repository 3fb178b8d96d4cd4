package app.login

/** The sign-up's personal-data form as its fields' references call it: one update per field. */
interface PersonalDataActions {
    fun updatePassword(password: String)
    fun updateRepeatPassword(repeatPassword: String)
    fun updateName(name: String)
    fun updateLastName(lastName: String)
    fun updateSex(sex: Int)
    fun updatePhone(phone: String)
    fun updateEmail(email: String)
}
