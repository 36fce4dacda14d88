/*
 * Invoking it casts owner.pageInitializer to Navigator and has its delegate initialize an
 * InitializerRequest built from DefaultPageSource and DispatchLambda(9).
 */
package app.paging

import app.di.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import source.DefaultPageSource
import app.navigation.Navigator as Initializer
import startup.InitializerRequest

class PageLoadLambda(private val owner: Pager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.pageInitializer as Initializer).delegate.initialize(InitializerRequest(DefaultPageSource, DispatchLambda(9)))
    }
}
