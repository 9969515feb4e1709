/*
 * Runs config.getGifticonCategoryList inside scope.runInContext and returns that call's result.
 */
package app.remote

suspend fun RunGetGifticonCategoryList(scope: ApiCoroutineService) = scope.runInContext { scope.config.getGifticonCategoryList() }
