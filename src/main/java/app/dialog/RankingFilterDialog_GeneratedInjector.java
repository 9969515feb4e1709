package app.dialog;

/**
 * What HiltBaseInjectFragment casts the fragment component to before it fills the fragment's
 * injected members. ViewModelComponent implements it.
 */
public interface RankingFilterDialog_GeneratedInjector {
}
