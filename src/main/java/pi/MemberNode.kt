package pi

/** A member declaration compared by identity in SortComparatorFunction's pair check. */
interface MemberNode
