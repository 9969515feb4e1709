package app.coupon;

/**
 * What HiltFragmentBaseGamma casts the fragment component to before it fills
 * CouponItemListFragment's injected members. ViewModelComponent implements it.
 */
public interface CouponItemListFragment_GeneratedInjector {
}
