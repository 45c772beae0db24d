/*
 * Holds typed references to the issue confirmation screen: a title, a cancel image, issue details,
 * a non-reissuable notice and a send button, all under a ScrollView root. bind() validates the
 * layout tag, and then the private constructor maps the view tree into six slots and casts each
 * slot to its declared widget type. No variables are bound, so the dirty flags only record the
 * invalidate-all set at construction, which executeBindings clears.
 */
package com.elrabex.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrabex.wallet.R;

public final class FragmentIssueConfirmBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final AppCompatImageView confirmCancel;
  @NonNull
  public final AppCompatButton confirmSend;
  @NonNull
  public final TextView confirmTitle;
  @NonNull
  public final TextView issueDetails;
  @NonNull
  private final ScrollView rootLayout;
  @NonNull
  public final TextView nonReissuableNotice;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots run from the title (1) through the send button (5), in layout order; slot 0 is
    // the root ScrollView.
    sViewsWithIds.put(R.id.confirm_title, 1);
    sViewsWithIds.put(R.id.confirm_cancel, 2);
    sViewsWithIds.put(R.id.issue_details, 3);
    sViewsWithIds.put(R.id.non_reissuable_notice, 4);
    sViewsWithIds.put(R.id.confirm_send, 5);
  }

  private FragmentIssueConfirmBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots are needed: the root plus five id views.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.confirmCancel = (AppCompatImageView) bindings[2];
    this.confirmSend = (AppCompatButton) bindings[5];
    this.confirmTitle = (TextView) bindings[1];
    this.issueDetails = (TextView) bindings[3];
    // The root is cast to ScrollView, so the layout's top element has to be a ScrollView or
    // construction throws.
    this.rootLayout = (ScrollView) bindings[0];
    // Clears the layout tag now that bind() has matched it.
    this.rootLayout.setTag(null);
    this.nonReissuableNotice = (TextView) bindings[4];
    setRootTag(root);
    synchronized(this) {
        // Marks invalidate-all so the requested rebind runs once.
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
        // With nothing bound, a rebind only resets the flags to 0.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentIssueConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, including null, throws before the constructor runs.
    if (!"layout/fragment_issue_confirm_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIssueConfirmBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
