/*
 * Stand-in for org.angmarch.views.OnSpinnerItemSelectedListener (library nice-spinner): told when the
 * user picks an item of a NiceSpinner.
 */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
