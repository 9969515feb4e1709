package app.friend;

/**
 * What HiltBaseFragmentA casts the fragment component to before it fills FriendFragment's injected
 * members. ViewModelComponent implements it.
 */
public interface DeviceInfo {
}
