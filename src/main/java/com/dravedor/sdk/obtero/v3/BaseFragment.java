/*
 * Base fragment that builds a MessageHelper in onCreate and passes loading-indicator requests to
 * the host activity, which must be an AdHostActivity for them to have any effect.
 */
package com.dravedor.sdk.obtero.v3;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

  public MessageHelper adManager;

  public void hideLoading() {

    // Any exception is swallowed, so the call quietly does nothing. This includes
    // requireActivity's IllegalStateException when the fragment is detached and a
    // ClassCastException for another host type.
    try {

      ((AdHostActivity) requireActivity())
              .hideLoading();
    } catch (Exception ignore) { }
  }

  public void showLoading() {

    try {

      ((AdHostActivity) requireActivity())
              .showLoading();
    } catch (Exception ignore) { }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The helper exists only after onCreate. Subclasses must call super.onCreate before they use
    // adManager.
    adManager = new MessageHelper(getActivity(), getParentFragmentManager());
  }
}
