/*
 * Binds the send form to a SendViewModel in both directions. executeBindings copies the
 * SendModel's destination, amount, custom fee, attachment and max-available strings into their
 * views, and four inverse listeners copy user edits back into the SendModel. Three sources are
 * observed under local ids: 0 is the SendModel, 1 the included accounts binding and 2 the view
 * model. Each change handler turns a field id into a bit of mDirtyFlags. executeBindings snapshots
 * and clears those bits, updates only the views whose mask shares a set bit, and then runs the
 * accounts binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.customviews.ReselectSpinner;
import com.elrabex.wallet.ui.send.SendModel;
import com.elrabex.wallet.ui.send.SendViewModel;

public final class FragmentSendBinding extends ViewDataBinding {
    public final IncludeSpinnerCompatBinding accounts;
    public final TextInputEditText amount;
    public final TextInputLayout amountRow;
    /**
     * Runs when the amount text changes and passes it to setAmount; if the view model or its
     * sendModel is null at that moment, the edit is not stored anywhere.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentSendBinding.this.amount);
            SendViewModel viewModel = FragmentSendBinding.this.mViewModel;
            if (viewModel != null) {
                SendModel viewModelSendModel = viewModel.sendModel;
                if (viewModelSendModel != null) {
                    viewModelSendModel.setAmount(callbackArg_0);
                }
            }
        }
    };
    public final TextInputEditText attachment;
    /**
     * Same pattern as the amount listener, but it writes the attachment text through
     * setAttachment.
     */
    private InverseBindingListener attachmentandroidTextAttrChanged = new InverseBindingListener() {
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentSendBinding.this.attachment);
            SendViewModel viewModel = FragmentSendBinding.this.mViewModel;
            if (viewModel != null) {
                SendModel viewModelSendModel = viewModel.sendModel;
                if (viewModelSendModel != null) {
                    viewModelSendModel.setAttachment(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sized 15 to match the bindings array; the static block registers the include in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    public final TextInputEditText customFee;
    /**
     * Same pattern, but it writes the custom fee text through setCustomFee.
     */
    private InverseBindingListener customFeeandroidTextAttrChanged = new InverseBindingListener() {
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentSendBinding.this.customFee);
            SendViewModel viewModel = FragmentSendBinding.this.mViewModel;
            if (viewModel != null) {
                SendModel viewModelSendModel = viewModel.sendModel;
                if (viewModelSendModel != null) {
                    viewModelSendModel.setCustomFee(callbackArg_0);
                }
            }
        }
    };
    public final TextInputEditText destination;
    /**
     * Same pattern, but it writes the destination text through setDestinationAddress.
     */
    private InverseBindingListener destinationandroidTextAttrChanged = new InverseBindingListener() {
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentSendBinding.this.destination);
            SendViewModel viewModel = FragmentSendBinding.this.mViewModel;
            if (viewModel != null) {
                SendModel viewModelSendModel = viewModel.sendModel;
                if (viewModelSendModel != null) {
                    viewModelSendModel.setDestinationAddress(callbackArg_0);
                }
            }
        }
    };
    public final TextInputLayout feeRow;
    public final LinearLayout fromRow;
    public final RelativeLayout mainLayout;
    public final TextView max;
    private final LinearLayout mboundView1;
    private final FrameLayout mboundView3;
    /**
     * -1 has every bit set, so hasPendingBindings reports true until the constructor narrows it to
     * 256.
     */
    private long mDirtyFlags = -1;
    private SendViewModel mViewModel;
    public final ScrollView scrollView;
    public final ReselectSpinner spDestination;
    public final ReselectSpinner spFee;

    static {
        // The view in slot 2 (fromRow) includes include_spinner_compat; that binding goes into
        // slot 9 and is exposed as accounts.
        sIncludes.setIncludes(2, new String[]{"include_spinner_compat"}, new int[]{9}, new int[]{R.layout.include_spinner_compat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.sp_destination, 11);
        sViewsWithIds.put(R.id.amount_row, 12);
        sViewsWithIds.put(R.id.fee_row, 13);
        sViewsWithIds.put(R.id.sp_fee, 14);
    }

    private FragmentSendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Slots 0 to 8 hold tagged views, slot 9 holds the included binding, and slots 10 to 14
        // hold views matched by id.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.accounts = (IncludeSpinnerCompatBinding) bindings[9];
        // Attaches accounts as a contained child binding; executeBindings runs it at the end
        // through executeBindingsOn.
        setContainedBinding(this.accounts);
        this.amount = (TextInputEditText) bindings[5];
        this.amount.setTag(null);
        this.amountRow = (TextInputLayout) bindings[12];
        this.attachment = (TextInputEditText) bindings[8];
        this.attachment.setTag(null);
        this.customFee = (TextInputEditText) bindings[7];
        this.customFee.setTag(null);
        this.destination = (TextInputEditText) bindings[4];
        this.destination.setTag(null);
        this.feeRow = (TextInputLayout) bindings[13];
        this.fromRow = (LinearLayout) bindings[2];
        this.fromRow.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.max = (TextView) bindings[6];
        this.max.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView = (ScrollView) bindings[10];
        this.spDestination = (ReselectSpinner) bindings[11];
        this.spFee = (ReselectSpinner) bindings[14];
        setRootTag(root);
        synchronized (this) {
            // Bit 256 is in every update mask, so the first pass sets all five texts and is also
            // the pass that attaches the four text watchers.
            this.mDirtyFlags = 256;
        }
        // Marks the child fully dirty too, so its first pass binds everything.
        this.accounts.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        // Pending when this binding has any dirty bit; otherwise it depends on whether the
        // accounts child does.
        return pending ? true : this.accounts.hasPendingBindings();
    }

    /**
     * Registering under local id 2 starts observing the new model, or stops observing when it is
     * null. Bit 4 is in every SendModel mask, so the next pass rereads all five strings from the
     * new sendModel.
     */
    public final void setViewModel(SendViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes by the local id passed to updateRegistration; an unknown id returns false, meaning
     * nothing was marked.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSendModel(fieldId);
            case 1:
                return onChangeAccounts(fieldId);
            case 2:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field ids 0, 1, 4, 7, 10 and 16 map to bits 1, 16, 128, 64, 8 and 32. For example, an amount
     * change arrives as field id 1 and sets bit 16. Bit 16 is in mask 509, so sendModel is
     * fetched, and among the text masks it appears only in 277, so only amount is reset. Bit 1 is
     * in every mask, so field id 0 refreshes all five.
     */
    private boolean onChangeViewModelSendModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 16:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 appears in none of the masks in executeBindings, so an accounts change only makes this
     * binding pending; the pass then just reaches executeBindingsOn(accounts).
     */
    private boolean onChangeAccounts(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets the same bit 4 as setViewModel, so every text is reread.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelSendModelAttachment = null;
        String viewModelSendModelMaxAvailable = null;
        SendModel viewModelSendModel = null;
        String viewModelSendModelAmount = null;
        String viewModelSendModelCustomFee = null;
        String viewModelSendModelDestinationAddress = null;
        SendViewModel viewModel = this.mViewModel;
        // 509 is bits 1, 4, 8, 16, 32, 64, 128 and 256, which is every bit except 2, so any change
        // that needs a sendModel field enters here.
        if ((509 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelSendModel = viewModel.sendModel;
            }
            // Moves observation under local id 0 to whatever sendModel is current; when it is
            // null, all five strings stay null.
            updateRegistration(0, viewModelSendModel);
            // Each text mask combines its own field's bit with 1, 4 and 256. For example, 389 =
            // 256+128+4+1 for attachment, 293 uses bit 32 for max available, 277 uses 16 for
            // amount, 325 uses 64 for custom fee and 269 uses 8 for destination.
            if ((389 & dirtyFlags) != 0) {
                if (viewModelSendModel != null) {
                    viewModelSendModelAttachment = viewModelSendModel.attachment;
                }
            }
            if ((293 & dirtyFlags) != 0) {
                if (viewModelSendModel != null) {
                    viewModelSendModelMaxAvailable = viewModelSendModel.maxAvailableString;
                }
            }
            if ((277 & dirtyFlags) != 0) {
                if (viewModelSendModel != null) {
                    viewModelSendModelAmount = viewModelSendModel.amount;
                }
            }
            if ((325 & dirtyFlags) != 0) {
                if (viewModelSendModel != null) {
                    viewModelSendModelCustomFee = viewModelSendModel.customFee;
                }
            }
            if ((269 & dirtyFlags) != 0) {
                if (viewModelSendModel != null) {
                    viewModelSendModelDestinationAddress = viewModelSendModel.destinationAddress;
                }
            }
        }
        if ((277 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.amount, viewModelSendModelAmount);
        }
        // Runs only when bit 256 is set, so the watchers are attached on the first pass and not on
        // ordinary field-driven rebinds.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher$5874418c(this.amount, this.amountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.attachment, this.attachmentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.customFee, this.customFeeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.destination, this.destinationandroidTextAttrChanged);
        }
        if ((389 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.attachment, viewModelSendModelAttachment);
        }
        if ((325 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.customFee, viewModelSendModelCustomFee);
        }
        if ((269 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.destination, viewModelSendModelDestinationAddress);
        }
        if ((293 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.max, viewModelSendModelMaxAvailable);
        }
        // The child's pending work runs after this binding's own views are updated.
        executeBindingsOn(this.accounts);
    }

    public static FragmentSendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, ends in a RuntimeException that shows the tag found.
        if ("layout/fragment_send_0".equals(view.getTag())) {
            return new FragmentSendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
