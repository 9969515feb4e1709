package app.di;

/**
 * What HiltApplication casts its component to on the first onCreate. Run2GatherApplication has no
 * injected members, so nothing is declared here; ApplicationComponent implements it.
 */
public interface ApplicationInjector {
}
