package app.badge;

/**
 * What HiltBaseFragment casts the fragment component to before it fills CampaignClickListener's
 * injected members. ViewModelComponent implements it.
 */
public interface CampaignClickListenerInjector {
}
