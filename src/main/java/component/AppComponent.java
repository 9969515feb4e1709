package component;

/**
 * Entry point the workers and the ad activity look up on the application before they cast it to
 * ApplicationComponent for the repository. ApplicationComponent implements it.
 */
public interface AppComponent {
}
