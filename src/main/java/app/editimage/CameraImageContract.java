/*
 * Builds a capture intent from the parent contract and adds the ID of the first front-facing
 * camera as a camera-facing extra. The cameras are scanned through CameraManager in the order
 * getCameraIdList returns them. createIntent only casts its input to Uri and delegates here.
 */
package app.editimage;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import contract.CaptureImageContract;

import kotlin.jvm.internal.Intrinsics;

public final class CameraImageContract extends CaptureImageContract {
    @Override
    public final Intent createCaptureIntent(ComponentActivity context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        Intent intent = super.createCaptureIntent(context, uri);
        // "camera" is the Context.CAMERA_SERVICE name; a null manager skips the scan and leaves
        // the ID null.
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        String frontCameraId = null;
        if (cameraManager != null) {
            try {
                String[] cameraIdList = cameraManager.getCameraIdList();
                if (cameraIdList != null) {
                    int length = cameraIdList.length;
                    int i = 0;
                    // Stops at the first match: with IDs "0" (back) and "1" (front) the result is
                    // "1", and any later front cameras are ignored.
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        String cameraId = cameraIdList[i];
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                        Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "getCameraCharacteristics(...)");
                        Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        // 0 is LENS_FACING_FRONT
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            frontCameraId = cameraId;
                            break;
                        }
                        i++;
                    }
                }
            } catch (CameraAccessException ignored) {
            }
        }
        // If no front camera is found, the extra is still added and holds a null string.
        intent.putExtra("android.intent.extras.CAMERA_FACING", frontCameraId);
        return intent;
    }

    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        return createCaptureIntent(context, (Uri) obj);
    }

    public CameraImageContract(int kind) {
        super(kind);
    }
}
