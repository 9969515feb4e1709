package app.dialog;

/**
 * What HiltBaseListFragment casts the fragment component to before it fills the fragment's
 * injected members. ViewModelComponent implements it.
 */
public interface PictureSelectDialog_GeneratedInjector {
}
