package com.dravedor.sdk.obtero.v3;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

  public MessageHelper adManager;

  /**
   * Does nothing if the fragment is detached or the host is not an AdHostActivity.
   */
  public void reloadAds() {

    try {

      ((AdHostActivity) requireActivity())
              .reloadAds();
    } catch (Exception ignore) { }
  }

  public void showAds() {

    try {

      ((AdHostActivity) requireActivity())
              .showAds();
    } catch (Exception ignore) { }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created in onCreate, so adManager is null before that.
    adManager = new MessageHelper(getActivity(), getParentFragmentManager());
  }
}
