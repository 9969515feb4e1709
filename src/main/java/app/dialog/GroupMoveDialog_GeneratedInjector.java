package app.dialog;

/**
 * What HiltFragmentBaseG casts the fragment component to before it fills GroupMoveDialog's
 * injected members. ViewModelComponent implements it.
 */
public interface GroupMoveDialog_GeneratedInjector {
}
