package app.permission3

import app.data.model.RequestCode
import androidx.viewbinding.ViewBinding as BindingHolder

/**
 * 요청 코드별 권한 요청 결과를 전달받는 Fragment.
 */
abstract class BasePermissionDialogFragment<VB : BindingHolder> :
    BasePermissionFragment<VB>() {

    /**
     * Receives a grant result tagged with the code of its request.
     */
    abstract fun onDialogPermissionResult(code: RequestCode, granted: Boolean)
}
