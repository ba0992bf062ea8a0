package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Groups FragmentManager operations into small helpers. Each helper starts its own transaction
 * with beginTransaction and ends the chain with g, so no transaction is shared between calls.
 * Adding, hiding and the second argument of switching accept a null fragment, while the other
 * helpers require a fragment.
 */
object FragmentTransactions {
    fun addFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment?, tag: String) {
        // A null fragment returns at once, so no transaction is started and the manager stays
        // untouched.
        if (fragment == null) return

        fragmentManager.beginTransaction()
                .b(containerId, fragment, tag)
                .g()
    }

    fun addAndHideFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment?, tag: String) {
        // This is the same null rule as addFragment. Here the chain also applies m to the fragment
        // it has just added.
        if (fragment == null) return

        fragmentManager.beginTransaction()
                .b(containerId, fragment, tag)
                .m(fragment)
                .g()
    }

    fun findFragment(fragmentManager: FragmentManager, tag: String): Fragment? {
        return fragmentManager.n0(tag)
    }

    fun removeFragmentByTag(fragmentManager: FragmentManager, fragmentTag: String) {
        // If findFragment returns null for this tag, the let block is skipped and no transaction
        // is started.
        val fragment = findFragment(fragmentManager, fragmentTag)
        fragment?.let { fragmentManager.beginTransaction().m(it).n(it).g() }
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().n(fragment).g()
    }

    fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment?) {
        if (fragment == null) return

        fragmentManager.beginTransaction().m(fragment).g()
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().s(fragment).g()
    }

    fun switchFragment(fragmentManager: FragmentManager, newFragment: Fragment, fragment: Fragment?) {
        val transaction = fragmentManager.beginTransaction()
        // When fragment is null, the transaction only applies s to newFragment before g.
        fragment?.let { transaction.m(it) }
        transaction.s(newFragment)
        transaction.g()
    }
}
