/*
 * Holds typed references to the views of the backup-verify screen: three text inputs and a verify
 * button under a LinearLayout root. bind() checks the root's layout tag and then calls the private
 * constructor, which fills a slot array through mapBindings and copies each slot into its field.
 * No variables are bound, so the dirty flags only record the first full rebind: the constructor
 * requests it and executeBindings clears it.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrabex.wallet.R;

public final class FragmentBackupWalletVerifyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final AppCompatEditText etFirstRequest;
  @NonNull
  public final AppCompatEditText etSecondRequest;
  @NonNull
  public final AppCompatEditText etThirdRequest;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final AppCompatButton verifyAction;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the array that mapBindings returns; slot 0 is kept for the
    // root, so ids start at 1.
    sViewsWithIds.put(R.id.etFirstRequest, 1);
    sViewsWithIds.put(R.id.etSecondRequest, 2);
    sViewsWithIds.put(R.id.etThirdRequest, 3);
    sViewsWithIds.put(R.id.verify_action, 4);
  }

  private FragmentBackupWalletVerifyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 5 covers the root plus the four id views, and it must be above the highest slot
    // used, which is 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.etFirstRequest = (AppCompatEditText) bindings[1];
    this.etSecondRequest = (AppCompatEditText) bindings[2];
    this.etThirdRequest = (AppCompatEditText) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that bind() checked, now that mapping is done.
    this.rootLayout.setTag(null);
    this.verifyAction = (AppCompatButton) bindings[4];
    setRootTag(root);
    synchronized(this) {
        // 0x1 is the invalidate-all flag, so hasPendingBindings reports true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
      default:
          return false;
    }
  }


  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so a rebind only resets the flags to 0.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBackupWalletVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or a tag from another layout fails equals() and throws, so views from the wrong
    // layout never reach the casts.
    if (!"layout/fragment_backup_wallet_verify_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBackupWalletVerifyBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
