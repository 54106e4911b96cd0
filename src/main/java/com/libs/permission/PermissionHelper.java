/*
 * Works as a builder: with creates it, permission, reminder and onCallback fill it, and start runs
 * the check. start collects the permissions not yet granted. If there are any and the context can
 * host fragments, a RequestFragment holding this helper asks for them, and its answer re-runs the
 * same check before finish reports. Otherwise finish reports at once. A context that is not a
 * FragmentActivity, with permissions missing, therefore ends in onCancel with no prompt.
 */
package com.libs.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.libs.permission.request.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks a set of Android permissions and, when some are missing and the context is a
 * FragmentActivity, asks the user through an invisible fragment. Action.onSuccess runs when all
 * are granted, else the reminder (if any) and then Action.onCancel.
 */
public class PermissionHelper {

    private final Context mContext;
    /**
     * This is a list, so a permission named in two groups is kept, checked and requested twice.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private Reminder mReminder;
    private Action mAction;

    private PermissionHelper(Context context) {
        mContext = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper permission(String[]... groups) {
        for (String[] group : groups) {
            Collections.addAll(mPermissions, group);
        }
        return this;
    }

    public PermissionHelper reminder(Reminder reminder) {
        mReminder = reminder;
        return this;
    }

    public PermissionHelper onCallback(Action action) {
        mAction = action;
        return this;
    }

    public void start() {
        String[] denied = denied();
        if (denied.length > 0 && mContext instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.mHelper = this;
            fragment.mPermissions = denied;
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitNow();
        } else {
            finish(denied);
        }
    }

    private String[] denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * onCallback must have been called before start, because mAction is used with no null check.
     * An empty array counts as success, and that includes the case where no permissions were
     * added.
     */
    private void finish(String[] denied) {
        if (denied.length == 0) {
            mAction.onSuccess();
            return;
        }
        if (mReminder != null) {
            mReminder.remind(mContext, denied);
        }
        mAction.onCancel();
    }

    /**
     * Asks for the permissions once it is created and removes itself with the answer.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5E;

        PermissionHelper mHelper;
        String[] mPermissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mHelper == null) {
                // Recreated by the system without a caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mHelper == null) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Checks every permission again instead of reading grantResults, so the outcome
            // reflects the current grant state, even for permissions granted some other way in the
            // meantime.
            mHelper.finish(mHelper.denied());
        }
    }
}
