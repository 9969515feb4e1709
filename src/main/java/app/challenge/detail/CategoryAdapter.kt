package app.challenge.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.FragmentAdapterBase

/**
 * The challenge tab's pages: one challenge list per category title; the list reads its 0-based
 * page position from the "categoryId" argument (0 new, 1 joined, then finished).
 */
class CategoryAdapter(fragment: Fragment, private val categories: Array<String>) : FragmentAdapterBase(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment = ChallengeListFragment().apply {
        arguments = Bundle().apply { putInt("categoryId", position) }
    }
}
