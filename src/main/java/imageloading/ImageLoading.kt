package imageloading

import com.bumptech.glide.request.RequestOptions

/** How the app's screens load a header image: cropped to fill its view. */
val generalRequestOptions: RequestOptions = RequestOptions().centerCrop()
