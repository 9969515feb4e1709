package di

/** The fragment component the Hilt wrappers cast their generated component to before reading the activity's bindings. */
typealias AppFragmentComponent = app.di.ViewModelComponent
