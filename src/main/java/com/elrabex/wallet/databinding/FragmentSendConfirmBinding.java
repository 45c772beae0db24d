/*
 * Holds the eight views of a send-confirmation screen, under a ScrollView root, for other code to
 * fill in and attach listeners to; no data is bound here. The dirty flag only records whether the
 * single empty binding pass has run, and bind accepts only a root carrying the expected layout
 * tag.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class FragmentSendConfirmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot, 1 to 8 in the order put below; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView confirmAmount;
    public final TextView confirmAmountUnit;
    public final AppCompatImageView confirmCancel;
    public final TextView confirmFee;
    public final TextView confirmFeeUnit;
    public final TextView confirmFromLabel;
    public final AppCompatButton confirmSend;
    public final TextView confirmToLabel;
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_cancel, 1);
        sViewsWithIds.put(R.id.confirm_from_label, 2);
        sViewsWithIds.put(R.id.confirm_to_label, 3);
        sViewsWithIds.put(R.id.confirm_amount, 4);
        sViewsWithIds.put(R.id.confirm_amount_unit, 5);
        sViewsWithIds.put(R.id.confirm_fee, 6);
        sViewsWithIds.put(R.id.confirm_fee_unit, 7);
        sViewsWithIds.put(R.id.confirm_send, 8);
    }

    private FragmentSendConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root plus the eight id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirmAmount = (TextView) bindings[4];
        this.confirmAmountUnit = (TextView) bindings[5];
        this.confirmCancel = (AppCompatImageView) bindings[1];
        this.confirmFee = (TextView) bindings[6];
        this.confirmFeeUnit = (TextView) bindings[7];
        this.confirmFromLabel = (TextView) bindings[2];
        this.confirmSend = (AppCompatButton) bindings[8];
        this.confirmToLabel = (TextView) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the scheduled pass clears it to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The superclass was given 0 observed fields, so there is nothing to react to.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the pending flag.
     */
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentSendConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other tag falls through to the RuntimeException, whose message includes the
        // tag actually found.
        if ("layout/fragment_send_confirm_0".equals(view.getTag())) {
            return new FragmentSendConfirmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
