package booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/**
 * Opens the timetable a button of the home's diary names: the services, or the classes; the result
 * is the day the member booked, if any.
 */
class BookingDiaryContract : ActivityResultContract<HomeSectionElements.HomeButton, String>() {
    override fun createIntent(context: Context, input: HomeSectionElements.HomeButton): Intent =
        Intent().setClassName(context,
            if (input.action == HomeActions.DIARY_BOOK_SERVICES) "com.zalnerix.services.ui.activities.ServicesActivity"
            else "com.zalnerix.booking.ui.activities.BookingActivity")

    override fun parseResult(resultCode: Int, intent: Intent?): String =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra("date").orEmpty()
}
