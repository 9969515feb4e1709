/*
 * Adds nothing to BaseViewModel; it only passes the repository through.
 */
package com.callenia.run2gather.ui.my.order

import app.api.AppSettingsApi
import app.permission3.BaseViewModel

class DeliveryTrackingViewModel(repository: AppSettingsApi): BaseViewModel(repository) {

}
