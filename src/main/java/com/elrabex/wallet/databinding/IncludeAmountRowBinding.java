/*
 * Binds the amount row so its EditText shows SendModel.amount and writes user edits back through
 * setAmount. setSendModel and onFieldChange$3bf9fdbd mark bits in mDirtyFlags. executeBindings
 * clears those bits under the lock, copies the amount into the field, and attaches the text
 * watcher on the first pass.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.send.SendModel;

public final class IncludeAmountRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each text edit: it reads the field's current text and passes it to the current
     * model's setAmount. It does nothing while no model is set.
     */
    private InverseBindingListener amountBtcandroidTextAttrChanged;
    public final EditText amountBtc;
    public final TextView currencyBtc;
    /**
     * Bits: 1 for a new or wholly changed model, 2 for model field 1, and 4 for the first bind.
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
     * Field 0 means the whole model changed. Field 1 gets its own bit. Other ids return false, so
     * no rebind is requested.
     */
    private boolean onChangeSendModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currency_btc, 2);
    }

    private IncludeAmountRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.amountBtcandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(IncludeAmountRowBinding.this.amountBtc);
                SendModel sendModel = IncludeAmountRowBinding.this.mSendModel;
                if (sendModel != null) {
                    sendModel.setAmount(textString);
                }
            }
        };
        // Stays at -1 while the views are mapped, then is narrowed to bit 4 below.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.amountBtc = (EditText) bindings[1];
        this.amountBtc.setTag(null);
        this.currencyBtc = (TextView) bindings[2];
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
        String sendModelAmount = null;
        SendModel sendModel = this.mSendModel;
        // Mask 7 covers all three bits, so every pass rewrites the text. With no model, null is
        // passed.
        if (!((dirtyFlags & 7) == 0 || sendModel == null)) {
            sendModelAmount = sendModel.amount;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.amountBtc, sendModelAmount);
        }
        // Bit 4 comes from the constructor, so the watcher is attached on the first pass. A later
        // setSendModel sets 1, and 1 & 4 = 0, so the watcher is not attached again.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher$5874418c(this.amountBtc, this.amountBtcandroidTextAttrChanged);
        }
    }

    public static IncludeAmountRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's tag, throwing a RuntimeException
        // that shows the tag it found.
        if ("layout/include_amount_row_0".equals(view.getTag())) {
            return new IncludeAmountRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
