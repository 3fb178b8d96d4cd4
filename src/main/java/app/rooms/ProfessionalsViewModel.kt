package app.rooms

import androidx.lifecycle.ViewModel
import chatdata.RoomsApi

/** The professionals a member can call, over the rooms API of the backend. */
class ProfessionalsViewModel(val roomsApi: RoomsApi) : ViewModel()
