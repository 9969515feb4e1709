package pi

/** A declaration compared by identity in SortComparatorFunction's pair check. */
interface DeclarationNode
