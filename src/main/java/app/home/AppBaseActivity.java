package app.home;

/**
 * What HiltActivityBase casts the fragment component to before it fills CardFlipFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface AppBaseActivity {
}
