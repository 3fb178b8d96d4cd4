package com.zalnerix.common.entities.api.healthtest

/** Files of a test that the member can download: the backend sends a bare list. */
class DownloadTestData : ArrayList<DownloadTestDataItem>()

/** One downloadable file: its name, date and address. */
data class DownloadTestDataItem(val id: String, val name: String, val date: String, val file: String)
