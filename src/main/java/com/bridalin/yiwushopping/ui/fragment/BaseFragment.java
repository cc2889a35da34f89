/*
 * An empty support-library Fragment subclass that adds no behaviour.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
