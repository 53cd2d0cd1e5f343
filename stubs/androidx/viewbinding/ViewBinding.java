// Stand-in for androidx.viewbinding (not served by the registries here): just what the
// project's *Binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class that holds the views of one layout.
 */
public interface ViewBinding {

    /**
     * The outermost view of the layout.
     */
    @NonNull
    View getRoot();
}
