package app.attend.dialog;

/**
 * What HiltPointCompleteBase casts the fragment component to before it fills PointCompleteDialog's
 * injected members. ViewModelComponent implements it.
 */
public interface AdCloseTask {
}
