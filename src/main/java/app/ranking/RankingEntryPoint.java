package app.ranking;

/**
 * What BaseComponentActivity casts the activity component to before it fills RankingActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface RankingEntryPoint {
}
