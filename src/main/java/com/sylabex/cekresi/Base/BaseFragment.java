package com.sylabex.cekresi.Base;

import android.support.v4.app.Fragment;

/**
 * Common parent of the app's fragments, so that the tab screens can hold any of them.
 */
public abstract class BaseFragment extends Fragment {
}
