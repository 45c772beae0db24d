/*
 * Binds the attachment row, two-way, to SendModel.attachment. Model changes set dirty bits, and
 * executeBindings copies the attachment text into the TextInputEditText. A listener attached on
 * the first pass sends each user edit back through setAttachment. The surrounding TextInputLayout
 * is looked up by id only and gets no bound value.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.send.SendModel;

public final class IncludeAttachmentRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reads the edited text and calls setAttachment on the model held at that moment. Edits made
     * before a model is set are dropped.
     */
    private InverseBindingListener attachmentandroidTextAttrChanged;
    public final TextInputEditText attachment;
    public final TextInputLayout inputLayoutPassword;
    /**
     * Bit 1 is a new or wholly changed model, 2 is model field 4, and 4 is the first bind.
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
     * Model field 4 sets bit 2. Field 0 sets bit 1, the same bit setSendModel sets. Any other id
     * is ignored.
     */
    private boolean onChangeSendModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 4:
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
        // The layout holder has no binding tag, so it is found by id and takes slot 2.
        sViewsWithIds.put(R.id.input_layout_password, 2);
    }

    private IncludeAttachmentRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.attachmentandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(IncludeAttachmentRowBinding.this.attachment);
                SendModel sendModel = IncludeAttachmentRowBinding.this.mSendModel;
                if (sendModel != null) {
                    sendModel.setAttachment(textString);
                }
            }
        };
        // The -1 value covers construction; the first real request is bit 4, set below.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attachment = (TextInputEditText) bindings[1];
        this.attachment.setTag(null);
        this.inputLayoutPassword = (TextInputLayout) bindings[2];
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
        SendModel sendModel = this.mSendModel;
        String sendModelAttachment = null;
        // Any of the three bits triggers a text update. Example: flags 2 give 2 & 7 = 2, so the
        // attachment is reread, or null is passed if no model is held.
        if (!((dirtyFlags & 7) == 0 || sendModel == null)) {
            sendModelAttachment = sendModel.attachment;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.attachment, sendModelAttachment);
        }
        // Attaches the inverse listener when bit 4 is set, which the constructor does, so it is in
        // place after the first bind.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher$5874418c(this.attachment, this.attachmentandroidTextAttrChanged);
        }
    }

    public static IncludeAttachmentRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs the binding only for a root tagged with this layout's tag, and throws
        // otherwise.
        if ("layout/include_attachment_row_0".equals(view.getTag())) {
            return new IncludeAttachmentRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
