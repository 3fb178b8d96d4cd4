package app.login

import androidx.lifecycle.ViewModel

/**
 * The sign-up's personal-data form as its fields' references call it: one update per field; the date
 * dialog's callback launches its date in this view model's scope.
 */
abstract class PersonalDataActions : ViewModel() {
    abstract fun updatePassword(password: String)
    abstract fun updateRepeatPassword(repeatPassword: String)
    abstract fun updateName(name: String)
    abstract fun updateLastName(lastName: String)
    abstract fun updateSex(sex: Int)
    abstract fun updatePhone(phone: String)
    abstract fun updateEmail(email: String)

    /** The birth date chosen in the dialog; [month] is zero-based, as the date picker gives it. */
    abstract fun setDate(year: Int, month: Int, day: Int)
}
