package app.mypage2;

/**
 * What BindingHiltFragment casts the fragment component to before it fills MyPageFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface MyPageFragmentEntryPoint {
}
