/*
 * Calls api.fontSource.lookup with the fixed tag "A" and returns its result.
 */
package app.remote

suspend fun lookupByTag(api: FontHolder): Any? = api.fontSource.lookup("A")
