// Stand-in for androidx.viewbinding's ViewBinding (library not served here): only what the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
