/*
 * Binds the custom fee field two-way to SendModel.customFee. Model notifications set bits in
 * mDirtyFlags. executeBindings copies the fee into the field, and on the first pass it attaches a
 * listener that sends user edits to setCustomFee.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.ui.send.SendModel;

public final class IncludeFeeRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because both views are located by binding tags: the root in slot 0 and the fee
     * field in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Forwards the field's text to setCustomFee on the current model. It is ignored while
     * mSendModel is null.
     */
    private InverseBindingListener customFeeandroidTextAttrChanged;
    public final AppCompatEditText customFee;
    /**
     * Bit 1 is a model swap or whole-model change, 2 is model field 7, and 4 is the first bind.
     */
    private long mDirtyFlags;
    private SendModel mSendModel;
    private final LinearLayout mboundView0;

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void setSendModel(SendModel sendModel) {
        // Registers the model under local field 0, so its field changes reach onChangeSendModel.
        updateRegistration(0, sendModel);
        this.mSendModel = sendModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSendModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 7 maps to bit 2 and field 0 to bit 1. Both return true so the runtime schedules a
     * rebind.
     */
    private boolean onChangeSendModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = null;
    }

    private IncludeFeeRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.customFeeandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(IncludeFeeRowBinding.this.customFee);
                SendModel sendModel = IncludeFeeRowBinding.this.mSendModel;
                if (sendModel != null) {
                    sendModel.setCustomFee(textString);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Two slots in all, since there are no id-only views and no includes.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.customFee = (AppCompatEditText) bindings[1];
        this.customFee.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String sendModelCustomFee = null;
        SendModel sendModel = this.mSendModel;
        // With mask 7, each dirty pass refreshes the field. Example: flags 4 after construction
        // give 4 & 7 = 4, so the fee is set from the model, or null if none is held.
        if (!((dirtyFlags & 7) == 0 || sendModel == null)) {
            sendModelCustomFee = sendModel.customFee;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.customFee, sendModelCustomFee);
        }
        // Bit 4 is present on the first pass after construction, which is when the text watcher is
        // attached.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher$5874418c(this.customFee, this.customFeeandroidTextAttrChanged);
        }
    }

    public static IncludeFeeRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and anything else throws.
        if ("layout/include_fee_row_0".equals(view.getTag())) {
            return new IncludeFeeRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
