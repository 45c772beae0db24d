/*
 * Binds a transaction-detail screen to an UnknownDetailViewModel. The constructor finds the views
 * in the inflated layout and in the included toolbar, and setViewModel stores the model and
 * watches it for property changes. Each change or new model sets bits in mDirtyFlags and requests
 * a rebind. There is one bit per observed property, plus 512 for a full refresh. executeBindings
 * then takes and clears those bits under the lock, computes text and colors only for the views
 * they affect, pushes them, and finally runs the toolbar's bindings.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.customviews.AutoResizeTextView;
import com.elrabex.wallet.ui.transactions.UnknownDetailViewModel;
import com.elrabex.wallet.util.MoneyUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Instances come only from bind, whose tag check makes sure the root is the layout that the
 * constructor's slot indexes assume.
 */
public final class ActivityUnknownDetailsBinding extends ViewDataBinding {
    /**
     * Slot 0, the root layout, includes toolbar_general, and that toolbar's binding lands in slot
     * 9 of the 12-slot bindings array.
     */
    private static final IncludedLayouts includes;
    /**
     * These views have an id but no bound expression, and they are fetched by id into slots 10 and
     * 11.
     */
    private static final SparseIntArray viewsWithIds;
    public final AppCompatTextView date;
    public final AutoResizeTextView fromAddress;
    public final AppCompatTextView fromAddressName;
    public final ScrollView mainLayout;
    /**
     * May be null, in which case every text set in executeBindings is null and every color is 0,
     * except the black address color.
     */
    private UnknownDetailViewModel mViewModel;
    /**
     * Bit 1 is the model itself, bits 2 to 256 each stand for one model property (see
     * onChangeViewModel), and 512 is a full refresh. The value stays -1 only until the constructor
     * sets it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout contentLayout;
    private final LinearLayout detailsLayout;
    public final AppCompatTextView status;
    public final LinearLayout statusLayout;
    private final ToolbarGeneralBinding toolbarGeneral;
    public final AutoResizeTextView transactionAmount;
    public final AppCompatTextView transactionFee;
    public final AppCompatTextView transactionType;

    static {
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"toolbar_general"}, new int[]{9}, new int[]{R.layout.toolbar_general});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_layout, 10);
        viewsWithIds.put(R.id.status_layout, 11);
    }

    private ActivityUnknownDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel uses for the
        // model.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array from the view tags and the viewsWithIds table. Index 0 is the root
        // and index 9 is the toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.date = (AppCompatTextView) bindings[8];
        // The tag is cleared on each view found through its binding tag; mainLayout and
        // statusLayout, found by id, are left alone.
        this.date.setTag(null);
        this.fromAddress = (AutoResizeTextView) bindings[7];
        this.fromAddress.setTag(null);
        this.fromAddressName = (AppCompatTextView) bindings[6];
        this.fromAddressName.setTag(null);
        this.mainLayout = (ScrollView) bindings[10];
        this.toolbarGeneral = (ToolbarGeneralBinding) bindings[9];
        setContainedBinding(this.toolbarGeneral);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.status = (AppCompatTextView) bindings[5];
        this.status.setTag(null);
        this.statusLayout = (LinearLayout) bindings[11];
        this.transactionAmount = (AutoResizeTextView) bindings[3];
        this.transactionAmount.setTag(null);
        this.transactionFee = (AppCompatTextView) bindings[4];
        this.transactionFee.setTag(null);
        this.transactionType = (AppCompatTextView) bindings[2];
        this.transactionType.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Every mask in executeBindings contains 512, so the first pass writes to every bound
            // view even before any model is set.
            this.mDirtyFlags = 512L;
        }
        // The toolbar keeps its own dirty flags, so it needs its own full refresh.
        this.toolbarGeneral.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar also counts, because executeBindings is what runs the
        // toolbar's bindings.
        if(this.toolbarGeneral.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(UnknownDetailViewModel viewModel) {
        // Moves observation slot 0 to the new model, null included, so that model's changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 is part of every view mask, so setting a new model refreshes all bound views.
            this.mDirtyFlags |= 1L;
        }

        // Tells this binding's own listeners that property id 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed. The return value says whether the change needs a
     * rebind.
     */
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
        case 0:
            // Falls through to default only to return the result.
            result = this.onChangeViewModel(fieldId);
        default:
            return result;
        }
    }

    /**
     * Maps a model property id to its dirty bit. Id 0 sets bit 1, which touches every view. An
     * unknown id sets nothing and returns false.
     */
    private boolean onChangeViewModel(int fieldId) {
        boolean result = true;
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                // This break leaves the switch, not only the synchronized block.
                break;
            }
        case 6:
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                break;
            }
        case 11:
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                break;
            }
        case 12:
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                break;
            }
        // Example: id 24 sets bit 8, and apart from 1 and 512 only mask 521, the amount text,
        // contains bit 8.
        case 24:
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                break;
            }
        case 25:
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                break;
            }
        case 26:
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                break;
            }
        case 27:
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                break;
            }
        case 28:
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                break;
            }
        default:
            result = false;
        }

        return result;
    }

    // Each mask selects the dirty bits that affect one bound view.
    protected void executeBindings() {
        String fromAddressName = null;
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one step under the lock means a change that
            // arrives during binding sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int fromAddressNameVisibility = 0;
        int fromAddressColor = 0;
        int viewModelTransactionColor = 0;
        String viewModelConfirmationStatus = null;
        String viewModelTransactionAmount = null;
        String viewModelFromAddress = null;
        String viewModelTransactionType = null;
        String viewModelTransactionFee = null;
        String viewModelTransactionDate = null;
        // The model is read once, so every value in this pass comes from the same model.
        UnknownDetailViewModel viewModel = this.mViewModel;
        // 1023 covers all ten bits, so this block runs whenever any bit is set.
        if((dirtyFlags & 1023L) != 0) {
            // 517 is 512 + 4 + 1, that is a full refresh, property 25 or a new model. Direction 1
            // gives green, 2 gives red, and 0 or any other value gives blue.
            if((dirtyFlags & 517L) != 0 && viewModel != null) {
                switch(viewModel.mTransaction.getDirection()) {
                case 1:
                    viewModelTransactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_receive_green);
                    break;
                default:
                case 0:
                    viewModelTransactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_transfer_blue);
                    break;
                case 2:
                    viewModelTransactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_send_red);
                }
            }

            // 545 is 512 + 32 + 1, for property 6. The isPending flag picks the pending or the
            // confirmed string.
            if((dirtyFlags & 545L) != 0) {
                if(viewModel != null) {
                    if(viewModel.mTransaction.isPending) {
                        viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_pending);
                    } else {
                        viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_confirmed);
                    }
                }
            }

            // 521 is 512 + 8 + 1, for property 24. The amount is scaled by the transaction's
            // decimals and followed by a space and the asset name.
            if((dirtyFlags & 521L) != 0 && viewModel != null) {
                viewModelTransactionAmount = MoneyUtil.getScaledTextStripZeros(viewModel.mTransaction.amount, viewModel.mTransaction.getDecimals()) + " " + viewModel.mTransaction.getAssetName();
            }

            // 641 is 512 + 128 + 1, for property 11.
            if((dirtyFlags & 641L) != 0 && viewModel != null) {
                viewModelFromAddress = viewModel.mTransaction.sender;
            }

            // 577 is 512 + 64 + 1, for property 12. fromAddressName is never assigned, so the name
            // view always gets null text.
            if((dirtyFlags & 577L) != 0) {
                if((dirtyFlags & 577L) != 0) {
                    dirtyFlags |= 5120L;
                }

                // The name view is always hidden and the address is always drawn black.
                fromAddressNameVisibility = View.GONE;
                fromAddressColor = this.getColorFromResource(this.fromAddress, R.color.black);
            }

            // 515 is 512 + 2 + 1, for property 28. Direction 1 sets RECEIVED and then falls
            // through to the break, and 2 sets SENT. Direction 0 or any other value leaves null,
            // which clears the type text.
            if((dirtyFlags & 515L) != 0 && viewModel != null) {
                switch(viewModel.mTransaction.getDirection()) {
                case 1:
                    viewModelTransactionType = viewModel.mStringUtils.getString(R.string.RECEIVED);
                default:
                case 0:
                    break;
                case 2:
                    viewModelTransactionType = viewModel.mStringUtils.getString(R.string.SENT);
                }
            }

            // 529 is 512 + 16 + 1, for property 27. The text is the fee label, then the fee, then
            // " WAVES".
            if((dirtyFlags & 529L) != 0 && viewModel != null) {
                viewModelTransactionFee = viewModel.mStringUtils.getString(R.string.transaction_detail_fee) + MoneyUtil.getWavesStripZeros(viewModel.mTransaction.fee) + " WAVES";
            }

            // 769 is 512 + 256 + 1, for property 26. Date reads the timestamp as milliseconds
            // since the epoch.
            if((dirtyFlags & 769L) != 0 && viewModel != null) {
                Date date = new Date(viewModel.mTransaction.timestamp);
                // The long date style in the default locale. The time uses a 24-hour
                // pattern with milliseconds, e.g. "14:05:09.123", and the two parts are joined
                // with " @ ".
                DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.LONG);
                DateFormat time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
                String dateFormatted = df.format(date);
                String timeFormatted = time.format(date);
                viewModelTransactionDate = dateFormatted + " @ " + timeFormatted;
            }
        }

        // The setters run outside the model checks, so a null model or a null value clears the
        // view's text.
        if((dirtyFlags & 769L) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelTransactionDate);
        }

        if((dirtyFlags & 577L) != 0) {
            TextViewBindingAdapter.setText(this.fromAddressName, fromAddressName);
            this.fromAddressName.setVisibility(fromAddressNameVisibility);
            this.fromAddress.setTextColor(fromAddressColor);
        }

        if((dirtyFlags & 641L) != 0) {
            TextViewBindingAdapter.setText(this.fromAddress, viewModelFromAddress);
        }

        if((dirtyFlags & 545L) != 0) {
            TextViewBindingAdapter.setText(this.status, viewModelConfirmationStatus);
        }

        if((dirtyFlags & 521L) != 0) {
            TextViewBindingAdapter.setText(this.transactionAmount, viewModelTransactionAmount);
        }

        if((dirtyFlags & 517L) != 0) {
            // Amount and type share one direction color.
            this.transactionAmount.setTextColor(viewModelTransactionColor);
            this.transactionType.setTextColor(viewModelTransactionColor);
        }

        if((dirtyFlags & 529L) != 0) {
            TextViewBindingAdapter.setText(this.transactionFee, viewModelTransactionFee);
        }

        if((dirtyFlags & 515L) != 0) {
            TextViewBindingAdapter.setText(this.transactionType, viewModelTransactionType);
        }

        // Runs after this binding's own views are updated, which keeps the toolbar's pending work
        // from outliving this pass.
        this.executeBindingsOn(this.toolbarGeneral);
    }

    /**
     * Any other root tag, including null, throws a RuntimeException that shows the tag found.
     */
    public static ActivityUnknownDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/activity_unknown_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityUnknownDetailsBinding(bindingComponent, view);
        }
    }
}
