/*
 * Binds the about screen's layout to typed TextView fields through the Android data binding
 * library. bind checks the root's layout tag, then the constructor maps child views into slots,
 * marks the binding dirty and schedules a rebind. The layout has no variables, so executeBindings
 * only clears the dirty flag that hasPendingBindings reports.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ActivityAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor replaces the value, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mainLayout;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about, 1);
        sViewsWithIds.put(R.id.rate_us, 2);
        sViewsWithIds.put(R.id.licenses, 3);
        sViewsWithIds.put(R.id.free_wallet, 4);
    }

    public final TextView about;
    public final TextView freeWallet;
    public final TextView licenses;
    public final TextView rateUs;

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids listed above at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.about = (TextView) bindings[1];
        this.freeWallet = (TextView) bindings[4];
        this.licenses = (TextView) bindings[3];
        this.mainLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag then associates this binding
        // with the root view.
        this.mainLayout.setTag(null);
        this.rateUs = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // A single bit is enough here: with no variables, the flag only means the first bind
            // pass has not run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one whose tag is null, fails with a
        // RuntimeException that shows the tag found.
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new ActivityAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
