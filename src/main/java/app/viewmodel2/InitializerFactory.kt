/*
 * Creates a view model by finding the registered initializer whose class equals the requested
 * class and invoking it with the extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // every matching initializer runs; the last one decides the result
        for (initializer in initializers) {
            // Matching uses Class equality, so an initializer registered for a superclass or an
            // interface never matches a subclass request.
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // When no initializer's class equals modelClass, viewModel stays null and the lookup fails
        // with this exception.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
