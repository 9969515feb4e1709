package app.coupon;

/**
 * What HiltBaseFragment casts the fragment component to before it fills CouponBrandFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface CouponBrandFragmentInjector {
}
