package velrilix;

/**
 * What HiltBaseFragment casts the fragment component to before it fills VelriLixSettingFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface VelriLixSettingFragmentInjector {
}
