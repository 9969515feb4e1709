package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope: work launched in it ends when the view model is cleared. */
fun ViewModel.scope(): CoroutineScope = viewModelScope
