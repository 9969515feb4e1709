package app.data.model

/**
 * The join flow's name for JoinPanelType: both travel under the bundle key "policy_type", which
 * the policy screen reads back as a JoinPanelType (JOIN or PANEL).
 */
typealias PolicyType = JoinPanelType
