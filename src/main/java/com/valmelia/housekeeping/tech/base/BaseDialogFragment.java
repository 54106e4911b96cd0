/*
 * Dialog fragment whose show does nothing if the host activity is finishing, or if this fragment
 * is already added, visible or being removed, or if another fragment has the same tag, so repeated
 * calls do not stack dialogs.
 */
package com.valmelia.housekeeping.tech.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        synchronized (this) {
            synchronized (this) {
                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }
                if (!this.isAdded() && !this.isVisible() && !this.isRemoving() && manager.findFragmentByTag(tag) == null) {
                    super.show(manager, tag);
                }
            }
        }
    }
}
