package app.permission2

import androidx.activity.result.contract.ActivityResultContracts

/** The callers start an intent and only need to know it came back: the library's contract. */
typealias IntentResultContract = ActivityResultContracts.StartActivityForResult
