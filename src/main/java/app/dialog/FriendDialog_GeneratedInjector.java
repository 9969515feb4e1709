package app.dialog;

/**
 * What HiltFragmentBaseE casts the fragment component to before it fills FriendDialog's injected
 * members. ViewModelComponent implements it.
 */
public interface FriendDialog_GeneratedInjector {
}
