/*
 * Binds a password-change dialog with three AppCompatEditText fields and an included entropy-meter
 * layout, held as a child binding. The constructor wires the child with setContainedBinding and
 * invalidates both bindings. hasPendingBindings reports pending work if either binding has dirty
 * state. executeBindings clears this binding's flags and then runs the child's bindings through
 * executeBindingsOn. No observable fields are tracked here.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class ModalChangePassword2Binding extends ViewDataBinding {
    /**
     * Sized 5 to match the binding-array length passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatEditText confirmPassword;
    public final AppCompatEditText currentPassword;
    private final IncludeEntropyMeterBinding entropyMeter;
    private final LinearLayout container;
    public final AppCompatEditText newPassword;

    private long mDirtyFlags = -1;

    static {
        // Inside the root at slot 0, the include_entropy_meter layout goes into slot 1, so
        // mapBindings places a child binding object there rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"include_entropy_meter"}, new int[] {1}, new int[] {R.layout.include_entropy_meter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.confirm_password, 4);
    }

    private ModalChangePassword2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmPassword = (AppCompatEditText) bindings[4];
        this.currentPassword = (AppCompatEditText) bindings[2];
        this.entropyMeter = (IncludeEntropyMeterBinding) bindings[1];
        // Registers the child under this binding so that its rebinds are coordinated through this
        // one.
        setContainedBinding(this.entropyMeter);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.newPassword = (AppCompatEditText) bindings[3];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Both the child and this binding are marked dirty before the rebind is requested, so the
        // first pass refreshes the meter as well.
        this.entropyMeter.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included entropy meter is checked outside the lock
        return this.entropyMeter.hasPendingBindings();
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the flags reset, so the child's pending bindings execute in the same pass as
        // this binding's.
        executeBindingsOn(this.entropyMeter);
    }

    public static ModalChangePassword2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/modal_change_password2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModalChangePassword2Binding(bindingComponent, view);
    }
}
