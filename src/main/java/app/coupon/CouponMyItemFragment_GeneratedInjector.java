package app.coupon;

/**
 * What HiltFragmentBaseDelta casts the fragment component to before it fills
 * CouponMyItemFragment's injected members. ViewModelComponent implements it.
 */
public interface CouponMyItemFragment_GeneratedInjector {
}
