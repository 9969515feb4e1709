package app.steps2;

/**
 * What the Hilt base of the services casts their component to before it fills their injected
 * members. ServiceComponent implements it.
 */
public interface StepsServiceInjector {
}
