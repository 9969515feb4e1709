package point;

/**
 * What HiltFragmentBaseSecond casts the fragment component to before it fills PointTotalFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface PointTotalFragmentInjector {
}
