package app.attend.dialog;

/**
 * What HiltPointMoreBase casts the fragment component to before it fills PointMoreDialog's
 * injected members. ViewModelComponent implements it.
 */
public interface AdActivity {
}
