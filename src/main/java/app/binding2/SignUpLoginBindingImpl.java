/*
 * A data binding that binds no variables: setVariable and onFieldChange refuse every id and
 * change, and executeBindings only clears dirtyFlags. invalidateAll marks the binding dirty and
 * requests a rebind, so hasPendingBindings reports true until executeBindings runs.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The login and sign-up screen's binding; it keeps the app's type, which the layout shows nothing of. */
public final class SignUpLoginBindingImpl extends SignUpLoginBinding {
    public int appConfig;
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending before its first
     * executeBindings; any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    public SignUpLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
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
            // Any nonzero value is enough here, because hasPendingBindings only compares against
            // zero.
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the flag set above keeps hasPendingBindings true
        // until the scheduled executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
