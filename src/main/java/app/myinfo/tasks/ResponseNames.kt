package app.myinfo.tasks

import app.data.model.HomeEventResponse

/** The server's "is_success", under the name the my-info update coroutines read. */
internal val HomeEventResponse.success: Boolean get() = isSuccess
