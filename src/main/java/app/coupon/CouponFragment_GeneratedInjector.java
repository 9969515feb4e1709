package app.coupon;

/**
 * What HiltFragmentBaseAlpha casts the fragment component to before it fills CouponFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface CouponFragment_GeneratedInjector {
}
