package app.attend.request;

/**
 * What BaseComponentActivity casts the activity component to before it fills AttendActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface CampaignClickListener {
}
