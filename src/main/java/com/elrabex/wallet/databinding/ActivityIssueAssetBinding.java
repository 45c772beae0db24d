/*
 * Keeps the widgets of the asset-issue screen and the fields of an IssueViewModel in step in both
 * directions. Edits typed into the four text fields or the switch are copied into the view model
 * by listeners, which then notify the matching property id. Those notifications come back through
 * onFieldChange$3bf9fdbd, set a bit in mDirtyFlags and schedule a rebind. executeBindings then
 * copies only the dirty fields back into the views and rebinds the included toolbar binding. All
 * reads and writes of mDirtyFlags happen under the binding's own lock.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.assets.IssueViewModel;

/**
 * Instances come only from bind, which checks the root view's tag before building one.
 */
public final class ActivityIssueAssetBinding extends ViewDataBinding {
    /**
     * The single include is the toolbar layout, placed at binding index 7 under the root at index
     * 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes, so that amount_row lands at index 8 and decimals_row at
     * index 9.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextInputLayout amountRow;
    public final TextInputEditText decimals;
    /**
     * Each of these listeners is installed once, when bit 128 is set, and reads the current widget
     * value back into the view model.
     */
    private InverseBindingListener decimalsandroidTextAttrChanged;
    public final TextInputLayout decimalsRow;
    public final TextInputEditText description;
    private InverseBindingListener descriptionandroidTextAttrChanged;
    /**
     * Bit layout: 1 is toolbar, 2 is the view model itself, 4 is name, 8 is description, 16 is
     * quantity, 32 is decimals, 64 is reissuable, and 128 is the first full bind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextInputEditText name;
    private InverseBindingListener nameandroidTextAttrChanged;
    public final TextInputEditText quantity;
    private InverseBindingListener quantityandroidTextAttrChanged;
    public final Switch switch1;
    private InverseBindingListener switch1androidCheckedAttrChanged;
    public final ToolbarGeneralBinding toolbarContainer;
    /**
     * Can be null, and then executeBindings pushes null text and an unchecked switch into the
     * views.
     */
    private IssueViewModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_general"}, new int[]{7}, new int[]{R.layout.toolbar_general});
        sViewsWithIds.put(R.id.amount_row, 8);
        sViewsWithIds.put(R.id.decimals_row, 9);
    }

    private ActivityIssueAssetBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observer slots 0 and 1, which are the toolbar binding and the view model,
        // as used by updateRegistration and onFieldChange$3bf9fdbd.
        super(bindingComponent, root, 2);
        // Does nothing while no view model is set, so typing before setViewModel is not kept in
        // any model.
        this.decimalsandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityIssueAssetBinding.this.decimals);
                IssueViewModel viewModel = ActivityIssueAssetBinding.this.mViewModel;
                if (viewModel != null) {
                    viewModel.decimals = callbackArg_0;
                    // The notification returns through the slot 1 registration to
                    // onChangeViewModel, which marks bit 32 so the text is written back on the
                    // next pass.
                    viewModel.notifyPropertyChanged(8);
                }
            }
        };
        this.descriptionandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityIssueAssetBinding.this.description);
                IssueViewModel viewModel = ActivityIssueAssetBinding.this.mViewModel;
                if (viewModel != null) {
                    viewModel.description = callbackArg_0;
                    viewModel.notifyPropertyChanged(9);
                }
            }
        };
        this.nameandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityIssueAssetBinding.this.name);
                IssueViewModel viewModel = ActivityIssueAssetBinding.this.mViewModel;
                if (viewModel != null) {
                    viewModel.name = callbackArg_0;
                    viewModel.notifyPropertyChanged(17);
                }
            }
        };
        this.quantityandroidTextAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityIssueAssetBinding.this.quantity);
                IssueViewModel viewModel = ActivityIssueAssetBinding.this.mViewModel;
                if (viewModel != null) {
                    viewModel.quantity = callbackArg_0;
                    viewModel.notifyPropertyChanged(19);
                }
            }
        };
        this.switch1androidCheckedAttrChanged = new InverseBindingListener() {
            public final void onChange() {
                boolean callbackArg_0 = ActivityIssueAssetBinding.this.switch1.isChecked();
                IssueViewModel viewModel = ActivityIssueAssetBinding.this.mViewModel;
                if (viewModel != null) {
                    viewModel.reissuable = callbackArg_0;
                    viewModel.notifyPropertyChanged(20);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Collects the 10 views into one array, using the include and id tables from the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amountRow = (TextInputLayout) bindings[8];
        this.decimals = (TextInputEditText) bindings[5];
        // Clears the layout tags that were used for lookup, leaving the views' tags free.
        this.decimals.setTag(null);
        this.decimalsRow = (TextInputLayout) bindings[9];
        this.description = (TextInputEditText) bindings[3];
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextInputEditText) bindings[2];
        this.name.setTag(null);
        this.quantity = (TextInputEditText) bindings[4];
        this.quantity.setTag(null);
        this.switch1 = (Switch) bindings[6];
        this.switch1.setTag(null);
        this.toolbarContainer = (ToolbarGeneralBinding) bindings[7];
        // Registers the toolbar binding in slot 0, so its changes reach onChangeToolbarContainer.
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        synchronized (this) {
            // Only bit 128 is set, and it makes every mask in executeBindings match, so the first
            // pass installs the listeners and writes all fields.
            this.mDirtyFlags = 128L;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        // With no local dirty bits, pending work can still come from the included toolbar binding.
        if (!this.toolbarContainer.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    public final void setViewModel(IssueViewModel viewModel) {
        // Moves the slot 1 observer from any previous view model to this one, so only the current
        // model's property changes mark this binding dirty.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of every field mask, so changing the whole view model refreshes all
            // five widgets.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Returns whether the change touched a value this binding shows, and sends it to a handler by
     * observer slot.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeToolbarContainer(fieldId);
                break;
            case 1:
                changed = onChangeViewModel(fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeToolbarContainer(int fieldId) {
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

    /**
     * Property id 0 marks the whole model, and other ids map to single field bits; ids that are
     * not listed return false and schedule nothing.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 8:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 9:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 17:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each field is read and applied only when its mask hits a dirty bit. For example, a quantity
     * edit sets bit 16: 146 & 16 is not zero, so quantity is set, while 134 & 16, 138 & 16, 162 &
     * 16 and 194 & 16 are all zero, so the other widgets stay untouched.
     */
    protected final void executeBindings() {
        String viewModelName;
        String viewModelQuantity;
        String viewModelDecimals;
        String viewModelDescription;
        String nameValue;
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing the flags under the lock means a change that arrives
            // while binding sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IssueViewModel viewModel = this.mViewModel;
        boolean reissuable = false;
        // 254 is every bit except the toolbar bit, so a change only in the toolbar skips all view
        // model reads.
        if ((254 & dirtyFlags) != 0) {
            if ((134 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    nameValue = viewModel.name;
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((138 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                } else {
                    viewModelDescription = null;
                }
            } else {
                viewModelDescription = null;
            }
            if ((162 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDecimals = viewModel.decimals;
                } else {
                    viewModelDecimals = null;
                }
            } else {
                viewModelDecimals = null;
            }
            if ((194 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    reissuable = viewModel.reissuable;
                }
            }
            // Name is carried into viewModelName here; when the name mask missed, it holds null
            // but is not applied, because the name setText is guarded by the same mask.
            if ((146 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelQuantity = viewModel.quantity;
                    viewModelName = nameValue;
                } else {
                    viewModelName = nameValue;
                    viewModelQuantity = null;
                }
            } else {
                viewModelName = nameValue;
                viewModelQuantity = null;
            }
        } else {
            viewModelQuantity = null;
            viewModelDecimals = null;
            viewModelDescription = null;
            viewModelName = null;
        }
        if ((162 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.decimals, viewModelDecimals);
        }
        // Watchers are attached only on the first full bind and are never reattached on later
        // passes.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher$5874418c(this.decimals, this.decimalsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.description, this.descriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.name, this.nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher$5874418c(this.quantity, this.quantityandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners$4510dcbf(this.switch1, this.switch1androidCheckedAttrChanged);
        }
        if ((138 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((134 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((146 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.quantity, viewModelQuantity);
        }
        if ((194 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switch1, reissuable);
        }
        // Runs last, so the toolbar's own pending bindings are flushed in the same pass as this
        // screen's.
        executeBindingsOn(this.toolbarContainer);
    }

    public static ActivityIssueAssetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag causes a RuntimeException that reports the tag it found.
        if (!"layout/activity_issue_asset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueAssetBinding(bindingComponent, view);
    }
}
