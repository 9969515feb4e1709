package app.contract

import androidx.activity.result.contract.ActivityResultContracts

/** The contract MyPageFragment launches its image pick with. */
typealias StartForResult = ActivityResultContracts.StartActivityForResult
