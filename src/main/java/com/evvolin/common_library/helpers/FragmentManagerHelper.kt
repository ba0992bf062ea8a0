/*
 * Wraps single FragmentManager transactions that add, hide, show, find and remove fragments by
 * container id or tag. Each helper opens its own transaction and ends it with commit(), which
 * schedules the work rather than running it at once, so a fragment added here may not be found by
 * tag until pending transactions run. Helpers taking a nullable fragment do nothing when it is
 * null.
 */
package com.evvolin.common_library.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentManagerHelper {

    fun addFragment(
        fragmentManager: FragmentManager,
        layoutResId: Int,
        fragment: Fragment?,
        tag: String
    ) {
        if (fragment == null) return

        fragmentManager
            .beginTransaction()
            .add(layoutResId, fragment, tag)
            .commit()

    }

    fun addHideFragment(
        fragmentManager: FragmentManager,
        layoutResId: Int,
        fragment: Fragment?,
        tag: String
    ) {
        if (fragment == null) return

        // Adding and hiding in one transaction attaches the fragment to the container without ever
        // showing it; showFragment can reveal it later.
        fragmentManager
            .beginTransaction()
            .add(layoutResId, fragment, tag)
            .hide(fragment)
            .commit()
    }

    fun findFragmentByTag(
        fragmentManager: FragmentManager,
        tag: String
    ): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    fun hideAndRemoveFragmentIfExists(
        fragmentManager: FragmentManager,
        fragmentTag: String
    ) {
        // Does nothing when no fragment carries this tag.
        findFragmentByTag(fragmentManager, fragmentTag)?.also {
            fragmentManager
                .beginTransaction()
                .hide(it)
                .remove(it)
                .commit()
        }
    }


    fun hideFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment?
    ) {
        if (fragment == null) return

        fragmentManager
            .beginTransaction()
            .hide(fragment)
            .commit()

    }




    fun removeFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }

    fun replaceFragment(
        fragmentManager: FragmentManager,
        newFragment: Fragment,
        hideFragment: Fragment?
    ) {
        // Nothing is replaced or removed here: the old fragment is only hidden and newFragment is
        // shown, both in the same transaction.
        val transRemove = fragmentManager.beginTransaction()

        if (hideFragment != null) {
            transRemove.hide(hideFragment)
        }

        transRemove
            .show(newFragment)
            .commit()
    }


    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        fragmentManager
            .beginTransaction()
            .show(fragment)
            .commit()
    }




}
