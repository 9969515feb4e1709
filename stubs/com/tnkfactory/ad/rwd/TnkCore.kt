// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the SDK's shared objects.
package com.tnkfactory.ad.rwd

import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.api.ServiceTask

object TnkCore {
    private val repository = TnkOffRepository()
    private val serviceTask = ServiceTask()

    val offRepository: TnkOffRepository
        @JvmName("offRepository") get() = repository

    @JvmStatic
    fun getOffRepository(): TnkOffRepository = repository

    @JvmStatic
    fun getServiceTask(): ServiceTask = serviceTask
}
