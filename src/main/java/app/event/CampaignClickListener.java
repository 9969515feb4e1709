package app.event;

/**
 * What HiltFragmentBase casts the fragment component to before it fills the fragment's injected
 * members. ViewModelComponent implements it.
 */
public interface CampaignClickListener {
}
