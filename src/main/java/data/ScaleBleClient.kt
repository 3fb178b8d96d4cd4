package data

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import network.api.MapsAndPlacesApi

/** The places of a class and who is booked in them. */
class ScaleBleClient(val context: Context, private val mapsAndPlacesApi: MapsAndPlacesApi) {
    /** The places of the class [idSchedule] on [date] ("yyyy-MM-dd"). */
    suspend fun getMapsAndPlaces(idSchedule: Int, date: String): ApiResult<MapsAndPlacesBooking> = apiResult {
        val places = mapsAndPlacesApi.getMapsAndPlaces(context.backendUrl(R.string.maps_and_places_url, idSchedule, date)).await()
        // a class without numbered places has no numbered map
        MapsAndPlacesBooking(places.places?.let(::BookingPlaceNumberedMap), places.assistants?.map(MemberPublicProfileDtoKt::toMemberPublicProfile))
    }
}
