package app.friend;

/**
 * What HiltBaseFragmentC casts the fragment component to before it fills FriendListFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface BaseRouletteFragment {
}
