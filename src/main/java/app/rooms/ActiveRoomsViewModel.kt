package app.rooms

import androidx.lifecycle.ViewModel
import chatdata.RoomsApi

/** The member's open video rooms, over the rooms API of the backend. */
class ActiveRoomsViewModel(val roomsApi: RoomsApi) : ViewModel()
