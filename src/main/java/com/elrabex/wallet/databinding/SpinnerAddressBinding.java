/*
 * Binds a spinner row that shows a label over an address, with a public container LinearLayout as
 * its root. The constructor maps slots 1 and 2 to label and address, marks the binding dirty with
 * 1 and requests a rebind. executeBindings then clears the flag without writing to any view.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class SpinnerAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView address;
    public final LinearLayout container;
    public final TextView label;

    private long mDirtyFlags = -1;

    static {
        // Slot numbers: label is 1, address is 2, and slot 0 is the root container.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.address, 2);
    }

    private SpinnerAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must exceed the largest slot index, which here is 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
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

    public static SpinnerAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound, carries a different tag and
        // throws.
        if (!"layout/spinner_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerAddressBinding(bindingComponent, view);
    }
}
