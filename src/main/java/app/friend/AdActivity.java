package app.friend;

/**
 * What HiltBaseFragmentB casts the fragment component to before it fills FriendInviteFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface AdActivity {
}
