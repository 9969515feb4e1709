package app.coupon;

/**
 * What HiltFragmentBaseBeta casts the fragment component to before it fills CouponItemFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface CouponItemFragment_GeneratedInjector {
}
