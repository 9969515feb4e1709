// Stand-in for Groupie (com.xwray.groupie), not served by any registry here: the adapter with the
// plain view holder.
package com.xwray.groupie

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
