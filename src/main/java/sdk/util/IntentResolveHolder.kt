/*
 * Holds one IntentResolveClient, created on first access and then reused.
 */
package sdk.util

object IntentResolveHolder {
    val instance: IntentResolveClient by lazy { IntentResolveClient() }
}
