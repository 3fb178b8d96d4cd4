/*
 * Lets the user crop, rotate and flip the image passed as the intent's data Uri, then returns the
 * result in a way that depends on the profile type read from the extras. onCreate reads that type,
 * sets the crop view's aspect ratio, loads the image and wires the buttons. Confirming starts an
 * asynchronous crop whose result reaches onCropImageComplete. A profile avatar is uploaded through
 * ProfileAvatarViewModel, and the activity observes its avatarHelper to finish when the upload
 * ends. The other shapes return the cropped Uri directly. A crop error, a missing Uri or an
 * unmatched type ends with NO_RESULT_CODE.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.common.AppHelpersKt
import base.BaseActivity
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageView.CropResult
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener
import com.zalnerix.commonfunctions.R
import databinding.ActivityEditImageBinding
import app.editimage.EditImageInput
import app.editimage.ProfileType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import login.state.ProfileAvatarViewModel

class EditImageActivity : BaseActivity(), OnCropImageCompleteListener {

    lateinit var binding: ActivityEditImageBinding
    private val viewModel: ProfileAvatarViewModel by viewModel()
    /**
     * Stays null when the extra is absent. In that case the crop view is left unlocked and every
     * crop ends in the NO_RESULT_CODE branch.
     */
    @JvmField var profileType: ProfileType? = null

    /**
     * LOADING does nothing, so the screen stays open while the upload runs. ERROR and SUCCESS each
     * set a result code and finish, and null states are ignored.
     */
    private val resultObserver = Observer<AvatarUploadState?> { result ->
        result?.let {
            when (result.status) {
                Status.ERROR -> {

                    setResult(NO_RESULT_CODE)
                    finish()
                }

                Status.LOADING -> {}
                Status.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditImageBinding.inflate(layoutInflater).apply {
            t12Colors = viewModel.t12Colors
        }
        setContentView(binding.root)
        viewModel.avatarHelper.observe(this, resultObserver)
        // The key must match the one the caller used when it put the EditImageInput into the
        // extras.
        profileType = intent.extras?.let {
            BundleCompat.getParcelable(it, "ACTION_IMAGE_TYPE", EditImageInput::class.java)
        }?.typeImageAction

        when (profileType) {
            ProfileType.PROFILE_TYPE_SHAPE -> binding.cropImageView.setFixedAspectRatio(true)
            ProfileType.IMAGE_SQUARE_SHAPE -> binding.cropImageView.setFixedAspectRatio(true)
            // Panoramic crops are locked to 16:9; the other fixed shapes
            // keep the view's current ratio.
            ProfileType.WORKOUT_PANORAMIC_SHAPE -> {
                binding.cropImageView.setAspectRatio(16, 9)
            }
            else -> binding.cropImageView.setFixedAspectRatio(false)
        }

        // Without a data Uri the activity finishes at once with NO_RESULT_CODE. The catch only
        // covers an OutOfMemoryError raised during the call itself.
        intent?.data?.let {
            try {
                binding.cropImageView.setImageUriAsync(it)
            } catch (ex: OutOfMemoryError) {
                Toast.makeText(this, R.string.Error_OutOfMemoryError, Toast.LENGTH_LONG)
                    .show()
                setResult(NO_RESULT_CODE)
                finish()
            }
        } ?: run {
            setResult(NO_RESULT_CODE)
            finish()
        }
        binding.cropImageView.setOnCropImageCompleteListener(this)
        binding.buttonRotateLeft.setOnClickListener {
            binding.cropImageView.rotateImage(-90)
        }
        binding.buttonFlip.setOnClickListener {
            binding.cropImageView.flipImageHorizontally()
        }
        binding.buttonReset.setOnClickListener {
            binding.cropImageView.resetCropRect()
        }
        binding.buttonConfirm.setOnClickListener {
            // The result arrives in onCropImageComplete, which this activity registered as the
            // listener above; the JPEG goes to a new file in the app's pictures, as the save
            // button's other form (EditImageClickListener) writes it and the workout photo reads it.
            binding.cropImageView.croppedImageAsync(customOutputUri = AppHelpersKt.createImageUri(this, AppHelpersKt.getPicturesDir(this)))
        }
        binding.buttonRotateRight.setOnClickListener {
            binding.cropImageView.rotateImage(90)
        }

    }

    override fun onDestroy() {
        // Detaches the observer before the activity goes away.
        viewModel.avatarHelper.removeObserver(resultObserver)
        super.onDestroy()
    }

    override fun onCropImageComplete(view: CropImageView, result: CropResult) {
        val error = result.error
        val uri = result.uriContent

        // The first branch whose conditions hold decides the outcome, and any crop error falls
        // through to else.
        when {
            error == null && profileType == ProfileType.PROFILE_TYPE_SHAPE -> {
                // The upload takes only the file name of the cropped Uri. If that name is null,
                // nothing is launched and the activity stays open. Launching in viewModelScope
                // ties the upload to the ViewModel rather than to this activity.
                uri?.lastPathSegment?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.saveProfileAvatar(
                            this@EditImageActivity,
                            viewModel,
                            it
                        )
                    }
                }
            }

            // This branch and the two after it have the same body: they return RESULT_OK with the
            // cropped Uri as the result intent's data.
            error == null && profileType == ProfileType.IMAGE_SQUARE_SHAPE -> {
                val retIntent = Intent().apply {
                    data = uri
                }
                setResult(RESULT_OK, retIntent)
                finish()
            }
            error == null && profileType == ProfileType.WORKOUT_PANORAMIC_SHAPE -> {
                val retIntent = Intent().apply {
                    data = uri
                }
                setResult(RESULT_OK, retIntent)
                finish()
            }
            error == null && profileType == ProfileType.WORKOUT_FREE_SHAPE -> {
                val retIntent = Intent().apply {
                    data = uri
                }
                setResult(RESULT_OK, retIntent)
                finish()
            }
            else -> {
                setResult(NO_RESULT_CODE)
                finish()
            }
        }

    }

    companion object {
        /**
         * Equals 0, the same value as Activity.RESULT_CANCELED, so callers read it as a
         * cancellation.
         */
        const val NO_RESULT_CODE = 0
    }
}
