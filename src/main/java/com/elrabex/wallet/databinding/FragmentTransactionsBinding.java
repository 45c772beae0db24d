/*
 * Binds the transactions screen layout and keeps its balance text in step with a
 * TransactionsViewModel. setViewModel and onFieldChange$3bf9fdbd only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the object lock and
 * copies viewModel.balance into the balance view. The included no-transaction message keeps its
 * own flags and is rebound at the end of every pass.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.balance.TransactionsViewModel;

public final class FragmentTransactionsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatSpinner accountsSpinner;
    public final AppCompatTextView balance;
    public final RelativeLayout balanceLayout;
    public final FrameLayout balanceMainContent;
    /**
     * Pending-rebind bits: 1 for an include change, 2 for a new or wholly changed view model, 4
     * for view model field 5, and 8 for the first bind. The constructor replaces this -1 start
     * value with 8.
     */
    private long mDirtyFlags = -1;
    public final AppCompatImageView ivRefreshInfo;
    public final IncludeNoTransactionMessageBinding noTransactionMessage;
    private TransactionsViewModel mViewModel;
    public final RecyclerView rvTransactions;
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Reports pending work when this binding has dirty bits. Otherwise it asks the included
     * binding, after the lock has been released.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.noTransactionMessage.hasPendingBindings();
    }

    public final void setViewModel(TransactionsViewModel viewModel) {
        // Slot 1 is the view model slot, which matches case 1 of onFieldChange$3bf9fdbd.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes a change by observed slot: 0 is the include and 1 is the view model. Returning true
     * tells the binding runtime that a rebind is needed.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoTransactionMessage(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNoTransactionMessage(int fieldId) {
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
     * Field 0 marks the whole model as changed and field 5 marks its own bit. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 5:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        // Eight binding slots in all. The include fills slot 3 and sits inside the view at slot 1,
        // the balanceMainContent frame.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"include_no_transaction_message"}, new int[]{3}, new int[]{R.layout.include_no_transaction_message});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag take slots 4 to 7.
        sViewsWithIds.put(R.id.rvTransactions, 4);
        sViewsWithIds.put(R.id.balance_layout, 5);
        sViewsWithIds.put(R.id.accounts_spinner, 6);
        sViewsWithIds.put(R.id.iv_refresh_info, 7);
    }

    private FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountsSpinner = (AppCompatSpinner) bindings[6];
        this.balance = (AppCompatTextView) bindings[2];
        this.balance.setTag(null);
        this.balanceLayout = (RelativeLayout) bindings[5];
        this.balanceMainContent = (FrameLayout) bindings[1];
        this.balanceMainContent.setTag(null);
        this.ivRefreshInfo = (AppCompatImageView) bindings[7];
        this.noTransactionMessage = (IncludeNoTransactionMessageBinding) bindings[3];
        setContainedBinding(this.noTransactionMessage);
        this.rvTransactions = (RecyclerView) bindings[4];
        this.swipeContainer = (SwipeRefreshLayout) bindings[0];
        this.swipeContainer.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 8 makes the first pass set the balance text even before any view model is set.
            this.mDirtyFlags = 8;
        }
        this.noTransactionMessage.invalidateAll();
        requestRebind();
    }

    protected final void executeBindings() {
        long dirtyFlags;
        String viewModelBalance = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionsViewModel viewModel = this.mViewModel;
        // Mask 14 is bits 2, 4 and 8, so a flag value of 1 (an include change alone) leaves the
        // balance untouched. Example: after setViewModel the flags are 2, and 2 & 14 = 2, so the
        // balance is reread. With a null model, null is passed to setText.
        if (!((dirtyFlags & 14) == 0 || viewModel == null)) {
            viewModelBalance = viewModel.balance;
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.balance, viewModelBalance);
        }
        executeBindingsOn(this.noTransactionMessage);
    }

    public static FragmentTransactionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. Any other tag, null included, raises a
        // RuntimeException that names it.
        if ("layout/fragment_transactions_0".equals(view.getTag())) {
            return new FragmentTransactionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
