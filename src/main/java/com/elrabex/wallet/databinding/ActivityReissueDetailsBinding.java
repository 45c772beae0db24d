/*
 * Binds the reissue-transaction detail screen to a ReissueDetailViewModel. It maps fourteen views,
 * nests the general toolbar binding, and fills seven text views from the view model's transaction.
 * setViewModel registers the model in local slot 0 and sets bit 1; later property changes on that
 * model arrive through onFieldChange$3bf9fdbd and onChangeViewModel, which set one bit per
 * property. executeBindings takes a snapshot of the flags and clears them under the lock, builds
 * only the strings whose mask matches, sets those views and then rebinds the toolbar.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.customviews.AutoResizeTextView;
import com.elrabex.wallet.ui.transactions.ReissueDetailViewModel;
import com.elrabex.wallet.util.MoneyUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityReissueDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final AppCompatTextView assetName;
    public final AppCompatTextView date;
    public final ScrollView mainLayout;
    private long mDirtyFlags;
    private ReissueDetailViewModel mViewModel;
    private final CoordinatorLayout mboundView0;
    private final ToolbarGeneralBinding mboundView1;
    private final LinearLayout mboundView2;
    private final AutoResizeTextView mboundView7;
    private final AppCompatTextView mboundView9;
    public final AppCompatTextView status;
    public final LinearLayout statusLayout;
    public final AutoResizeTextView transactionAmount;
    public final AppCompatTextView transactionFee;
    public final AppCompatTextView transactionType;
    /**
     * Fourteen slots: 0 to 9 come from the layout, 10 is the included toolbar and 11 to 13 are
     * found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar_general layout is included inside view 1, the AppBarLayout, and its binding
        // is placed at index 10.
        sIncludes.setIncludes(1, new String[]{"toolbar_general"}, new int[]{10}, new int[]{R.layout.toolbar_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 11);
        sViewsWithIds.put(R.id.transaction_type, 12);
        sViewsWithIds.put(R.id.status_layout, 13);
    }

    private ActivityReissueDetailsBinding(DataBindingComponent bindingComponent, View root) {

        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.appbarLayout = (AppBarLayout) bindings[1];
        this.appbarLayout.setTag(null);
        this.assetName = (AppCompatTextView) bindings[3];
        this.assetName.setTag(null);
        this.date = (AppCompatTextView) bindings[8];
        this.date.setTag(null);
        this.mainLayout = (ScrollView) bindings[11];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds the toolbar's nested binding from index 10; the view at index 1 is
        // appbarLayout.
        this.mboundView1 = (ToolbarGeneralBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (AutoResizeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status = (AppCompatTextView) bindings[6];
        this.status.setTag(null);
        this.statusLayout = (LinearLayout) bindings[13];
        this.transactionAmount = (AutoResizeTextView) bindings[4];
        this.transactionAmount.setTag(null);
        this.transactionFee = (AppCompatTextView) bindings[5];
        this.transactionFee.setTag(null);
        this.transactionType = (AppCompatTextView) bindings[12];
        setRootTag(root);
        synchronized (this) {
            // 256 sets only the full-rebind bit, which every mask in executeBindings includes. The
            // first pass therefore computes all seven strings even before a view model is set, and
            // with no model they all stay null.
            this.mDirtyFlags = 256L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    public void setViewModel(ReissueDetailViewModel viewModel) {
        // Registers the new model in observable slot 0, replacing whatever was registered there
        // before.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is part of every mask, so a new model redraws all seven text fields.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that its own bindable property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(int fieldId) {
        // Each property id maps to one dirty bit, and that bit to one view. Id 0 (the whole model)
        // sets 1, 3 sets 2 (asset name), 19 sets 4 (amount), 27 sets 8 (fee), 6 sets 16 (status),
        // 13 sets 32 (identifier), 26 sets 64 (date) and 20 sets 128 (reissuable). Any other id
        // returns false and sets nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelIdentifier = null;
        String viewModelConfirmationStatus = null;
        String viewModelTransactionFee = null;
        String viewModelTransactionDate = null;
        String viewModelReissuable = null;
        String viewModelQuantity = null;
        ReissueDetailViewModel viewModel = this.mViewModel;
        String viewModelAssetName = null;
        // Each mask combines the view model bit (1), one property bit and the full-rebind bit (256)
        if ((511 & dirtyFlags) != 0) {
            // Example: if the model reports only property 13, onChangeViewModel sets bit 32. 511 &
            // 32 is nonzero, but only the 289 mask (256+32+1) matches, so just the identifier
            // string is built and only mboundView7 is updated.
            if ((289 & dirtyFlags) != 0) {
                // With a null model every string stays null, and the setters below receive null.
                if (viewModel != null) {
                    viewModelIdentifier = viewModel.mTransaction.id;
                }
            }
            if ((273 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // isPending chooses between the pending and the confirmed resource string.
                    if (viewModel.mTransaction.isPending) {
                        viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_pending);
                    } else {
                        viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_confirmed);
                    }
                }
            }
            if ((265 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // The fee text is the localized label, then the fee from
                    // MoneyUtil.getWavesStripZeros, then a literal WAVES suffix.
                    viewModelTransactionFee = viewModel.mStringUtils.getString(R.string.transaction_detail_fee)
                            + MoneyUtil.getWavesStripZeros(viewModel.mTransaction.fee) + " WAVES";
                }
            }
            if ((321 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // The timestamp is read as milliseconds since the epoch, as Date(long)
                    // requires.
                    Date transactionDate = new Date(viewModel.mTransaction.timestamp);
                    // The long date style in the default locale. The time uses a
                    // 24-hour clock with milliseconds, for example "14:05:09.123", and is joined
                    // to the date with " @ ".
                    DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);
                    DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
                    viewModelTransactionDate = dateFormat.format(transactionDate) + " @ " + timeFormat.format(transactionDate);
                }
            }
            if ((385 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    if (viewModel.mTransaction.reissuable) {
                        // These are literal Yes and No strings, not resources.
                        viewModelReissuable = "Yes";
                    } else {
                        viewModelReissuable = "No";
                    }
                }
            }
            if ((261 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // The raw quantity goes to MoneyUtil.getScaledText together with the
                    // transaction's getDecimals() value.
                    viewModelQuantity = MoneyUtil.getScaledText(viewModel.mTransaction.quantity,
                            viewModel.mTransaction.getDecimals());
                }
            }
            if ((259 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAssetName = viewModel.mTransaction.getAssetName();
                }
            }
        }
        // Only views whose masks matched are set, so text views whose properties did not change
        // keep their current text.
        if ((259 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.assetName, viewModelAssetName);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelTransactionDate);
        }
        if ((289 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelIdentifier);
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelReissuable);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.status, viewModelConfirmationStatus);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.transactionAmount, viewModelQuantity);
        }
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.transactionFee, viewModelTransactionFee);
        }
        // The nested toolbar is asked to rebind last, on every pass, whichever flags were set.
        executeBindingsOn(this.mboundView1);
    }

    public static ActivityReissueDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag ends in a RuntimeException.
        if ("layout/activity_reissue_details_0".equals(view.getTag())) {
            return new ActivityReissueDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
