package com.zalnerix.common.entities.api

/** The centres of the centre list, as the server sends them. */
class CentersDataList : ArrayList<CentersData>()
