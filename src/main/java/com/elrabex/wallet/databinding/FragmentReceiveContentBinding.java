/*
 * Binds the receive content layout: an account spinner that comes from an included layout, an
 * amount input and its row, a progress bar, a QR image, the receiving address text and the
 * surrounding scroll and layout containers under a RelativeLayout root. The static block lists one
 * include and seven id views, and the constructor maps all eleven slots, registers the spinner
 * binding as contained and calls invalidateAll. Flag 0x1 records changes reported by the spinner
 * binding and 0x2 means invalidate all. hasPendingBindings and executeBindings each pass through
 * to the spinner binding, so the pair always rebinds together.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class FragmentReceiveContentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final IncludeSpinnerCompatBinding accounts;
  @NonNull
  public final TextInputEditText amount;
  @NonNull
  public final TextInputLayout amountRow;
  @NonNull
  public final LinearLayout fromRow;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout innerLayout;
  @NonNull
  public final ProgressBar progressBar2;
  @NonNull
  public final ImageView qr;
  @NonNull
  public final LinearLayout receiveMainContent;
  @NonNull
  public final TextView receivingAddress;
  @NonNull
  public final ScrollView scrollView;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    // Eleven slots: the root, the untagged inner layout, the from row, the included binding and
    // seven id views.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include lives inside the slot-2 view, the from row, and its binding from
    // include_spinner_compat goes into slot 3.
    sIncludes.setIncludes(2, new String[] {"include_spinner_compat"}, new int[] {3},
        new int[] {R.layout.include_spinner_compat});
    sViewsWithIds = new SparseIntArray();
    // The id views fill slots 4 to 10, in the order the layout declares them.
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.receive_main_content, 5);
    sViewsWithIds.put(R.id.amount_row, 6);
    sViewsWithIds.put(R.id.amount, 7);
    sViewsWithIds.put(R.id.progressBar2, 8);
    sViewsWithIds.put(R.id.qr, 9);
    sViewsWithIds.put(R.id.receiving_address, 10);
  }

  private FragmentReceiveContentBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field, the accounts binding, which reaches onFieldChange$3bf9fdbd as
    // localFieldId 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.accounts = (IncludeSpinnerCompatBinding) bindings[3];
    setContainedBinding(this.accounts);
    this.amount = (TextInputEditText) bindings[7];
    this.amountRow = (TextInputLayout) bindings[6];
    // The from row has no id entry; it is reached through its slot as the parent of the include,
    // and its tag is then cleared.
    this.fromRow = (LinearLayout) bindings[2];
    this.fromRow.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The inner layout also has no id entry and is kept only as a private field after its tag is
    // cleared.
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    this.progressBar2 = (ProgressBar) bindings[8];
    this.qr = (ImageView) bindings[9];
    this.receiveMainContent = (LinearLayout) bindings[5];
    this.receivingAddress = (TextView) bindings[10];
    this.scrollView = (ScrollView) bindings[4];
    setRootTag(root);
    // Calling invalidateAll here sets the flags and cascades to the accounts binding in a single
    // step.
    invalidateAll();
  }

  /**
   * Sets flag 0x2, invalidates the spinner binding and then requests a rebind, so both levels
   * rebind together.
   */
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR means any earlier 0x1 bit is dropped; 0x2 alone already covers
        // a full rebind.
        mDirtyFlags = 0x2L;
    }
    accounts.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included spinner binding also counts, even when this binding's flags are
    // 0.
    if (accounts.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAccounts(fieldId);
      default:
          return false;
    }
  }
    /**
     * For fieldId 0 it ORs in 0x1 and returns true; for example, flags 0x2 become 0x3. Other field
     * ids return false and set nothing.
     */
    private boolean onChangeAccounts(int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
          }
        default:
          return false;
    }
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs any pending bindings in the accounts include.
    executeBindingsOn(accounts);
  }

  @NonNull
  public static FragmentReceiveContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A mismatched or null tag throws, so the casts in the constructor only run on views from this
    // layout.
    if (!"layout/fragment_receive_content_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentReceiveContentBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): accounts
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
