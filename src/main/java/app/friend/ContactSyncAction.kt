/*
 * Runs a callback with no arguments: kind 0 starts the fragment's contact sync, and every other
 * kind only logs an error.
 */
package app.friend

import timber.log.Timber

class ContactSyncAction(private val owner: FriendListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind){
            0 -> FriendListFragment.syncContacts(owner)
            else -> {
                Timber.tag(owner.logTag)
                Timber.e(null as String?)
            }
        }
    }

}
