/*
 * Rebinds a view tree for a new state: each path left after filtering is resolved under the root's
 * first child to a binding and div, and each distinct binding is rebound once. When none was
 * rebound, the root child is bound to the state's divs; divBinder.a() runs last either way.
 */
package app.div.transition

internal class DivStateApplier(
    private val divView: x3.j_2,
    private val divBinder: x3.l_2
) : StateApplier {

    override fun apply(
        state: C4.m2_2.d_2,
        paths: List<q3.e_2>,
        resolver: p4.e_2
    ) {
        val rootView = divView.getChildAt(0)
        val divs = state.a_6
        val visitedBindings = LinkedHashSet<E3.x_2>()
        // Rebind all changed nodes in the root view
        q3.a_2.a(paths)
            .filter { !it.h() }
            .forEach { changedPath ->
                val bindingPair = q3.a_2.j(rootView, state, changedPath, resolver)
                    ?: return@forEach
                val binding = bindingPair.first
                val div = bindingPair.second
                if (binding == null || visitedBindings.contains(binding)) return@forEach
                // Falls back to the view's context when the binding has none of its own.
                val context = binding.bindingContext ?: divView.bindingContext
                divBinder.b(context, binding, div, changedPath.i())
                visitedBindings.add(binding)
            }

        // If there is no nodes to rebind, just bind root view
        if (visitedBindings.isEmpty()) {
            divBinder.b(divView.bindingContext, rootView, divs, q3.e_2.d(state.b))
        }
        divBinder.a()
    }
}
