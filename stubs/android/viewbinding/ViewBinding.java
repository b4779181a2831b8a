/*
 * Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), which no
 * registry here serves. ViewDataBinding implements it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
