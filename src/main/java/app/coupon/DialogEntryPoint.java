package app.coupon;

/**
 * What BaseHiltDialogFragment casts the fragment component to before it fills
 * CouponOrderFragment's injected members. ViewModelComponent implements it.
 */
public interface DialogEntryPoint {
}
