/*
 * Binds the password-entry layout to its views: the email, password, password-confirmation and
 * next views are found by id, and the included entropy-meter layout is wrapped as a nested
 * binding. A dirty-flag word decides whether a rebind is pending. The constructor maps the views,
 * marks everything dirty and schedules a rebind. executeBindings then only clears the flags and
 * passes the rebind on to the entropy meter, because this layout takes no values from data. A
 * change reported on local field 0 sets bit 1, and hasPendingBindings stays true until the next
 * pass.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class ActivityPasswordWalletBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView commandNext;
    public final TextInputEditText emailAddress;
    public final IncludeEntropyMeterBinding entropyContainer;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextInputEditText walletPass;
    public final TextInputEditText walletPassConfrirm;

    static {
        // Seven slots: 0 and 1 are the tagged LinearLayouts, 2 is the included entropy meter, and
        // 3 to 6 are the views found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_entropy_meter"}, new int[]{2}, new int[]{R.layout.include_entropy_meter});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.email_address, 3);
        sViewsWithIds.put(R.id.wallet_pass, 4);
        sViewsWithIds.put(R.id.wallet_pass_confrirm, 5);
        sViewsWithIds.put(R.id.command_next, 6);
    }

    private ActivityPasswordWalletBinding(DataBindingComponent bindingComponent, View root) {


        // The 1 passed to super reserves one local observable slot, the one onFieldChange$3bf9fdbd
        // handles as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.commandNext = (TextView) bindings[6];
        this.emailAddress = (TextInputEditText) bindings[3];
        this.entropyContainer = (IncludeEntropyMeterBinding) bindings[2];
        // Links the included entropy-meter binding to this binding as its parent.
        setContainedBinding(this.entropyContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the view once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.walletPass = (TextInputEditText) bindings[4];
        this.walletPassConfrirm = (TextInputEditText) bindings[5];
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 is kept for entropy-meter changes. The meter is
            // invalidated too, so the first pass refreshes both.
            this.mDirtyFlags = 2L;
        }
        this.entropyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending if this binding's own bits are set or the nested entropy meter
            // still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.entropyContainer.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntropyContainer(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEntropyContainer(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound from data, so clearing every bit, including bit 1,
            // is all the pass needs before it forwards to the meter.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.entropyContainer);
    }

    public static ActivityPasswordWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag; any other tag, or none, ends in a
        // RuntimeException.
        if ("layout/activity_password_wallet_0".equals(view.getTag())) {
            return new ActivityPasswordWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
