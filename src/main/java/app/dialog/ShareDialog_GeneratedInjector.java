package app.dialog;

/**
 * What HiltShareDialogBase casts the fragment component to before it fills ShareDialog's injected
 * members (it has none). ViewModelComponent is to implement it.
 */
public interface ShareDialog_GeneratedInjector {
    void inject(ShareDialog shareDialog);
}
