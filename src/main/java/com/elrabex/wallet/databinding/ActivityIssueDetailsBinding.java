/*
 * Binds the activity_issue_details layout to an IssueDetailViewModel, filling the asset name,
 * quantity, fee, status, identifier, sender, date, reissuable flag and description, and showing or
 * hiding the bottom navigation. setViewModel registers the model as observer slot 0 and marks bit
 * 0x1. Property changes then arrive through onFieldChange$3bf9fdbd and onChangeViewModel, which
 * set one bit each in mDirtyFlags. executeBindings later takes and clears those bits, recomputes
 * only the values whose mask matches, writes them to the views, and then runs the included toolbar
 * binding. Every access to mDirtyFlags is synchronized on this, so changes can be marked from any
 * thread before the rebind runs.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elrabex.wallet.R;
import com.elrabex.wallet.ui.customviews.AutoResizeTextView;
import com.elrabex.wallet.ui.transactions.IssueDetailViewModel;
import com.elrabex.wallet.util.MoneyUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityIssueDetailsBinding extends ViewDataBinding {
    /**
     * Records that the toolbar_general layout is included inside the view at binding index 1 (the
     * app bar) and fills binding slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 16 to 18 for views that are located by their id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbarLayout;
    public final AppCompatTextView assetName;
    public final AHBottomNavigation bottomNavigation;
    public final AppCompatTextView date;
    public final AppCompatTextView descriptionField;
    public final ScrollView mainLayout;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Nested binding for the included toolbar; its pending state and execution are forwarded from
     * this binding.
     */
    private final ToolbarGeneralBinding toolbarGeneral;
    private final AppCompatTextView reissuable;
    private final LinearLayout contentLayout;
    private final AutoResizeTextView identifier;
    public final AppCompatTextView status;
    public final LinearLayout statusLayout;
    public final AppCompatTextView titleDescription;
    public final AutoResizeTextView toAddress;
    public final AppCompatTextView toAddressName;
    public final AutoResizeTextView transactionAmount;
    public final AppCompatTextView transactionFee;
    public final AppCompatTextView transactionType;
    /**
     * Source of every bound value; while it is null the text views get null text and the bottom
     * navigation is hidden with zero padding.
     */
    private IssueDetailViewModel mViewModel;
    /**
     * Bit 0x1 means the model was replaced, bits 0x2 to 0x400 each mark one model property, and
     * 0x800 is the invalidate-all bit contained in every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private ActivityIssueDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and returns 19 slots indexed by layout tag, include position
        // or sViewsWithIds entry; the casts below depend on that layout keeping those positions.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find the view; slots 15 to 18 are found
        // by include or id, so they are not cleared here.
        this.appbarLayout.setTag(null);
        this.assetName = (AppCompatTextView) bindings[4];
        this.assetName.setTag(null);
        this.bottomNavigation = (AHBottomNavigation) bindings[14];
        this.bottomNavigation.setTag(null);
        this.date = (AppCompatTextView) bindings[11];
        this.date.setTag(null);
        this.descriptionField = (AppCompatTextView) bindings[13];
        this.descriptionField.setTag(null);
        this.mainLayout = (ScrollView) bindings[2];
        this.mainLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbarGeneral = (ToolbarGeneralBinding) bindings[15];
        this.setContainedBinding(this.toolbarGeneral);
        this.reissuable = (AppCompatTextView) bindings[12];
        this.reissuable.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.identifier = (AutoResizeTextView) bindings[8];
        this.identifier.setTag(null);
        this.status = (AppCompatTextView) bindings[7];
        this.status.setTag(null);
        this.statusLayout = (LinearLayout) bindings[17];
        this.titleDescription = (AppCompatTextView) bindings[18];
        this.toAddress = (AutoResizeTextView) bindings[10];
        this.toAddress.setTag(null);
        this.toAddressName = (AppCompatTextView) bindings[9];
        this.toAddressName.setTag(null);
        this.transactionAmount = (AutoResizeTextView) bindings[5];
        this.transactionAmount.setTag(null);
        this.transactionFee = (AppCompatTextView) bindings[6];
        this.transactionFee.setTag(null);
        this.transactionType = (AppCompatTextView) bindings[16];
        this.setRootTag(root);
        // Invalidate
        synchronized (this) {
            // Setting only 0x800 is enough for a full first pass, because every mask in
            // executeBindings contains it.
            this.mDirtyFlags = 0x800L;
        }

        // The include is invalidated as well so that the first rebind also fills the toolbar;
        // requestRebind then schedules executeBindings.
        this.toolbarGeneral.invalidateAll();
        this.requestRebind();
    }

    static {
        // Sized to the same 19 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"toolbar_general"}, new int[]{15}, new int[]{R.layout.toolbar_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_type, 16);
        sViewsWithIds.put(R.id.status_layout, 17);
        sViewsWithIds.put(R.id.title_description, 18);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only a root view carrying the layout's generated tag; any other view, including one
     * without a tag, ends in a RuntimeException.
     */
    public static ActivityIssueDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_issue_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel(fieldId);
        }
        return false;
    }

    // Maps view model property ids to dirty flags
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 14:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 26:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case 9:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIssuerLabelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIdentifier = null;
        int viewModelIssuerLabelJavaLangObjectNullToAddressAndroidColorBlockchainGreyToAddressAndroidColorBlack = 0;
        int viewModelActionsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmationStatus = null;
        java.lang.String viewModelIssuer = null;
        boolean viewModelActionsEnabled = false;
        float viewModelActionsEnabledMainLayoutAndroidDimenActionBarHeightInt0 = 0;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTransactionFee = null;
        java.lang.String viewModelTransactionDate = null;
        java.lang.String viewModelReissuable = null;
        java.lang.String viewModelQuantity = null;
        IssueDetailViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAssetName = null;

        // Takes a snapshot of the flags and resets them under the lock, so a change marked during
        // this pass triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0xfff covers all twelve bits from 0x1 to 0x800; if none is set, the view values are not
        // recomputed.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask ORs 0x800, 0x1 and one property bit; for example, 0x821 is recomputed on a
            // full invalidate, on a model swap or when property 13 changes.
            if (((dirtyFlags & 0x821L) != 0)) {

                if (viewModel != null) {
                    viewModelIdentifier = viewModel.mTransaction.id;
                }
            }
            if (((dirtyFlags & 0x811L) != 0)) {

                if (viewModel != null) {
                    // Chooses the pending or confirmed string resource from the transaction's
                    // isPending flag.
                    viewModelConfirmationStatus = viewModel.mTransaction.isPending
                                                          ? viewModel.mStringUtils.getString(R.string.transaction_detail_pending)
                                                          : viewModel.mStringUtils.getString(R.string.transaction_detail_confirmed);
                }
            }
            if (((dirtyFlags & 0x881L) != 0)) {

                if (viewModel != null) {
                    viewModelIssuer = viewModel.mTransaction.sender;
                }
            }
            // This group never reads the view model: the address colour is always black,
            // toAddressName always gets null text and is always GONE, whatever its trigger was.
            if (((dirtyFlags & 0x841L) != 0)) {

                if (((dirtyFlags & 0x841L) != 0)) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }


                viewModelIssuerLabelJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
                viewModelIssuerLabelJavaLangObjectNullToAddressAndroidColorBlockchainGreyToAddressAndroidColorBlack = getColorFromResource(this.toAddress,
                        R.color.black);
            }
            if (((dirtyFlags & 0x801L) != 0)) {

                if (viewModel != null) {
                    // The actions are offered only when the model allows them and the asset is
                    // reissuable; a null model leaves this false.
                    viewModelActionsEnabled = (viewModel.actionsEnabled) && (viewModel.isAssetReissuable());
                }
                if (((dirtyFlags & 0x801L) != 0)) {
                    if (viewModelActionsEnabled) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                viewModelActionsEnabledViewVISIBLEViewGONE = (viewModelActionsEnabled) ? View.VISIBLE : View.GONE;
                // When the actions are enabled, the scroll view gets bottom padding equal to the
                // action_bar_height dimension; otherwise the padding is 0.
                viewModelActionsEnabledMainLayoutAndroidDimenActionBarHeightInt0 = (viewModelActionsEnabled) ? mainLayout.getResources().getDimension(
                        R.dimen.action_bar_height) : 0;
            }
            if (((dirtyFlags & 0xc01L) != 0)) {

                if (viewModel != null) {
                    viewModelDescription = viewModel.mTransaction.description;
                }
            }
            if (((dirtyFlags & 0x809L) != 0)) {

                if (viewModel != null) {
                    // The fee text is the fee label resource, then MoneyUtil's formatting of the
                    // raw fee, then the literal " WAVES".
                    viewModelTransactionFee = viewModel.mStringUtils.getString(R.string.transaction_detail_fee) + MoneyUtil.getWavesStripZeros(
                            viewModel.mTransaction.fee) + " WAVES";
                }
            }
            if (((dirtyFlags & 0x901L) != 0)) {

                if (viewModel != null) {
                    // long date followed by time with milliseconds
                    Date date = new Date(viewModel.mTransaction.timestamp);
                    // Joins the default-locale long date and a 24-hour time with milliseconds,
                    // giving text of the form "<long date> @ 14:03:07.125".
                    DateFormat dateInstance = SimpleDateFormat.getDateInstance(DateFormat.LONG);
                    DateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
                    viewModelTransactionDate = dateInstance.format(date) + " @ " + format.format(date);
                }
            }
            if (((dirtyFlags & 0xa01L) != 0)) {

                if (viewModel != null) {
                    // These are literal English strings, not resources, so they are not localized.
                    viewModelReissuable = viewModel.isAssetReissuable() ? "Yes" : "No";
                }
            }
            if (((dirtyFlags & 0x805L) != 0)) {

                if (viewModel != null) {
                    // Uses the asset balance's quantity when mAssetBalance is set and otherwise
                    // the quantity from the transaction; either one is scaled by the transaction's
                    // decimals.
                    viewModelQuantity = MoneyUtil.getScaledText(viewModel.mAssetBalance != null
                                                                        ? viewModel.mAssetBalance.quantity : viewModel.mTransaction.quantity,
                            viewModel.mTransaction.getDecimals());
                }
            }
            if (((dirtyFlags & 0x803L) != 0)) {

                if (viewModel != null) {
                    viewModelAssetName = viewModel.mTransaction.getAssetName();
                }
            }
        }
        // The apply phase tests the same masks as the compute phase, so each view is written only
        // when its value was recomputed.
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.assetName, viewModelAssetName);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.bottomNavigation.setVisibility(viewModelActionsEnabledViewVISIBLEViewGONE);
            ViewBindingAdapter.setPaddingBottom(this.mainLayout, viewModelActionsEnabledMainLayoutAndroidDimenActionBarHeightInt0);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.date, viewModelTransactionDate);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionField, viewModelDescription);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.reissuable, viewModelReissuable);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.identifier, viewModelIdentifier);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.status, viewModelConfirmationStatus);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.toAddress.setTextColor(viewModelIssuerLabelJavaLangObjectNullToAddressAndroidColorBlockchainGreyToAddressAndroidColorBlack);
            TextViewBindingAdapter.setText(this.toAddressName, (String) null);
            this.toAddressName.setVisibility(viewModelIssuerLabelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.toAddress, viewModelIssuer);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.transactionAmount, viewModelQuantity);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.transactionFee, viewModelTransactionFee);
        }
        // Runs the included toolbar's pending bindings after this layout's own views have been
        // updated.
        ViewDataBinding.executeBindingsOn(this.toolbarGeneral);
    }

    /**
     * Swaps the observed model, marks bit 0x1 so that every value depending on the model is
     * recomputed, and schedules a rebind.
     */
    public void setViewModel(IssueDetailViewModel ViewModel) {
        // Moves observer slot 0 to the new model, so property changes of the old model stop
        // reaching onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 29 changed.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
}
