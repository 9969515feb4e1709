package app.steps2;

/**
 * What the Hilt base of the broadcast receivers casts the application component to before it
 * fills their injected members. ApplicationComponent implements it.
 */
public interface StepsInjector {
}
