/*
 * Binds a simple change-password form: a private root LinearLayout holding a prompt TextView and
 * two EditText fields, pw1 and pw2. bind accepts only a view tagged for this layout, and the
 * constructor fills the fields from mapBindings slots 1 to 3. With no observable fields, the
 * rebind cycle only sets mDirtyFlags to 1 and back to 0.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ModalChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    public final TextView prompt;
    public final EditText pw1;
    public final EditText pw2;

    private long mDirtyFlags = -1;

    static {
        // These slot numbers must match the casts in the constructor: prompt 1, pw1 2, pw2 3.
        sViewsWithIds.put(R.id.prompt, 1);
        sViewsWithIds.put(R.id.pw1, 2);
        sViewsWithIds.put(R.id.pw2, 3);
    }

    private ModalChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.prompt = (TextView) bindings[1];
        this.pw1 = (EditText) bindings[2];
        this.pw2 = (EditText) bindings[3];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ModalChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, and the message includes the tag that was found.
        if (!"layout/modal_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModalChangePasswordBinding(bindingComponent, view);
    }
}
