package app.main.tasks;

/**
 * What the Hilt base of MainActivity (MainBaseActivity) casts the activity component to before
 * it fills the main screen's dialog queue. ActivityComponent implements it.
 */
public interface MainTasksActivityInjector {
}
