package com.dravedor.tracker

/** The event sender is AdItem; the controller knows it under this name. */
typealias AdEventManager = AdItem
