/*
 * Collects class-to-lambda pairs and turns them into a ViewModelProvider.Factory.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class FactoryBuilder{

    private val initializers = arrayListOf<Initializer<*>>()

    fun <T: ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        initializers.add(Initializer(clazz.java, initializer))
    }

    /**
     * The factory receives a copy of the list made at build time, so initializers added later do
     * not reach it.
     */
    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
