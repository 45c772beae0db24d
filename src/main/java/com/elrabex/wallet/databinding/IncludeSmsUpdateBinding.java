/*
 * Exposes the SMS update views: a root layout, a country label, an SMS input and an SMS label. No
 * data is bound, so a rebind only clears the dirty flag. Callers read and write these widgets
 * directly.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class IncludeSmsUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatEditText etSms;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvCountry;
    public final TextView tvSms;

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    static {
        // The three child views have no binding tags, so their ids map them into slots 1 to 3.
        // Only the root's tag is cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCountry, 1);
        sViewsWithIds.put(R.id.etSms, 2);
        sViewsWithIds.put(R.id.tvSms, 3);
    }

    private IncludeSmsUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSms = (AppCompatEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry = (TextView) bindings[1];
        this.tvSms = (TextView) bindings[3];
        setRootTag(root);
        // Marks one pending pass directly and requests it. No invalidateAll override appears in
        // this class.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There is nothing to copy into the views, so the pass just empties the flags that
     * hasPendingBindings checks.
     */
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static IncludeSmsUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Creates the binding when the root carries this layout's tag. Otherwise it throws with
        // the tag it found.
        if ("layout/include_sms_update_0".equals(view.getTag())) {
            return new IncludeSmsUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
