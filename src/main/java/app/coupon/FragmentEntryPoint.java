package app.coupon;

/**
 * What BaseHiltFragment casts the fragment component to before it fills
 * CouponOrderFinishFragment's injected members. ViewModelComponent implements it.
 */
public interface FragmentEntryPoint {
}
