/*
 * Binds a transfer-transaction detail screen to a TransactionDetailViewModel, filling the type,
 * amount, fee, status, address, asset, date and attachment views from the view model's
 * transaction. The constructor finds the views, clears their tags and marks everything dirty.
 * setViewModel and the property-change callbacks then set bits in a shared dirty mask under the
 * object's lock. executeBindings takes and clears that mask, recomputes only the values whose bits
 * are set, writes them to their views, and finally runs the included toolbar binding. bind is the
 * entry point and rejects a view whose tag names another layout.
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
import com.elrabex.wallet.data.datamanagers.AddressBookManager;
import com.elrabex.wallet.payload.PaymentTransaction;
import com.elrabex.wallet.ui.customviews.AutoResizeTextView;
import com.elrabex.wallet.ui.transactions.TransactionDetailViewModel;
import com.elrabex.wallet.util.MoneyUtil;
import com.elrabex.wallet.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityTransferTransactionDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final AutoResizeTextView assetId;
    public final AutoResizeTextView assetName;
    public final AppCompatTextView date;
    public final AppCompatTextView descriptionField;
    public final AutoResizeTextView fromAddress;
    public final AppCompatTextView fromAddressName;
    public final ScrollView mainLayout;
    private final LinearLayout paymentLayout1;
    private final LinearLayout paymentLayout2;

    public final AppCompatTextView status;
    public final LinearLayout statusLayout;
    private final ToolbarGeneralBinding toolbarBinding;
    public final AppCompatTextView titleDescription;
    public final AutoResizeTextView toAddress;
    public final AppCompatTextView toAddressName;
    public final AutoResizeTextView transactionAmount;
    public final AppCompatTextView transactionFee;
    public final AppCompatTextView transactionType;
    /**
     * Bit mask of pending updates, guarded by synchronized(this). Bit value 1 means the view model
     * itself changed, 32768 forces every group, and each other low bit stands for one view-model
     * property; executeBindings tests only the low 16 bits. It starts as all ones and the
     * constructor narrows it to 32768.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final LinearLayout transactionLayout;
    private TransactionDetailViewModel mViewModel;

    static {
        // Slot 0, the root layout, includes the toolbar_general layout, whose binding lands in
        // slot 16 of the 20-slot array that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"toolbar_general"}, new int[]{16}, new int[]{R.layout.toolbar_general});
        // Views that are found by id alone and carry no bound values go to slots 17 to 19.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_layout, 17);
        viewsWithIds.put(R.id.status_layout, 18);
        viewsWithIds.put(R.id.title_description, 19);
    }

    private ActivityTransferTransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the count of observed fields; local field id 0 is the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds);
        this.assetId = (AutoResizeTextView) bindings[8];
        // Each bound view has its lookup tag cleared once it is mapped; the id-only views in slots
        // 17 to 19 are left as they are.
        this.assetId.setTag(null);
        this.assetName = (AutoResizeTextView) bindings[7];
        this.assetName.setTag(null);
        this.date = (AppCompatTextView) bindings[13];
        this.date.setTag(null);
        this.descriptionField = (AppCompatTextView) bindings[15];
        this.descriptionField.setTag(null);
        this.fromAddress = (AutoResizeTextView) bindings[12];
        this.fromAddress.setTag(null);
        this.fromAddressName = (AppCompatTextView) bindings[11];
        this.fromAddressName.setTag(null);
        this.mainLayout = (ScrollView) bindings[17];
        this.toolbarBinding = (ToolbarGeneralBinding) bindings[16];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionLayout = (LinearLayout) bindings[1];
        this.transactionLayout.setTag(null);
        this.paymentLayout1 = (LinearLayout) bindings[14];
        this.paymentLayout1.setTag(null);
        this.paymentLayout2 = (LinearLayout) bindings[6];
        this.paymentLayout2.setTag(null);
        this.status = (AppCompatTextView) bindings[5];
        this.status.setTag(null);
        this.statusLayout = (LinearLayout) bindings[18];
        this.titleDescription = (AppCompatTextView) bindings[19];
        this.toAddress = (AutoResizeTextView) bindings[10];
        this.toAddress.setTag(null);
        this.toAddressName = (AppCompatTextView) bindings[9];
        this.toAddressName.setTag(null);
        this.transactionAmount = (AutoResizeTextView) bindings[3];
        this.transactionAmount.setTag(null);
        this.transactionFee = (AppCompatTextView) bindings[4];
        this.transactionFee.setTag(null);
        this.transactionType = (AppCompatTextView) bindings[2];
        this.transactionType.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Only bit 32768 is set, and every group mask in executeBindings contains it, so the
            // first pass fills every view even before a view model is set.
            this.mDirtyFlags = 32768L;
        }
        // The toolbar is invalidated too, so its views are filled on the same first pass that
        // requestRebind schedules.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while any own dirty bit is set, checked under the lock; otherwise the answer is
     * the toolbar binding's.
     */
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        if (!this.toolbarBinding.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    public void setViewModel(TransactionDetailViewModel viewModel) {
        // Registers the view model under local field id 0, so its property changes reach
        // onFieldChange$3bf9fdbd with that id.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 is in every group mask, so a new view model, or null, refreshes every view.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModel(fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Maps a view-model property id to its dirty bit; ids with no bound view return false and
     * cause no rebind. Each break sits inside a synchronized block but still leaves the switch, so
     * cases never fall through. For example, id 24 sets 8, and only the amount-text mask 32777
     * contains that bit.
     */
    private boolean onChangeViewModel(int fieldId) {
        boolean changed = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Id 0 marks the whole view model as changed, the same bit that setViewModel
                    // sets.
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 2:
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                    break;
                }
            case 3:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    break;
                }
            case 4:
                synchronized(this) {
                    this.mDirtyFlags |= 16384L;
                    break;
                }
            case 6:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            case 11:
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                    break;
                }
            case 12:
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                    break;
                }
            case 18:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            case 22:
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                    break;
                }
            case 23:
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                    break;
                }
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
                    this.mDirtyFlags |= 8192L;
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
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Takes and clears the mask under the lock, so a change raised while views are being written
     * sets fresh bits and triggers another pass instead of being lost. Each group mask is 32768
     * plus 1 plus one property bit. A group's value is computed, and its views written, only when
     * the snapshot shares a bit with that mask.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int fromAddressLabelVisibility = 0;
        int fromAddressColor = 0;
        int transactionColor = 0;
        String toAddressLabel = null;
        int viewModelTransactionAssetIdVISIBLEViewVISIBLEGONE = 0;
        String viewModelConfirmationStatus = null;
        boolean viewModelTransactionInstanceOfPaymentTransaction = false;
        String viewModelTransactionAmount = null;
        String viewModelAttachment = null;
        int toAddressLabelVisibility = 0;
        String viewModelTransactionSender = null;
        String fromAddressLabel = null;
        String viewModelTransactionRecipient = null;
        String viewModelTransactionType = null;
        int toAddressColor = 0;
        int viewModelTransactionInstanceOfPaymentTransactionViewGONEViewVISIBLE = 0;
        String viewModelTransactionFee = null;
        String viewModelTransactionDate = null;
        String viewModelTransactionAssetId = null;
        // Read once into a local, so the whole pass uses one view model reference.
        TransactionDetailViewModel viewModel = this.mViewModel;
        String viewModelTransactionAssetNameJavaLangString = null;
        // When no low bit is set, nothing is computed, the apply phase below writes nothing
        // either, and only the toolbar is bound.
        if ((65535L & dirtyFlags) != 0) {
            // Direction 1 is received, 2 is sent
            if ((32773L & dirtyFlags) != 0 && viewModel != null) {
                // Directions other than 1 and 2 fall to the transfer blue. A null view model
                // leaves the color at 0, which is then written to both the amount text and the
                // type text.
                switch (viewModel.mTransaction.getDirection()) {
                    case 1:
                        transactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_receive_green);
                        break;
                    case 2:
                        transactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_send_red);
                        break;
                    default:
                        transactionColor = ContextCompat.getColor(viewModel.context, R.color.blockchain_transfer_blue);
                }
            }

            // Property id 23 (bit 512): when the transaction was sent (direction 2), the
            // recipient's address-book label is looked up; otherwise the wallet name serves as the
            // recipient label.
            if ((33281L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    if (viewModel.mTransaction.getDirection() == 2) {
                        toAddressLabel = AddressBookManager.get().addressToLabel(viewModel.mTransaction.recipient);
                    } else {
                        toAddressLabel = viewModel.walletName;
                    }
                }

                // A null view model also leaves the label null, so it takes the no-label branch.
                boolean hasToAddressLabel = toAddressLabel != null;
                if ((33281L & dirtyFlags) != 0) {
                    if (hasToAddressLabel) {
                        dirtyFlags |= 8388608L | 33554432L;
                    } else {
                        dirtyFlags |= 4194304L | 16777216L;
                    }
                }

                // With a label, the name shows and the address turns grey. Without one, the name is
                // hidden and the address is black.
                toAddressLabelVisibility = hasToAddressLabel ? View.VISIBLE : View.GONE;
                toAddressColor = hasToAddressLabel ? this.getColorFromResource(toAddress, R.color.blockchain_grey) : this.getColorFromResource(toAddress, R.color.black);
            }

            if ((32801L & dirtyFlags) != 0 && viewModel != null) {
                // isPending picks between the pending and confirmed strings from the view model's
                // string helper.
                if (viewModel.mTransaction.isPending) {
                    viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_pending);
                } else {
                    viewModelConfirmationStatus = viewModel.mStringUtils.getString(R.string.transaction_detail_confirmed);
                }
            }

            if ((32833L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // Payment transactions hide both payment layouts; any other transaction type,
                    // and a null view model, leave them visible.
                    viewModelTransactionInstanceOfPaymentTransaction = viewModel.mTransaction instanceof PaymentTransaction;
                }

                if ((32833L & dirtyFlags) != 0) {
                    if (viewModelTransactionInstanceOfPaymentTransaction) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                viewModelTransactionInstanceOfPaymentTransactionViewGONEViewVISIBLE = viewModelTransactionInstanceOfPaymentTransaction ? View.GONE : View.VISIBLE;
            }

            if ((32777L & dirtyFlags) != 0 && viewModel != null) {
                // Joins MoneyUtil's text for the amount at the transaction's own decimals, a space
                // and the asset name. For example, a text of 1.5 and an asset name X give "1.5 X".
                viewModelTransactionAmount = MoneyUtil.getScaledTextStripZeros(viewModel.mTransaction.amount,
                        viewModel.mTransaction.getDecimals()) + " " + viewModel.mTransaction.getAssetName();
            }

            if ((49153L & dirtyFlags) != 0 && viewModel != null) {
                // The attachment goes through StringUtils.fromBase58Utf8 before it is shown in the
                // description field.
                viewModelAttachment = StringUtils.fromBase58Utf8(viewModel.mTransaction.attachment);
            }

            if ((36865L & dirtyFlags) != 0 && viewModel != null) {
                // The raw sender fills fromAddress under bit 4096, apart from the label-and-color
                // group under bit 2048. The two are refreshed by different properties even though
                // both read the sender.
                viewModelTransactionSender = viewModel.mTransaction.sender;
            }

            // Mirrors the recipient block. A received transaction (direction 1) looks up the
            // sender's address-book label; otherwise the wallet name stands in. A null label hides
            // fromAddressName and colors the address black, while a label shows it and greys the
            // address.
            if ((34817L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    if (viewModel.mTransaction.getDirection() == 1) {
                        fromAddressLabel = AddressBookManager.get().addressToLabel(viewModel.mTransaction.sender);
                    } else {
                        fromAddressLabel = viewModel.walletName;
                    }
                }

                boolean hasFromAddressLabel = fromAddressLabel != null;
                if ((34817L & dirtyFlags) != 0) {
                    if (hasFromAddressLabel) {
                        dirtyFlags |= 131072L | 524288L;
                    } else {
                        dirtyFlags |= 65536L | 262144L;
                    }
                }

                fromAddressLabelVisibility = hasFromAddressLabel ? View.VISIBLE : View.GONE;
                fromAddressColor = hasFromAddressLabel ? this.getColorFromResource(fromAddress, R.color.blockchain_grey) : this.getColorFromResource(fromAddress, R.color.black);
            }

            if ((33793L & dirtyFlags) != 0 && viewModel != null) {
                viewModelTransactionRecipient = viewModel.mTransaction.recipient;
            }

            // Direction 1 shows RECEIVED and 2 shows SENT. Any other direction leaves the type
            // text null, while its color, set in the first block, is the transfer blue.
            if ((32771L & dirtyFlags) != 0 && viewModel != null) {
                switch (viewModel.mTransaction.getDirection()) {
                    case 1:
                        viewModelTransactionType = viewModel.mStringUtils.getString(R.string.RECEIVED);
                        break;
                    case 2:
                        viewModelTransactionType = viewModel.mStringUtils.getString(R.string.SENT);
                        break;
                    default:
                        viewModelTransactionType = null;
                        break;
                }
            }

            if ((32785L & dirtyFlags) != 0 && viewModel != null) {
                // The fee text is the fee label string, then MoneyUtil's WAVES text for the fee,
                // then the literal " WAVES", joined with no separator after the label.
                viewModelTransactionFee = viewModel.mStringUtils.getString(R.string.transaction_detail_fee)
                        + MoneyUtil.getWavesStripZeros(viewModel.mTransaction.fee) + " WAVES";
            }

            if ((40961L & dirtyFlags) != 0 && viewModel != null) {
                // Date(long) reads the timestamp as milliseconds since the epoch.
                Date transactionDate = new Date(viewModel.mTransaction.timestamp);
                // The long date style in the default locale. The result reads "<long date>
                // @ 14:03:07.250", using a 24-hour clock with milliseconds.
                DateFormat dateInstance = SimpleDateFormat.getDateInstance(DateFormat.LONG);
                DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
                viewModelTransactionDate = dateInstance.format(transactionDate) + " @ " + timeFormat.format(transactionDate);
            }

            if ((33025L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTransactionAssetId = viewModel.mTransaction.assetId;
                }

                // A non-null asset id shows the assetId view; a null id, as with a null view
                // model, removes it with GONE.
                boolean hasAssetId = viewModelTransactionAssetId != null;
                if ((33025L & dirtyFlags) != 0) {
                    if (hasAssetId) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                viewModelTransactionAssetIdVISIBLEViewVISIBLEGONE = hasAssetId ? View.VISIBLE : View.GONE;
            }

            // The asset name alone fills assetName under bit 128, apart from the amount text,
            // which appends the same name under bit 8.
            if ((32897L & dirtyFlags) != 0 && viewModel != null) {
                viewModelTransactionAssetNameJavaLangString = viewModel.mTransaction.getAssetName();
            }
        }

        // Apply phase: each view is written under the same mask that computed its value, so a
        // group whose bits are unset keeps what its views already show.
        if ((33025L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.assetId, viewModelTransactionAssetId);
            this.assetId.setVisibility(viewModelTransactionAssetIdVISIBLEViewVISIBLEGONE);
        }

        if ((32897L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.assetName, viewModelTransactionAssetNameJavaLangString);
        }

        if ((40961L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelTransactionDate);
        }

        if ((49153L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionField, viewModelAttachment);
        }

        if ((34817L & dirtyFlags) != 0) {
            // The color of fromAddress is written here and its text in the next group; both run on
            // a full refresh.
            this.fromAddress.setTextColor(fromAddressColor);
            TextViewBindingAdapter.setText(this.fromAddressName, fromAddressLabel);
            this.fromAddressName.setVisibility(fromAddressLabelVisibility);
        }

        if ((36865L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.fromAddress, viewModelTransactionSender);
        }

        if ((32833L & dirtyFlags) != 0) {
            // Both payment layouts share one visibility value.
            this.paymentLayout1.setVisibility(viewModelTransactionInstanceOfPaymentTransactionViewGONEViewVISIBLE);
            this.paymentLayout2.setVisibility(viewModelTransactionInstanceOfPaymentTransactionViewGONEViewVISIBLE);
        }

        if ((32801L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.status, viewModelConfirmationStatus);
        }

        if ((33281L & dirtyFlags) != 0) {
            this.toAddress.setTextColor(toAddressColor);
            TextViewBindingAdapter.setText(this.toAddressName, toAddressLabel);
            this.toAddressName.setVisibility(toAddressLabelVisibility);
        }

        if ((33793L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.toAddress, viewModelTransactionRecipient);
        }

        if ((32777L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.transactionAmount, viewModelTransactionAmount);
        }

        if ((32773L & dirtyFlags) != 0) {
            // The amount text and the type text share the direction color.
            this.transactionAmount.setTextColor(transactionColor);
            this.transactionType.setTextColor(transactionColor);
        }

        if ((32785L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.transactionFee, viewModelTransactionFee);
        }

        if ((32771L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.transactionType, viewModelTransactionType);
        }

        // The included toolbar runs its own pending bindings last, after this layout's views are
        // set.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Accepts only a root view tagged with this layout's tag string. Any other tag, including
     * null, throws RuntimeException before any view is read.
     */
    public static ActivityTransferTransactionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_transfer_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityTransferTransactionDetailsBinding(bindingComponent, view);
        }
    }
}
