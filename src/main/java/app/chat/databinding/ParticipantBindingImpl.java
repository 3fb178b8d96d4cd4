/*
 * Binds a call participant's tile: the static id map puts the placeholder and video views at slots
 * 1 and 2 of the array mapBindings fills, and the private constructor hands them to the base
 * class. Pending work is tracked only by dirtyFlags under the instance lock: invalidateAll sets it
 * to 3 and then requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.twilio.video.VideoTextureView;
import com.zalnerix.chat.R;

/** Binds participant_7f0d0184 with the call's two colours (viewMode, displayMode), which it only keeps. */
public final class ParticipantBindingImpl extends ParticipantBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public int viewMode;
    public int displayMode;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.participant_placeholder, 1);
        viewIdMap.put(R.id.participant_video, 2);
    }

    public ParticipantBindingImpl(DataBindingComponent component, View root) {
        // The array is three wide so that indices 1 and 2 from viewIdMap fit.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ParticipantBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (View) views[1], (VideoTextureView) views[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false rejects every variable id, so no value passed here is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
